/*
 * Reads a corner radius in pixels from XML and hands it to RoundClip, which installs a rounded
 * outline and turns clipping on. Changing the radius goes through the same call, then asks for the
 * outline again.
 */
package com.garvovel.photoenhancer.view.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.garvovel.photoenhancer.R;

/**
 * FrameLayout whose content is clipped to rounded corners (app:corner_radius).
 */
public class GeneralRoundFrameLayout extends FrameLayout {
    /**
     * Pixel radius; 0 or less means no clipping.
     */
    private float cornerRadius;

    public GeneralRoundFrameLayout(Context context) {
        this(context, null);
    }

    public GeneralRoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GeneralRoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GeneralRoundFrameLayout);
        // getDimension converts units such as dp to pixels; a missing attribute gives 0, which
        // leaves clipping off.
        cornerRadius = a.getDimension(R.styleable.GeneralRoundFrameLayout_corner_radius, 0f);
        a.recycle();
        // Applied in the constructor, so an XML radius clips from the first draw.
        RoundClip.apply(this, cornerRadius);
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        // Installs a new outline provider on every call.
        RoundClip.apply(this, cornerRadius);
        // Makes the view ask its outline provider again, so the new radius shows without waiting
        // for a size change.
        invalidateOutline();
    }

    public float getCornerRadius() {
        return cornerRadius;
    }
}
