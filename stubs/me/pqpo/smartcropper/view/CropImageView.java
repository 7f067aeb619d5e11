// Stand-in for SmartCropper's me.pqpo.smartcropper.view.CropImageView (no registry serves it with its native
// edge scanner), written from its callers (CropActivity, the activity_crop layout). It shows the bitmap fitted
// into the view with four draggable corner points, ordered top-left, top-right, bottom-right, bottom-left, in
// bitmap pixels; a new bitmap starts with its four corners (no edge scan). crop() maps the quadrilateral onto an
// upright rectangle (a perspective crop through Matrix.setPolyToPoly).
package me.pqpo.smartcropper.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    private static final int LINE_COLOR = 0xFF00FFFF;
    private static final int MASK_COLOR = 0x86000000;

    private Bitmap bitmap;
    private Point[] cropPoints;
    private int dragging = -1;

    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint();
    private final float pointRadius;
    private final float touchRadius;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        pointRadius = dp(10);
        touchRadius = dp(28);
        pointPaint.setColor(LINE_COLOR);
        pointPaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(LINE_COLOR);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1.5f));
        maskPaint.setColor(MASK_COLOR);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Shows the bitmap and selects all of it. */
    public void setImageToCrop(Bitmap bmp) {
        bitmap = bmp;
        setImageBitmap(bmp);
        cropPoints = fullImagePoints();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Four points (TL, TR, BR, BL) in bitmap pixels; anything else selects the whole bitmap. */
    public void setCropPoints(Point[] points) {
        if (bitmap == null) {
            return;
        }
        if (!checkPoints(points)) {
            cropPoints = fullImagePoints();
        } else {
            cropPoints = new Point[4];
            for (int i = 0; i < 4; i++) {
                cropPoints[i] = new Point(points[i]);
            }
        }
        invalidate();
    }

    /** A copy of the current points (TL, TR, BR, BL) in bitmap pixels, or null before a bitmap is set. */
    public Point[] getCropPoints() {
        if (cropPoints == null) {
            return null;
        }
        Point[] copy = new Point[4];
        for (int i = 0; i < 4; i++) {
            copy[i] = new Point(cropPoints[i]);
        }
        return copy;
    }

    /**
     * The quadrilateral straightened into a rectangle as wide as its longer horizontal edge and as tall as its
     * longer vertical edge; null without a bitmap.
     */
    public Bitmap crop() {
        if (bitmap == null || !checkPoints(cropPoints)) {
            return null;
        }
        Point tl = cropPoints[0], tr = cropPoints[1], br = cropPoints[2], bl = cropPoints[3];
        int width = (int) Math.round(Math.max(distance(tl, tr), distance(bl, br)));
        int height = (int) Math.round(Math.max(distance(tl, bl), distance(tr, br)));
        width = Math.max(width, 1);
        height = Math.max(height, 1);
        float[] src = {tl.x, tl.y, tr.x, tr.y, br.x, br.y, bl.x, bl.y};
        float[] dst = {0, 0, width, 0, width, height, 0, height};
        Matrix matrix = new Matrix();
        matrix.setPolyToPoly(src, 0, dst, 0, 4);
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(bitmap, matrix, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    private static double distance(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }

    private static boolean checkPoints(Point[] points) {
        if (points == null || points.length != 4) {
            return false;
        }
        for (Point p : points) {
            if (p == null) {
                return false;
            }
        }
        return true;
    }

    private Point[] fullImagePoints() {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        return new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
    }

    /** Bitmap pixels to view coordinates, through the fit-centre image matrix and the padding. */
    private float[] toView(Point[] points) {
        float[] xy = new float[8];
        for (int i = 0; i < 4; i++) {
            xy[i * 2] = points[i].x;
            xy[i * 2 + 1] = points[i].y;
        }
        getImageMatrix().mapPoints(xy);
        for (int i = 0; i < 4; i++) {
            xy[i * 2] += getPaddingLeft();
            xy[i * 2 + 1] += getPaddingTop();
        }
        return xy;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || cropPoints == null) {
            return;
        }
        float[] xy = toView(cropPoints);
        Path quad = new Path();
        quad.moveTo(xy[0], xy[1]);
        for (int i = 1; i < 4; i++) {
            quad.lineTo(xy[i * 2], xy[i * 2 + 1]);
        }
        quad.close();
        // Dim what lies outside the selection.
        Path mask = new Path();
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mask.addPath(quad);
        canvas.drawPath(mask, maskPaint);
        canvas.drawPath(quad, linePaint);
        for (int i = 0; i < 4; i++) {
            canvas.drawCircle(xy[i * 2], xy[i * 2 + 1], pointRadius, pointPaint);
            canvas.drawCircle(xy[i * 2], xy[i * 2 + 1], pointRadius, linePaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || cropPoints == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // The nearest corner within reach of the finger is picked up.
                float[] xy = toView(cropPoints);
                dragging = -1;
                double best = touchRadius;
                for (int i = 0; i < 4; i++) {
                    double d = Math.hypot(event.getX() - xy[i * 2], event.getY() - xy[i * 2 + 1]);
                    if (d <= best) {
                        best = d;
                        dragging = i;
                    }
                }
                if (dragging >= 0) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_MOVE:
                if (dragging >= 0) {
                    // View coordinates back to bitmap pixels, kept inside the bitmap.
                    Matrix inverse = new Matrix();
                    getImageMatrix().invert(inverse);
                    float[] p = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
                    inverse.mapPoints(p);
                    int x = Math.round(Math.max(0, Math.min(bitmap.getWidth(), p[0])));
                    int y = Math.round(Math.max(0, Math.min(bitmap.getHeight(), p[1])));
                    cropPoints[dragging].set(x, y);
                    invalidate();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging >= 0) {
                    dragging = -1;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
                }
                return false;
            default:
                return dragging >= 0;
        }
    }
}
