/*
 * Draws its children normally and, while the shimmer runs, paints a moving translucent gradient
 * band over them. startShimmerAnimation drives progress from 0 to 1 repeatedly and invalidates the
 * view, and dispatchDraw turns progress into the band's position in an offscreen layer.
 * stopShimmerAnimation, which also runs on detach, ends the animation. Auto start is tried at
 * construction and on attach, each time only if the view is visible then.
 */
package com.elnorio.baseinfo.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.elnorio.baseinfo.R;

/**
 * Loading placeholder: a FrameLayout that sweeps a light band (shimmer_color) across its children
 * while the animation runs. Attributes: shimmer_angle (degrees, -45..45), shimmer_animation_duration
 * (ms), shimmer_auto_start, shimmer_color, shimmer_gradient_center_color_width (0..1),
 * shimmer_mask_width (0..1, band width as a part of the view width), shimmer_reverse_animation
 * (right to left).
 */
public class ShimmerLayout extends FrameLayout {
    /**
     * This is the length of one sweep in ms when no duration attribute is set.
     */
    private static final int DEFAULT_DURATION = 1500;

    private int shimmerAngle;
    private int animationDuration;
    private boolean autoStart;
    private int shimmerColor;
    private float gradientCenterColorWidth;
    private float maskWidth;
    private boolean reverseAnimation;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;
    /**
     * This flag keeps a second animator from starting; only stopShimmerAnimation resets it.
     */
    private boolean isAnimationStarted;

    public ShimmerLayout(Context context) {
        this(context, null);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShimmerLayout, 0, 0);
        try {
            shimmerAngle = a.getInteger(R.styleable.ShimmerLayout_shimmer_angle, 20);
            animationDuration = a.getInteger(R.styleable.ShimmerLayout_shimmer_animation_duration, DEFAULT_DURATION);
            autoStart = a.getBoolean(R.styleable.ShimmerLayout_shimmer_auto_start, false);
            shimmerColor = a.getColor(R.styleable.ShimmerLayout_shimmer_color, 0x55FFFFFF);
            gradientCenterColorWidth = a.getFloat(R.styleable.ShimmerLayout_shimmer_gradient_center_color_width, 0.1F);
            maskWidth = a.getFloat(R.styleable.ShimmerLayout_shimmer_mask_width, 0.5F);
            reverseAnimation = a.getBoolean(R.styleable.ShimmerLayout_shimmer_reverse_animation, false);
        } finally {
            // The TypedArray is recycled in finally so it is returned even if reading an attribute
            // throws.
            a.recycle();
        }
        // Out-of-range values are clamped rather than rejected: an angle of 60 becomes 45 and a
        // mask width of 1.5 becomes 1.
        shimmerAngle = Math.max(-45, Math.min(45, shimmerAngle));
        gradientCenterColorWidth = Math.max(0F, Math.min(1F, gradientCenterColorWidth));
        maskWidth = Math.max(0F, Math.min(1F, maskWidth));
        // SRC_ATOP keeps the destination's alpha, so the band shows only where the children
        // already drew pixels, and transparent areas stay transparent.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        if (autoStart && getVisibility() == VISIBLE) {
            startShimmerAnimation();
        }
    }

    public void startShimmerAnimation() {
        if (isAnimationStarted) {
            return;
        }
        isAnimationStarted = true;
        // Each cycle lasts animationDuration and restarts at 0 without end; linear timing moves
        // the band at a constant speed.
        animator = ValueAnimator.ofFloat(0F, 1F);
        animator.setDuration(animationDuration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopShimmerAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        isAnimationStarted = false;
        // Because isAnimationStarted is now false, the next draw takes the plain path in
        // dispatchDraw and the band disappears.
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoStart && getVisibility() == VISIBLE) {
            startShimmerAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animation is stopped on detach so no animator keeps invalidating a view that is no
        // longer on screen.
        stopShimmerAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // When not animating, or when the view has no size, only the children are drawn.
        if (!isAnimationStarted || getWidth() <= 0 || getHeight() <= 0) {
            super.dispatchDraw(canvas);
            return;
        }
        // An offscreen layer makes SRC_ATOP blend with the children's pixels only, not with
        // whatever lies under this view.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        float bandWidth = getWidth() * maskWidth;
        float travel = getWidth() + bandWidth;
        float p = reverseAnimation ? 1F - progress : progress;
        // Example: width 400 and maskWidth 0.5 give a band of 200 and travel of 600. Progress 0
        // puts start at -200, just off the left edge; 0.5 puts it at 100; 1 puts it at 400, just
        // past the right edge.
        float start = -bandWidth + travel * p;
        // The gradient's end point lies dy below its start, which tilts the band. An angle of 20
        // with a 200 px band gives about 73 px; an angle of 0 gives a vertical band.
        float dy = (float) Math.tan(Math.toRadians(shimmerAngle)) * bandWidth;
        // The edge color is shimmerColor with its alpha set to 0, so the band fades to transparent
        // at both sides; the default 0x55FFFFFF gives 0x00FFFFFF.
        int edge = shimmerColor & 0x00FFFFFF;
        // With the default width of 0.1, the full color spans 0.45 to 0.55 of the band. Since the
        // width is clamped to 0..1, the stops stay ordered.
        float half = gradientCenterColorWidth / 2F;
        // CLAMP extends the transparent edge color outside the band, so drawing the whole
        // rectangle shows only the band.
        maskPaint.setShader(new LinearGradient(start, 0, start + bandWidth, dy,
                new int[]{edge, shimmerColor, shimmerColor, edge},
                new float[]{0F, 0.5F - half, 0.5F + half, 1F}, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        canvas.restoreToCount(saveCount);
    }
}
