/*
 * Opens the system share sheet for files, plain text and lists of images. Most typed helpers pass
 * a MIME type to share. share builds an ACTION_SEND intent whose stream Uri form depends on the
 * app's target SDK. For target N and above, images are inserted into MediaStore and other files
 * are exposed through the FileProvider authority in MyConfig. getImageContentUri finds or
 * registers an image row in MediaStore and serves both sharetu and shareImgList.
 */
package com.garvovel.photoenhancer.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.elnorio.baseinfo.utils.TextUtils;
import com.garvovel.photoenhancer.common.MyConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareUtil {

    /**
     * Excel文件分享
     */
    public static void shareExcel(Context context, String path) {
        share(context, path, "application/vnd.ms-excel");
    }

    /**
     * PDF文件分享
     */
    public static void sharePdf(Context context, String path) {
        share(context, path, "application/pdf");
    }

    /**
     * Word文件分享
     */
    public static void shareWord(Context context, String path) {
        share(context, path, "application/msword");
    }


    /**
     * PPT文件分享
     */
    public static void sharePPT(Context context, String path) {
        share(context, path, "application/vnd.ms-powerpoint");
    }

    /**
     * Img文件分享
     */
    public static void shareImg(Context context, String path) {
        share(context, path, "*/*");
    }

    /**
     * TXT文件分享
     */
    public static void shareTxt(Context context, String content) {
        // Null or empty text returns without opening any chooser.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        checkFileUriExposure();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        intent.setType("text/plain");
        context.startActivity(Intent.createChooser(intent, "share"));
    }

    /**
     * 视频分享
     */
    public static void shareVideo(Context context, String path) {
        share(context, path, "video/*");
    }

    /**
     * 适配Android7.0 FileUriExposedException异常
     */
    private static void checkFileUriExposure() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }


    public static void shareZip(Context context, String path) {
        share(context, path, "application/zip");
    }

    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            // The cursor is closed on both branches before any return.
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    public static void sharetu(Context context, String path) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");

        // A path that is neither indexed nor present on disk gives a null stream extra.
        intent.putExtra(Intent.EXTRA_STREAM, getImageContentUri(context, new File(path)));
        context.startActivity(Intent.createChooser(intent, "分享到"));

    }

    /**
     * Sends one ACTION_SEND_MULTIPLE intent carrying a MediaStore Uri per path. An empty list
     * shows a toast instead.
     */
    public static void shareImgList(Context context, List<String> pathLists) {

        ArrayList<Uri> imageList = new ArrayList<>();
        List<Uri> uris = new ArrayList<>();
        if (pathLists.size() != 0) {
            for (String path : pathLists) {

                File albumFile = new File(path);
                // getUriForFile throws IllegalArgumentException for a path outside the provider's
                // configured roots, which stops the whole share.
                FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", albumFile);
                imageList.add(  getImageContentUri(context, albumFile));


                uris.add(getImageContentUri(context, albumFile));
            }


            Intent share_intent = new Intent(Intent.ACTION_SEND_MULTIPLE);//设置分享行为
            // The ArrayList<Uri> goes in as a parcelable list, which is the form
            // ACTION_SEND_MULTIPLE reads for EXTRA_STREAM.
            share_intent.putExtra(Intent.EXTRA_STREAM, imageList);
            share_intent.setType("image/*");//设置分享内容的类型
            context.startActivity(share_intent);


        }else {
            Toast.makeText(context,"一些分享文件不存在",Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * @param context 上下文
     * @param path    文件全路径
     * @param type    文件类型
     */
    private static void share(Context context, String path, String type) {
        // The Uri form follows the app's target SDK, not the device version: target N or later
        // gets a content Uri, and earlier targets get a file Uri. If the insert or the
        // FileProvider lookup throws, the error is printed and uri stays null, yet the chooser
        // still opens.
        Intent intent = new Intent();
        File file = new File(path);
        // These grants let the receiving app read and write the content Uri passed in the intent.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        intent.setAction(Intent.ACTION_SEND);
        Uri uri = null;
        if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N) {
            try {


                if (type.equals("*/*")) {
                    // insertImage copies the file into the image table and returns the new entry's
                    // Uri as a string, so each share adds a gallery entry.
                    uri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null));
                } else {
                    uri = FileProvider.getUriForFile(context, MyConfig.FILE_PROVIDER, file);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            uri = Uri.fromFile(new File(file.getPath()));
        }

        context.grantUriPermission("com.garvovel.photoenhancer", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.putExtra(Intent.EXTRA_STREAM, uri);

        intent.setType(type);
        context.startActivity(Intent.createChooser(intent, "分享到"));
    }

    /**
     * 分享文件
     */
    public static void shareFile(Context context, File file) {

        // A null or missing file shows a toast and shares nothing.
        if (file != null && file.exists()) {


            Intent intent = new Intent(Intent.ACTION_SEND);

            Uri uri = FileProvider.getUriForFile(context, MyConfig.FILE_PROVIDER, file);

            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType("application/*");
            // setFlags replaces all earlier flags, which is why the grant flags are added again on
            // the next line. NEW_TASK lets a non-Activity context start the chooser.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            context.grantUriPermission(context.getPackageName(), uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, "分享文件"));
        } else {
            Toast.makeText(context,"分享文件不存在",Toast.LENGTH_SHORT).show();
        }

    }

}
