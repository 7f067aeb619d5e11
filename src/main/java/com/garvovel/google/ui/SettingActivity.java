/*
 * Settings screen that picks a dark or light layout from a config flag and sends the layout's
 * data-binding clicks to ProxyClick. ProxyClick opens the system app-details page, opens the
 * account security screen, or runs a purchase restore. The restore queries purchases through the
 * billing helper and reports the outcome in a RestoreTipsDialog.
 */
package com.garvovel.google.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.Purchase;
import com.garvovel.google.R;
import com.garvovel.google.base.BaseActivity;
import com.garvovel.google.base.GoogleConfig;
import com.garvovel.google.base.GooglePayUtil;
import com.garvovel.google.databinding.ActivitySettingBlackBinding;
import com.garvovel.google.databinding.ActivitySettingWhiteBinding;
import com.garvovel.google.dialog.RestoreTipsDialog;
import com.garvovel.google.interfaces.GooglePayQueryInterfaces;
import com.garvovel.google.interfaces.RestoreInterfaces;

import java.util.List;

public class SettingActivity extends BaseActivity {

    /**
     * Only the binding for the layout chosen in onCreate is assigned, and the other one stays null
     * for the life of the activity.
     */
    public ActivitySettingWhiteBinding mwhiteBinding;
    public ActivitySettingBlackBinding mblackBinding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (GoogleConfig.getInstance().googleConfigBean.isblack) {
            mblackBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting_black);
            mblackBinding.setClick(new ProxyClick());
        } else {
            mwhiteBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting_white);
            mwhiteBinding.setClick(new ProxyClick());
        }
    }

    public class ProxyClick {

        public void toBack() {
            finish();
        }

        public void toPermission_Manager() {
            // The details page is opened for the packageName held in the config, given as a
            // "package:" URI.
            Uri packageURI = Uri.parse("package:" + GoogleConfig.getInstance().googleConfigBean.packageName);
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
            SettingActivity.this.startActivity(intent);

        }

        public void toAccount_Security() {
            openActivity(AccountSecurityActivity.class);

        }

        /**
         * The query runs asynchronously, and the result callback moves back to the UI thread
         * before it shows any dialog.
         */
        public void toRestore() {
            GooglePayUtil instance = GooglePayUtil.getInstance();
            instance.queryPurchasesAsync(new GooglePayQueryInterfaces() {
                @Override
                public void queryCheckOrder(List<Purchase> purchases) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A null or empty purchase list means there is nothing to restore.
                            if (purchases == null || purchases.size() <= 0){
                                new RestoreTipsDialog(mContext,getString(R.string.No_Restore_Order)).show();
                                return;
                            }
                            for (int i = 0; i < purchases.size(); i++) {
                                Purchase purchase = purchases.get(i);
                                // Only the first purchase that is not acknowledged is passed to
                                // orderCheckRestore, and the return ends the loop there. With
                                // purchases [acknowledged, unacknowledged, unacknowledged], only
                                // the second is checked. If every purchase is already
                                // acknowledged, the loop finishes and the no-order dialog appears.
                                if(!purchase.isAcknowledged()){
                                    instance.orderCheckRestore(true,purchase, new RestoreInterfaces() {
                                        @Override
                                        public void success() {
                                            new RestoreTipsDialog(mContext,getString(R.string.Restore_successfully)).show();
                                        }

                                        @Override
                                        public void error() {
                                            new RestoreTipsDialog(mContext,getString(R.string.Restore_failed)).show();

                                        }
                                    });
                                    return;
                                }
                            }
                            new RestoreTipsDialog(mContext,getString(R.string.No_Restore_Order)).show();
                        }
                    });
                }

                @Override
                public void error(String msg) {
                    // A failed purchase query shows the same failure dialog that a failed restore
                    // check shows.
                    new RestoreTipsDialog(mContext,getString(R.string.Restore_failed)).show();
                }
            });
        }
    }

}
