package com.garvovel.photoenhancer.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Permissions for the album and the camera, and the list of pictures on the device.
 */
public class ImageUtils {

    /** Request code of the album permission; the activities reload their grid on it. */
    public static final int REQUEST_ALBUM = 1011;
    /** Request code of the camera permission; the activities open the camera on it. */
    public static final int REQUEST_CAMERA = 1012;

    private static String albumPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Manifest.permission.READ_MEDIA_IMAGES;
        }
        return Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /**
     * Whether the pictures may be read. When not, and request is true, the system asks the user
     * (answer in onRequestPermissionsResult with request code 1011).
     */
    public static boolean getPermissions(Activity activity, boolean request) {
        String permission = albumPermission();
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (request) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_ALBUM);
        }
        return false;
    }

    /**
     * Whether the camera may be used. When not, and request is true, the system asks the user
     * (answer in onRequestPermissionsResult with request code 1012).
     */
    public static boolean getCameraPermissions(Activity activity, boolean request) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (request) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
        return false;
    }

    /**
     * File paths of the pictures in the media store, newest first. Entries whose file is gone are
     * left out.
     */
    public static List<String> getAlbumImages(Context context) {
        List<String> list = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.Media.DATA};
        String selection = MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=? or "
                + MediaStore.Images.Media.MIME_TYPE + "=?";
        String[] args = {"image/jpeg", "image/png", "image/webp"};
        try (Cursor cursor = resolver.query(uri, projection, selection, args,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            if (cursor == null) {
                return list;
            }
            int column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String path = cursor.getString(column);
                if (path != null && new File(path).isFile()) {
                    list.add(path);
                }
            }
        } catch (Exception e) {
            // An unreadable media store leaves the list as far as it got.
        }
        return list;
    }
}
