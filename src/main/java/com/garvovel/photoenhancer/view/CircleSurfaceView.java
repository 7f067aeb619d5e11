/*
 * A SurfaceView made see-through and drawn above its window, so content rendered on its surface
 * overlays other views.
 */
package com.garvovel.photoenhancer.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The two- and four-argument constructors call init. The others go straight to SurfaceView, so init
 * is skipped for them.
 */
public class CircleSurfaceView extends SurfaceView {
    public CircleSurfaceView(Context context) {
        super(context, null);
    }

    public CircleSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context);
    }

    public CircleSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
    }

    public CircleSurfaceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public void init(Context context) {
        // A transparent background and pixel format let undrawn parts of the surface show what
        // lies beneath. setZOrderOnTop places the surface above the window's own content.
        setBackgroundColor(Color.TRANSPARENT);
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSPARENT);
    }
}
