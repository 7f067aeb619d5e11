package com.elnorio.baseinfo.utils;

/**
 * String checks used by the client and its screens.
 */
public class TextUtils {
    /**
     * True for null and for "".
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
