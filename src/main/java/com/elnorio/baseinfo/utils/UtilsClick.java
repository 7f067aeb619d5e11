package com.elnorio.baseinfo.utils;

import android.os.SystemClock;

/**
 * Click throttle. isFastClick returns true when the click may go ahead, that is when at least
 * MIN_CLICK_DELAY_TIME ms have passed since the last click it let through; otherwise false. The time is the
 * monotonic clock since boot, so a change of the wall clock neither blocks nor lets through a click.
 */
public class UtilsClick {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
