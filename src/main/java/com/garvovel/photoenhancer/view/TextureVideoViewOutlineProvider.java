/*
 * Gives a view an outline shaped as a rounded rectangle with a fixed radius that covers its
 * current bounds. It clips only once the view has clipToOutline set.
 */
package com.garvovel.photoenhancer.view;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounded-rectangle outline over the whole view, for clipping video surfaces.
 */
public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {
    private final float radius;

    public TextureVideoViewOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // The size is read on every call, so the outline follows later size changes once the view
        // invalidates its outline.
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        outline.setRoundRect(rect, radius);
    }
}
