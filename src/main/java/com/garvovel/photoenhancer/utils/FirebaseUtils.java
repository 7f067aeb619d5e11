package com.garvovel.photoenhancer.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends named events to Firebase Analytics.
 */
public class FirebaseUtils {

    public static void logEvent(Context context, String event) {
        if (context == null) {
            return;
        }
        try {
            FirebaseAnalytics.getInstance(context).logEvent(event, new Bundle());
        } catch (Exception e) {
            // Analytics is unavailable before FirebaseApp is initialised (first run before consent).
            e.printStackTrace();
        }
    }
}
