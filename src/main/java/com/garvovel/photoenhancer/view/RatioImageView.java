/*
 * Lets the superclass measure the view, then replaces the measured height with width × ratio. The
 * ratio comes from the XML attribute or from setRatio. When it is unset, the drawable's intrinsic
 * shape is used instead, and only if the parent does not fix the height exactly.
 */
package com.garvovel.photoenhancer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.garvovel.photoenhancer.R;

/**
 * ImageView whose height follows its width by a fixed ratio (app:ratio = height / width), or the
 * drawable's own ratio when no ratio is set. With neither it measures as a plain ImageView.
 */
public class RatioImageView extends AppCompatImageView {
    /**
     * A value of 0 or less means no ratio is set, which switches onMeasure to the drawable
     * fallback.
     */
    private float ratio = 0f;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // Defaults to 0 when the attribute is absent, which leaves the fallback in charge.
        ratio = a.getFloat(R.styleable.RatioImageView_ratio, 0f);
        a.recycle();
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // Triggers a new measure pass so that the new ratio takes effect.
        requestLayout();
    }

    public float getRatio() {
        return ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs first so that getMeasuredWidth below holds the width the parent allows.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float r = ratio;
        if (r <= 0) {
            Drawable d = getDrawable();
            // The drawable fallback gives way to an EXACTLY height spec, while an explicit ratio
            // overrides even that.
            if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0
                    && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                // For a drawable of 1200 × 800, r = 800 / 1200 ≈ 0.667.
                r = d.getIntrinsicHeight() * 1.0f / d.getIntrinsicWidth();
            }
        }
        if (r > 0) {
            int width = getMeasuredWidth();
            // With a width of 300 and r = 0.667, the height is round(200.1) = 200.
            setMeasuredDimension(width, Math.round(width * r));
        }
    }
}
