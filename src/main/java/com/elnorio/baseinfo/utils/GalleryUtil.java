/*
 * Loads the device's images from the media store on a background thread and hands them, grouped by
 * folder, to a callback on the main thread. getGalleryAlbums starts a new thread for each call,
 * queryAlbums runs the cursor and builds the GalleryAlbum list, and ThreadUtils moves the result
 * back to the UI thread. No state is kept between calls.
 */
package com.elnorio.baseinfo.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.elnorio.baseinfo.bean.GalleryAlbum;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Reads the device's images from MediaStore, grouped into albums by folder (bucket).
 */
public class GalleryUtil {

    /**
     * Receives a list that is never null; it is empty when nothing could be read.
     */
    public interface GalleryInterfaces {
        void onGalleryAlbumsLoaded(ArrayList<GalleryAlbum> albumsGallery);
    }

    /**
     * Queries on a worker thread and delivers on the main thread. Images are newest first, so each
     * album's first path is its newest image and the albums are ordered by their newest image.
     */
    public static void getGalleryAlbums(Context context, GalleryInterfaces callback) {
        // The worker thread holds only the application context, so a passed-in Activity is not
        // kept alive while the query runs.
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<GalleryAlbum> albums = queryAlbums(appContext);
                // The callback is invoked even when the list is empty.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onGalleryAlbumsLoaded(albums);
                    }
                });
            }
        }).start();
    }

    private static ArrayList<GalleryAlbum> queryAlbums(Context context) {
        // The map is keyed by bucket id rather than by name, so two folders that share a display
        // name stay separate albums.
        LinkedHashMap<String, GalleryAlbum> byBucket = new LinkedHashMap<>();
        String[] projection = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        };
        // Try-with-resources closes the cursor even when a missing column makes
        // getColumnIndexOrThrow throw. That exception is caught below, and an empty list is
        // returned.
        try (Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                int bucketIdIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID);
                int bucketNameIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(dataIndex);
                    // Rows without a file path are skipped rather than added as empty entries.
                    if (TextUtils.isEmpty(path)) {
                        continue;
                    }
                    String bucketId = cursor.getString(bucketIdIndex);
                    String bucketName = cursor.getString(bucketNameIndex);
                    // All images with a null bucket id fall into one album keyed by "".
                    String key = bucketId == null ? "" : bucketId;
                    GalleryAlbum album = byBucket.get(key);
                    if (album == null) {
                        // The album's name is taken from the first row seen for its bucket, which
                        // is its newest image.
                        album = new GalleryAlbum(bucketName == null ? "" : bucketName);
                        byBucket.put(key, album);
                    }
                    album.imagePaths.add(path);
                }
            }
        } catch (RuntimeException ignored) {
            // No readable media store (no permission or no provider): no albums.
        }
        return new ArrayList<>(byBucket.values());
    }
}
