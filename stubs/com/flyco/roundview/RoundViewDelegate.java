// Stand-in for FlycoRoundView's com.flyco.roundview.RoundViewDelegate (not served by any registry), written from
// its callers: reads the rv_* attributes (res/values/attrs_roundview.xml) and paints the owner view's background
// as a rounded GradientDrawable, with a pressed-state colour when rv_backgroundPressColor is set.
package com.flyco.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Arrays;

public class RoundViewDelegate {
    // Attribute names, looked up by name at run time: the stand-in has no R of its own.
    private static final String[] ATTR_NAMES = {
            "rv_backgroundColor", "rv_backgroundPressColor", "rv_cornerRadius",
            "rv_cornerRadius_TL", "rv_cornerRadius_TR", "rv_cornerRadius_BL", "rv_cornerRadius_BR",
            "rv_strokeWidth", "rv_strokeColor", "rv_isRadiusHalfHeight"};

    private final View view;
    private final Context context;
    private int backgroundColor;
    private int backgroundPressColor = Integer.MAX_VALUE; // unset
    private int cornerRadius;
    private int cornerRadius_TL;
    private int cornerRadius_TR;
    private int cornerRadius_BL;
    private int cornerRadius_BR;
    private int strokeWidth;
    private int strokeColor;
    private boolean isRadiusHalfHeight;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        this.context = context;
        obtainAttributes(context, attrs);
    }

    private void obtainAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // obtainStyledAttributes wants the ids in ascending order; keep each name's slot.
        int n = ATTR_NAMES.length;
        long[] pairs = new long[n];
        int found = 0;
        for (int i = 0; i < n; i++) {
            int id = context.getResources().getIdentifier(ATTR_NAMES[i], "attr", context.getPackageName());
            if (id != 0) {
                pairs[found++] = ((long) id << 32) | i;
            }
        }
        pairs = Arrays.copyOf(pairs, found);
        Arrays.sort(pairs);
        int[] ids = new int[found];
        int[] slot = new int[n];
        Arrays.fill(slot, -1);
        for (int k = 0; k < found; k++) {
            ids[k] = (int) (pairs[k] >>> 32);
            slot[(int) (pairs[k] & 0xffffffffL)] = k;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, ids);
        try {
            backgroundColor = color(ta, slot[0], 0x00000000);
            backgroundPressColor = color(ta, slot[1], Integer.MAX_VALUE);
            cornerRadius = size(ta, slot[2]);
            cornerRadius_TL = size(ta, slot[3]);
            cornerRadius_TR = size(ta, slot[4]);
            cornerRadius_BL = size(ta, slot[5]);
            cornerRadius_BR = size(ta, slot[6]);
            strokeWidth = size(ta, slot[7]);
            strokeColor = color(ta, slot[8], 0x00000000);
            isRadiusHalfHeight = slot[9] >= 0 && ta.getBoolean(slot[9], false);
        } finally {
            ta.recycle();
        }
    }

    private static int color(TypedArray ta, int index, int def) {
        return index >= 0 ? ta.getColor(index, def) : def;
    }

    private static int size(TypedArray ta, int index) {
        return index >= 0 ? ta.getDimensionPixelSize(index, 0) : 0;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    /** In dp, as in FlycoRoundView. */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = dp2px(strokeWidth);
        setBgSelector();
    }

    /** Pixels, as in FlycoRoundView. */
    public void setCornerRadius_BL(int cornerRadius_BL) {
        this.cornerRadius_BL = cornerRadius_BL;
        setBgSelector();
    }

    public void setCornerRadius_BR(int cornerRadius_BR) {
        this.cornerRadius_BR = cornerRadius_BR;
        setBgSelector();
    }

    public boolean isRadiusHalfHeight() {
        return isRadiusHalfHeight;
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    private GradientDrawable shape(int color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(color);
        // Per-corner radii win when any is set; otherwise the one radius applies to all corners
        // (half the height when rv_isRadiusHalfHeight is on).
        if (cornerRadius_TL > 0 || cornerRadius_TR > 0 || cornerRadius_BL > 0 || cornerRadius_BR > 0) {
            gd.setCornerRadii(new float[]{cornerRadius_TL, cornerRadius_TL, cornerRadius_TR, cornerRadius_TR,
                    cornerRadius_BR, cornerRadius_BR, cornerRadius_BL, cornerRadius_BL});
        } else {
            float radius = isRadiusHalfHeight ? view.getHeight() / 2f : cornerRadius;
            gd.setCornerRadius(radius);
        }
        gd.setStroke(strokeWidth, strokeColor);
        return gd;
    }

    /** Rebuilds the owner's background from the current values. */
    public void setBgSelector() {
        if (backgroundPressColor != Integer.MAX_VALUE) {
            StateListDrawable bg = new StateListDrawable();
            bg.addState(new int[]{android.R.attr.state_pressed}, shape(backgroundPressColor));
            bg.addState(new int[]{}, shape(backgroundColor));
            view.setBackground(bg);
        } else {
            view.setBackground(shape(backgroundColor));
        }
    }
}
