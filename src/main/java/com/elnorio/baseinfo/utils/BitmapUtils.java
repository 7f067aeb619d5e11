package com.elnorio.baseinfo.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.elnorio.baseinfo.interfaces.SaveBitmapCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmap checks and saving.
 */
public class BitmapUtils {

    /**
     * True when the file exists and decodes as an image with a non-zero size.
     */
    public static boolean imageIsCanUse(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth > 0 && options.outHeight > 0;
    }

    /**
     * Saves the bitmap as PNG named fileName + ".png" in dirPath and reports on the callback.
     * From API 29 on the file goes through MediaStore (into the DCIM folder, where dirPath is the
     * public DCIM folder); before that it is written to dirPath directly, and when notifyGallery is
     * true the media scanner is told so the gallery shows it.
     */
    public static void saveToGallery(Activity activity, String dirPath, String fileName, Bitmap bitmap,
                                     boolean notifyGallery, SaveBitmapCallBack callBack) {
        String displayName = fileName + ".png";
        File file = new File(dirPath, displayName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = activity.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                callBack.onCreateDirFailed();
                return;
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new IOException("cannot write " + uri);
                }
            } catch (IOException e) {
                resolver.delete(uri, null, null);
                callBack.onIOFailed(e);
                return;
            }
            callBack.onSuccess(file);
            return;
        }
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            callBack.onCreateDirFailed();
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("cannot write " + file);
            }
        } catch (IOException e) {
            callBack.onIOFailed(e);
            return;
        }
        if (notifyGallery) {
            MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()},
                    new String[]{"image/png"}, null);
        }
        callBack.onSuccess(file);
    }
}
