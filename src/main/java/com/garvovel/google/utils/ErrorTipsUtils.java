/*
 * Maps a Play Billing response code to a localized message. User cancel, the three service
 * failures and already-owned each have a message, and every other code gets a fallback. Strings
 * come from the payment util's context when it is set, otherwise from the global config's context.
 */
package com.garvovel.google.utils;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.garvovel.google.R;
import com.garvovel.google.base.GoogleConfig;
import com.garvovel.google.base.GooglePayUtil;

/**
 * Turns a Play Billing response code into the message shown to the user.
 */
public class ErrorTipsUtils {

    public static String getErrorMsg(int code) {
        // The config context is used only when GooglePayUtil has none; if both are null the
        // getString calls below throw.
        Context context = GooglePayUtil.mContext != null ? GooglePayUtil.mContext : GoogleConfig.getInstance().context;
        switch (code) {
            case BillingClient.BillingResponseCode.USER_CANCELED:
                return context.getString(R.string.gg_error_tip1);
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
            // Disconnected, timeout and unavailable share one message. For example
            // ITEM_ALREADY_OWNED gets gg_error_tip4, while an unlisted code such as ERROR falls to
            // gg_error_tip3.
            case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                return context.getString(R.string.gg_error_tip2);
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                return context.getString(R.string.gg_error_tip4);
            default:
                return context.getString(R.string.gg_error_tip3);
        }
    }
}
