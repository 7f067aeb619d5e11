/*
 * Wraps one private SharedPreferences file behind a lazily created singleton with typed put, get
 * and remove calls. Every call reopens the preferences through the application context instead of
 * keeping a reference, so the singleton holds no state besides itself.
 */
package com.garvovel.photoenhancer.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.garvovel.photoenhancer.app.App;

/**
 * The app's key/value store (one SharedPreferences file). It finds the application by itself on
 * each use, so it works from App.onCreate on.
 */
public class SPUtils {
    private static final String SP_NAME = "photo_enhancer_sp";
    /**
     * volatile makes the double-checked locking in getInstance see a fully built object.
     */
    private static volatile SPUtils instance;

    private SPUtils() {
    }

    private SharedPreferences sp() {
        // The context is resolved per call with the same fallback as DisplayUtils, so the instance
        // can exist before App.instance is set.
        Context context = App.instance != null ? App.instance : Utils.getApp();
        // Going through the application context keeps an Activity from being tied to the
        // preferences.
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        if (instance == null) {
            synchronized (SPUtils.class) {
                if (instance == null) {
                    instance = new SPUtils();
                }
            }
        }
        return instance;
    }

    public void put(String key, String value) {
        // apply updates memory at once and writes to disk in the background. A read right after
        // sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as the empty string, not null.
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
