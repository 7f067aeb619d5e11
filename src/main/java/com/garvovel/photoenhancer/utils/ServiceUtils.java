/*
 * Checks whether a service class is running, and starts or stops it, using ActivityManager and
 * explicit Intents addressed by class.
 */
package com.garvovel.photoenhancer.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public class ServiceUtils {
    /**
     * 用来判断服务Service是否后台运行
     *
     * @param mContext
     * @param className
     *            要判断的服务类
     * @return true 在运行 false 不在运行
     */
    public static boolean isServiceRunning(Context mContext, Class<?> className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service the system will report to this caller.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager
                .getRunningServices(Integer.MAX_VALUE);
        // An empty list means nothing matches, so the method returns false without looping.
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            // Matching is by fully qualified class name, so a service of the same name in any
            // reported process counts as running.
            if (serviceList.get(i).service.getClassName().equals(
                    className.getName())) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**
     * 开启服务
     * @param mContext
     * @param className
     */

    public static void startService(Context mContext, Class<?> className) {
        // If the service is already running, startService delivers another start command to it
        // rather than creating a second instance.
        Intent startService = new Intent(mContext, className);
        mContext.startService(startService);
    }

    /**
     * 停止服务
     * @param mContext
     * @param className
     */
    public static void stopService(Context mContext, Class<?> className) {

        Intent stopService = new Intent(mContext, className);
        mContext.stopService(stopService);
    }

}
