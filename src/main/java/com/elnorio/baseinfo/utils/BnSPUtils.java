package com.elnorio.baseinfo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnorio.baseinfo.base.ApiConfig;

/**
 * SharedPreferences of the API client (file "bn_sp"), opened with ApiConfig's current context on each use.
 */
public class BnSPUtils {
    private static final String SP_NAME = "bn_sp";

    private BnSPUtils() {
    }

    private SharedPreferences sp() {
        return ApiConfig.getInstance().context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private static class Holder {
        private static final BnSPUtils INSTANCE = new BnSPUtils();
    }

    public static BnSPUtils getInstance() {
        return Holder.INSTANCE;
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    /**
     * "" when the key is missing.
     */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    /**
     * A value stored with put(String, int) is read as a long too.
     */
    public long getLong(String key, long defValue) {
        Object value = sp().getAll().get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return defValue;
    }
}
