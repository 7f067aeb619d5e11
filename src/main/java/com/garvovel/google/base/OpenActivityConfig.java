/*
 * Static entry points that start the login, settings, feedback, security and account-info screens
 * from any Context. The feedback and account-info paths pick a dark or light screen variant from
 * the GoogleConfig bean's isblack flag, so GoogleConfig.init must come first. toAccountInfo also
 * starts nothing unless ApiConfig reports a logged-in user.
 */
package com.garvovel.google.base;

import android.content.Context;
import android.content.Intent;

import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.utils.BnSPUtils;
import com.garvovel.google.ui.AccountInfoBlackActivity;
import com.garvovel.google.ui.AccountInfoWhiteActivity;
import com.garvovel.google.ui.AccountLoginActivity;
import com.garvovel.google.ui.AccountSecurityActivity;
import com.garvovel.google.ui.FeedBackBlackActivity;
import com.garvovel.google.ui.FeedBackWhiteActivity;
import com.garvovel.google.ui.SettingActivity;

public class OpenActivityConfig {

    public static void toAccountLogin(Context context) {
        Intent intent = new Intent(context, AccountLoginActivity.class);
        // No new-task flag is added, so context is expected to be an Activity.
        context.startActivity(intent);
    }

    public static void toSetting(Context context, String cancel) {
        // The URL is saved through BnSPUtils under the key CANCEL_URL before the launch, not sent
        // as an intent extra.
        BnSPUtils.getInstance().put("CANCEL_URL", cancel);
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    public static void toFeedBack(Context context, String feedBackUrl) {
        if (GoogleConfig.getInstance().googleConfigBean.isblack) {
            // feedBackUrl is passed unchanged to the chosen variant's actionStart.
            FeedBackBlackActivity.actionStart(context, feedBackUrl);
        } else {
            FeedBackWhiteActivity.actionStart(context, feedBackUrl);
        }
    }

    public static void toAccountSecurity(Context context) {
        Intent intent = new Intent(context, AccountSecurityActivity.class);
        context.startActivity(intent);
    }

    public static void toAccountInfo(Context context) {
        // When not logged in, the method returns without opening anything and without notifying
        // the caller.
        if (ApiConfig.getInstance().isLogin()) {
            if (GoogleConfig.getInstance().googleConfigBean.isblack) {
                Intent intent = new Intent(context, AccountInfoBlackActivity.class);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, AccountInfoWhiteActivity.class);
                context.startActivity(intent);
            }
        }
    }
}
