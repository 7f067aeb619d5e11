// Stand-in for ML Kit's com.google.mlkit.vision.face.FaceDetector (not served by any Maven registry), written
// from its callers.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

public interface FaceDetector {
    /** The faces found in the image; the task's listeners are called on the main thread. */
    Task<List<Face>> process(InputImage image);

    /** Releases the detector; the stand-in holds nothing to release. */
    void close();
}
