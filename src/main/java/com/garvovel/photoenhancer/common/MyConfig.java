package com.garvovel.photoenhancer.common;

import android.content.Context;
import android.content.Intent;

import com.garvovel.photoenhancer.ui.activity.LoginThirdActivity;

import java.io.File;

/**
 * App-wide constants and folders.
 */
public class MyConfig {
    /** Key of the request header cipher handed to the API client (16 characters). */
    public static final String HEADER_KEY = "photoenhancerhdr";
    /** Key of the request body cipher handed to the API client (16 characters). */
    public static final String BODY_KEY = "photoenhancerbdy";

    /** FileProvider authority; the manifest provider must use the same one. */
    public static final String FILE_PROVIDER = "com.garvovel.photoenhancer.fileProvider";

    /**
     * Scratch folder filesDir/temp (emptied by MainActivity on every start). Created if missing.
     */
    public static String getTempFolder(Context context) {
        return folder(context, "temp");
    }

    /**
     * Lasting folder filesDir/gallery for results and their originals. Created if missing.
     */
    public static String getParentFolder(Context context) {
        return folder(context, "gallery");
    }

    private static String folder(Context context, String name) {
        File file = new File(context.getFilesDir(), name);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }

    /**
     * Opens the third-party login screen.
     */
    public static void gotoLogin(Context context) {
        Intent intent = new Intent(context, LoginThirdActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
