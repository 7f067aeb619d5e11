/*
 * Holds a single static helper, shared by the rounded layouts, that sets an outline provider and
 * switches outline clipping on or off.
 */
package com.garvovel.photoenhancer.view.round;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Clips a view and its children to a rounded rectangle through its outline.
 */
final class RoundClip {
    private RoundClip() {
    }

    static void apply(View view, final float radius) {
        // For zero or negative radii only clipping is switched off; any earlier outline provider
        // stays installed.
        if (radius <= 0) {
            view.setClipToOutline(false);
            return;
        }
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // Width and height are read on each call, so the rounded rectangle tracks the
                // view's current bounds.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
