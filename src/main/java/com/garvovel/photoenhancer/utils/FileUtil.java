/*
 * File helpers for deleting, copying and preparing imported pictures. The two copy entry points
 * open an input stream and pass it to one shared copy routine, which creates missing parent
 * folders and writes the destination. compressImage decodes in two passes (bounds first, then
 * pixels at a power-of-two sample), scales the result to at most MAX_SIDE and applies the EXIF
 * rotation before saving. turnPic uses the same EXIF reading and rotation but writes back over the
 * source. When a picture cannot be decoded, compressImage falls back to a plain byte copy.
 */
package com.garvovel.photoenhancer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers: delete, copy, compress, orientation fix.
 */
public class FileUtil {

    /** Longest side an imported picture is reduced to. */
    private static final int MAX_SIDE = 2048;

    /**
     * Deletes a file, or a folder with everything in it. A null or missing path does nothing.
     */
    public static boolean delete(String path) {
        if (path == null) {
            return false;
        }
        return deleteFile(new File(path));
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory. The returned
     * value reflects only the top-level delete.
     */
    private static boolean deleteFile(File file) {
        if (!file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            // listFiles returns null on an I/O error, so that case skips straight to deleting the
            // folder itself.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        return file.delete();
    }

    public static boolean copyFile(String srcPath, String dstPath) {
        // A missing source raises FileNotFoundException, which is an IOException, so the method
        // returns false. The stream is closed either way.
        try (InputStream in = new FileInputStream(srcPath)) {
            return copy(in, dstPath);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Copies an asset (path relative to assets/) to a file.
     */
    public static boolean copyAssetFileToInternalStorage(Context context, String assetPath, String dstPath) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            return copy(in, dstPath);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean copy(InputStream in, String dstPath) throws IOException {
        File dst = new File(dstPath);
        // A bare file name has no parent. The result of mkdirs is ignored, so a folder that cannot
        // be made only shows up when the stream opens.
        if (dst.getParentFile() != null) {
            dst.getParentFile().mkdirs();
        }
        // Opening the stream truncates any existing destination file.
        try (OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
        // Reaching this point means no exception was thrown. Failures propagate to the public
        // callers, which turn them into false.
        return true;
    }

    /** Last part of a path. */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        return new File(path).getName();
    }

    /**
     * Writes srcPath to dstPath as JPEG, upright (EXIF orientation applied) and no longer than
     * MAX_SIDE px on its long side. If the source cannot be decoded it is copied as it is.
     */
    public static boolean compressImage(String srcPath, String dstPath) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // This pass reads only the header and allocates no pixels. outWidth and outHeight stay
        // non-positive when the format is not recognised.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return copyFile(srcPath, dstPath);
        }
        int sample = 1;
        // Doubles the sample while the halved long side would still reach MAX_SIDE. For a
        // 6000x4000 picture: 6000/2 = 3000 ≥ 2048 gives sample 2, then 6000/4 = 1500 stops the
        // loop. The decoded picture is then about 3000 px on its long side.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return copyFile(srcPath, dstPath);
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Continuing the example, 3000 > 2048, so the bitmap is scaled by 2048/3000 ≈ 0.683.
        if (longSide > MAX_SIDE) {
            bitmap = BitmapUtils.getScaleBitmap(bitmap, MAX_SIDE * 1.0f / longSide);
        }
        // Rotating after scaling works on the smaller bitmap. A 90 or 270 degree turn swaps width
        // and height but keeps the long side within MAX_SIDE.
        bitmap = rotate(bitmap, readDegree(srcPath));
        return BitmapUtils.saveBitmapPath(bitmap, dstPath);
    }

    /**
     * Turns a JPEG upright in place according to its EXIF orientation.
     */
    public static void turnPic(File file) {
        int degree = readDegree(file.getPath());
        // Upright or untagged files are left untouched.
        if (degree == 0) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        if (bitmap == null) {
            return;
        }
        BitmapUtils.saveBitmapPath(rotate(bitmap, degree), file.getPath());
    }

    private static int readDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // A missing tag reads as NORMAL. Mirrored orientations also reach the default case and
            // count as 0.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // An unreadable file or EXIF block counts as upright.
            return 0;
        }
    }

    private static Bitmap rotate(Bitmap bitmap, int degree) {
        if (degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The new bitmap takes the rotated bounds, and filtering smooths the resampled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
