/*
 * Publishes a video file to the device gallery and reports success through VideoSaveInterface.
 * saveVideoToGallery chooses the path by runtime SDK. On Q and later it creates a MediaStore entry
 * under Movies and streams the file into it, deleting that entry if writing fails. Earlier
 * versions ask the media scanner to index the file where it already lies. Failures show a
 * save_failed toast and never call saveSuccess.
 */
package com.garvovel.photoenhancer.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.garvovel.photoenhancer.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoUtils {

    public static void saveVideoToGallery(Context context, File video,VideoSaveInterface saveInterface) {
        // 判断 Android 版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android Q 及以上，使用 MediaStore API 保存视频
            saveVideoToGalleryAndroidQ(context, video,saveInterface);
        } else {
            // Android Q 以下，使用传统的 MediaScannerConnection 扫描保存视频
            saveVideoToGalleryLegacy(context, video,saveInterface);
        }
    }

    /**
     * The file is not moved; the scan only registers it. The scan completes asynchronously, so
     * saveSuccess runs on the scanner's callback thread.
     */
    private static void saveVideoToGalleryLegacy(Context context, File video,VideoSaveInterface saveInterface) {


        try {
            // 扫描视频文件，使其可以在相册中显示
            MediaScannerConnection.scanFile(context, new String[]{video.getAbsolutePath()},
                    new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {

                            // A null uri means the scanner could not index the file.
                            if (uri != null) {
                                saveInterface.saveSuccess();
                            } else {
                                // The toast is posted to the main looper because the scan callback
                                // may run on a thread without one.
                                new Handler(Looper.getMainLooper()).post(() ->
                                        Toast.makeText(context, R.string.save_failed, Toast.LENGTH_SHORT).show());
                            }
                            // 视频保存成功

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // This catch covers only errors thrown while starting the scan, not failures reported
            // later through a null Uri.
            Toast.makeText(context, R.string.save_failed, Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * RELATIVE_PATH needs API 29, which the version check in saveVideoToGallery guarantees.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static void saveVideoToGalleryAndroidQ(Context context, File video,VideoSaveInterface saveInterface) {

        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        // 设置视频的名称、MIME 类型和保存的路径
        values.put(MediaStore.Video.Media.DISPLAY_NAME, video.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/*");
        // The entry lands under Movies in shared storage and keeps the source file's name.
        values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        // 将视频保存到 MediaStore 的视频表中
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when no row can be created, and then nothing is written.
        if (uri != null) {
            try {
                OutputStream outputStream = resolver.openOutputStream(uri);
                if (outputStream != null) {
                    // 将视频文件内容写入到 MediaStore
                    copyFile(video, outputStream);
                    // 视频保存成功
                    saveInterface.saveSuccess();


                } else {
                    // The empty row is deleted so that no entry without content is left in the
                    // gallery.
                    resolver.delete(uri, null, null);
                    Toast.makeText(context, R.string.save_failed, Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A copy that fails partway also removes its row; copyFile has already closed the
                // stream.
                resolver.delete(uri, null, null);
                Toast.makeText(context, R.string.save_failed, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, R.string.save_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Takes ownership of outputStream: try-with-resources closes both streams even when the copy
     * throws. It copies in 1 KB chunks until read returns -1 at end of file.
     */
    private static void copyFile(File sourceFile, OutputStream outputStream) throws IOException {
        try (OutputStream out = outputStream; InputStream inputStream = new FileInputStream(sourceFile)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }

    public interface VideoSaveInterface{
        void saveSuccess();

    }

}
