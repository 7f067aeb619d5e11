/*
 * Account security screen that picks a dark or light layout from googleConfigBean.isblack and
 * routes account deletion by the server's cancellation status. Both layouts get the same
 * ProxyClick through setClick, so either one drives the same back and delete actions.
 */
package com.garvovel.google.ui;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.elnorio.baseinfo.bean.CancleInfoOverseasBean;
import com.elnorio.baseinfo.bean.XResult;
import com.elnorio.baseinfo.interfaces.RequestCallback;
import com.elnorio.baseinfo.request.ApiHelper;
import com.garvovel.google.R;
import com.garvovel.google.base.BaseActivity;
import com.garvovel.google.base.GoogleConfig;
import com.garvovel.google.databinding.ActivityAccountSecurityBinding;
import com.garvovel.google.databinding.ActivityAccountSecurityWhiteBinding;

public class AccountSecurityActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // toDelete reads the same flag again to open the cancellation-info screen in the matching
        // theme.
        if (GoogleConfig.getInstance().googleConfigBean.isblack) {
            ActivityAccountSecurityBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_security);
            mBinding.setClick(new ProxyClick());
        }else{
            ActivityAccountSecurityWhiteBinding mBinding1 = DataBindingUtil.setContentView(this, R.layout.activity_account_security_white);
            mBinding1.setClick(new ProxyClick());
        }


    }

    /**
     * An inner, non-static class, so its methods can call finish, showLoading and openActivity on
     * the activity.
     */
    public class ProxyClick {
        // 点击返回
        public void toBack() {
            finish();
        }

        public void toDelete() {
            // 注销账号
            showLoading();
            // Asks the server for the account's cancellation status before choosing which screen
            // to open.
            ApiHelper.getCancleInfoOverseas(new RequestCallback() {
                @Override
                public void success(XResult xResult) {
                    dismissLoading();
                    CancleInfoOverseasBean bean = xResult.convertObj(CancleInfoOverseasBean.class);
                    String cancelStatus = bean.getCancelStatus();
                    // An AUDITING status opens the cancellation-info screen in the current theme,
                    // and any other status opens the deletion tip screen. The security screen
                    // closes in both cases.
                    switch (cancelStatus) {
                        case "AUDITING": // 正在审核
                            if (GoogleConfig.getInstance().googleConfigBean.isblack) {
                                openActivity(BnCancelInfoBlackActivity.class);
                            } else {
                                openActivity(BnCancelInfoWhiteActivity.class);
                            }
                            break;
                        default:
                            openActivity(AccountDeletionTipActivity.class);
                            break;
                    }
                    finish();
                }

                @Override
                public void onError(String msg, String code) {
                    dismissLoading();
                    // On error the screen stays open, shows the message and logs both the message
                    // and the code under the activity's TAG.
                    showToast(msg);
                    Log.e(TAG, "onError: " + msg + ":" + code);
                }
            });


        }

    }


}
