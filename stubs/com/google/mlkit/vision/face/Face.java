// Stand-in for ML Kit's com.google.mlkit.vision.face.Face (not served by any Maven registry), written from its
// callers: one detected face and the box it occupies in the input bitmap.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public class Face {
    private final Rect boundingBox;

    Face(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
