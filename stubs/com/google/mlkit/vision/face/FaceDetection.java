// Stand-in for ML Kit's com.google.mlkit.vision.face.FaceDetection (not served by any Maven registry), written
// from its callers. There is no model: the detector finds at most one "face", by this rule:
//   the bitmap is sampled on a grid of at most SAMPLES x SAMPLES pixels; a sample is skin-toned when
//   R > 95, G > 40, B > 20, max(R,G,B) - min(R,G,B) > 15, |R - G| > 15, R > G and R > B (an RGB skin rule of
//   Kovac et al.); when at least MIN_SKIN_SHARE of the samples are skin-toned, one Face is reported whose bounding
//   box encloses the skin-toned samples, otherwise none. A picture filled with e.g. 0xFFE0AC90 has a face, a grey,
//   blue or black one has none. The result is a completed Task whose listeners run on the main thread.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FaceDetection {
    static final int SAMPLES = 100;
    static final float MIN_SKIN_SHARE = 0.10f;

    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector() {
            @Override
            public Task<List<Face>> process(InputImage image) {
                try {
                    return Tasks.forResult(detect(image.getBitmapInternal()));
                } catch (RuntimeException e) {
                    return Tasks.forException(e);
                }
            }

            @Override
            public void close() {
            }
        };
    }

    static boolean isSkin(int pixel) {
        int r = Color.red(pixel);
        int g = Color.green(pixel);
        int b = Color.blue(pixel);
        int max = Math.max(r, Math.max(g, b));
        int min = Math.min(r, Math.min(g, b));
        return r > 95 && g > 40 && b > 20 && max - min > 15 && Math.abs(r - g) > 15 && r > g && r > b;
    }

    static List<Face> detect(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int stepX = Math.max(1, width / SAMPLES);
        int stepY = Math.max(1, height / SAMPLES);
        int total = 0;
        int skin = 0;
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = stepY / 2; y < height; y += stepY) {
            for (int x = stepX / 2; x < width; x += stepX) {
                total++;
                if (isSkin(bitmap.getPixel(x, y))) {
                    skin++;
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (total == 0 || skin < total * MIN_SKIN_SHARE) {
            return Collections.emptyList();
        }
        List<Face> faces = new ArrayList<>();
        faces.add(new Face(new Rect(left, top, Math.min(width, right + stepX), Math.min(height, bottom + stepY))));
        return faces;
    }
}
