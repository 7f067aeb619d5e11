/*
 * Shrinks bitmaps so that one edge fits a pixel limit, re-encodes them as JPEG, and rotates them.
 * Each resize method finds the longest edge, or the shortest edge in the id-card variant. It then
 * derives one uniform factor from that edge. When no shrink is needed it returns the very same
 * bitmap object; otherwise it returns a new filtered bitmap built from a scale matrix.
 * getCompressQualityOptions picks a JPEG quality from the encoded size, and compressQualityOptions
 * can apply that quality.
 */
package com.garvovel.photoenhancer.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * Describe: 扫描图片压缩工具
 */
public class ScanImageCompressUtil {

    /**
     * Caps the longer edge at a limit chosen by name: SUPER is 3000, LARGE is 2448, MEDIUM is 1944
     * and SMALL is 1080. Any other name leaves the factor at 1. For example, a 4000x3000 image
     * with MEDIUM gets f = 1944/4000 = 0.486, which yields about 1944x1458.
     */
    public static Bitmap compressOriginalImage(Bitmap paramBitmap, String size) {

        if (size == null || size.isEmpty())
            size = "MEDIUM";
        Bitmap localBitmap = paramBitmap;
        int i = paramBitmap.getWidth();
        int j = localBitmap.getHeight();
        int k = i;
        // k ends up as the longer of the two edges.
        if (i < j)
            k = j;
        float f = 1.0F;
        if ((size.equals("SUPER")) && (k > 3000.0F))
            f = 3000.0F / k;
        else if ((size.equals("LARGE")) && (k > 2448.0F)) {
            f = 2448.0F / k;
        } else if ((size.equals("MEDIUM")) && (k > 1944.0F)) {
            f = 1944.0F / k;
        } else if ((size.equals("SMALL")) && (k > 1080.0F)) {
            f = 1080.0F / k;
        }
        // No shrink is needed, so the caller gets back the same object it passed in, not a copy.
        if (f >=1.0f)
            return localBitmap;
        Matrix localMatrix = new Matrix();
        localMatrix.postScale(f, f);
        // The matrix scales the whole source rectangle, and filter=true smooths the downscale.
        return Bitmap.createBitmap(localBitmap, 0, 0, i, j, localMatrix, true);

    }


    /**
     * Uses a fixed 1080 cap on the longer edge, so 2160x1000 becomes 1080x500. Images already
     * within the cap come back unchanged.
     */
    public static Bitmap compressSignImage(Bitmap paramBitmap) {

        Bitmap localBitmap = paramBitmap;
        int i = paramBitmap.getWidth();
        int j = localBitmap.getHeight();
        int k = i;
        if (i < j)
            k = j;
        float f = 1.0F;
        if(k>1080){
            f = 1080.0F / k;
        }

        if (f >=1.0f)
            return localBitmap;
        Matrix localMatrix = new Matrix();
        localMatrix.postScale(f, f);
        return Bitmap.createBitmap(localBitmap, 0, 0, i, j, localMatrix, true);
    }
    /**
     * Caps the longer edge at a pixel size given by the caller. For example, size 1500 on a
     * 3000x2000 image gives f = 0.5 and a result of 1500x1000. A size at or above the longer edge
     * returns the input unchanged.
     */
    public static Bitmap compressOriginalImage(Bitmap paramBitmap, float size) {


        Bitmap localBitmap = paramBitmap;
        int i = paramBitmap.getWidth();
        int j = localBitmap.getHeight();
        int k = i;
        if (i < j)
            k = j;


        float f = 1.0F;
        if(k>size){
            f = size / k;
        }

        if (f >=1.0f)
            return localBitmap;
        Matrix localMatrix = new Matrix();
        localMatrix.postScale(f, f);
        return Bitmap.createBitmap(localBitmap, 0, 0, i, j, localMatrix, true);

    }


    /**
     * Applies the same named limits as compressOriginalImage, but to the shorter edge. For
     * example, 4000x3000 with MEDIUM gives k = 3000 and f = 1944/3000 = 0.648, which yields about
     * 2592x1944.
     */
    public static Bitmap compressOriginalImageIdcard(Bitmap paramBitmap, String size) {

        if (size == null || size == "")
            size = "MEDIUM";
        Bitmap localBitmap = paramBitmap;
        int i = paramBitmap.getWidth();
        int j = localBitmap.getHeight();
        int k = i;
        // k ends up as the shorter of the two edges here.
        if (i > j)
            k = j;
        float f = 1.0F;
        if ((size.equals("SUPER")) && (k > 3000.0F))
            f = 3000.0F / k;
        else if ((size.equals("LARGE")) && (k > 2448.0F)) {
            f = 2448.0F / k;
        } else if ((size.equals("MEDIUM")) && (k > 1944.0F)) {
            f = 1944.0F / k;
        } else if ((size.equals("SMALL")) && (k > 1080.0F)) {
            f = 1080.0F / k;
        }
        if (f >=1.0f)
            return localBitmap;
        Matrix localMatrix = new Matrix();
        localMatrix.postScale(f, f);
        return Bitmap.createBitmap(localBitmap, 0, 0, i, j, localMatrix, true);

    }

    /**
     * Encodes at quality 100 to measure the size, then scales quality by 500 KB over the measured
     * KB and clamps the result to 50..100. At 800 KB, f = 100/1.6 = 62.5, which returns 62. At
     * 2000 KB, f = 25, which returns 50. At 500 KB or less, f is at least 100, which returns 100.
     */
    public static int getCompressQualityOptions(Bitmap paramBitmap) {

        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        paramBitmap.compress(Bitmap.CompressFormat.JPEG, 100, localByteArrayOutputStream);
        float f = 100.0F / (localByteArrayOutputStream.toByteArray().length / 1024 / 500.0F);
        if (f < 100.0F) {
            int i = (int) f;
            if (i > 50)
                return i;
            return 50;
        }
        return 100;
    }

    /**
     * Round-trips the bitmap through JPEG at the given quality. The pixel size stays the same, but
     * the result carries the compression loss and has no alpha.
     */
    public static Bitmap compressQualityOptions(Bitmap paramBitmap, int paramInt) {
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        paramBitmap.compress(Bitmap.CompressFormat.JPEG, paramInt, localByteArrayOutputStream);
        return BitmapFactory.decodeStream(new ByteArrayInputStream(localByteArrayOutputStream.toByteArray()), null, null);
    }

    /**
     * Rotates about the centre. createBitmap sizes the result to the rotated bounds, so 90 or 270
     * degrees swaps width and height.
     */
    public static Bitmap rotateBmp(Bitmap paramBitmap, int angle) {
        if ((angle == 0) || (paramBitmap == null))
            return paramBitmap;
        Matrix localMatrix = new Matrix();
        localMatrix.setRotate(angle, paramBitmap.getWidth() / 2.0F, paramBitmap.getHeight() / 2.0F);
        try {
            Bitmap localBitmap = Bitmap.createBitmap(paramBitmap, 0, 0, paramBitmap.getWidth(), paramBitmap.getHeight(), localMatrix, true);
            // Once a new bitmap exists, the source is recycled, so callers must use only the
            // returned bitmap. If createBitmap returns the source itself or runs out of memory,
            // the original comes back unrotated.
            if (paramBitmap != localBitmap) {
                paramBitmap.recycle();
                return localBitmap;
            }
        } catch (OutOfMemoryError localOutOfMemoryError) {
        }

        return paramBitmap;

    }

}
