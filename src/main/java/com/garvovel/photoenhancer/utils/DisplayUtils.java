/*
 * Converts between dp and px and reads the screen size, all from a context's display metrics. The
 * overloads without a context look up the application context again on every call.
 */
package com.garvovel.photoenhancer.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.Utils;
import com.garvovel.photoenhancer.app.App;

/**
 * dp to px and screen size, from the given context or the application's.
 */
public class DisplayUtils {

    private static Context appContext() {
        // Uses App.instance when it is set and falls back to the utility library's application
        // when it is null.
        return App.instance != null ? App.instance : Utils.getApp();
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel. For example,
        // 10dp at density 2.625 gives 26.25 + 0.5, which casts to 26.
        return (int) (dpValue * metrics(context).density + 0.5f);
    }

    public static int dip2px(float dpValue) {
        return dip2px(appContext(), dpValue);
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / metrics(context).density + 0.5f);
    }

    /** Screen width in px. */
    public static int getWidthPx() {
        return metrics(appContext()).widthPixels;
    }

    /** Screen height in px. */
    public static int getHeightPx() {
        return metrics(appContext()).heightPixels;
    }
}
