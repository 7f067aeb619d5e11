package com.elnorio.baseinfo.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.elnorio.baseinfo.base.ApiConfig;

/**
 * Screen size and unit conversion, from the app's display metrics (the system ones before
 * ApiConfig.init).
 */
public class DisplayUtils {

    private static DisplayMetrics metrics() {
        if (ApiConfig.getInstance().context != null) {
            return ApiConfig.getInstance().context.getResources().getDisplayMetrics();
        }
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * Screen width in pixels.
     */
    public static int getWidthPx() {
        return metrics().widthPixels;
    }

    public static int dip2px(float dpValue) {
        return (int) (dpValue * metrics().density + 0.5f);
    }
}
