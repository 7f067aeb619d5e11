/*
 * Shows the account deletion notice in a dark or light layout, chosen by the GoogleConfig flag.
 * The user can leave, or continue to the matching cancellation screen. Both branches give a
 * ProxyClick to the data-binding layout, and its methods either close this screen or open the next
 * one.
 */
package com.garvovel.google.ui;

import android.os.Bundle;
import android.text.Html;

import androidx.databinding.DataBindingUtil;

import com.garvovel.google.R;
import com.garvovel.google.base.BaseActivity;
import com.garvovel.google.base.GoogleConfig;
import com.garvovel.google.databinding.ActivityAccountDeletionTipBinding;
import com.garvovel.google.databinding.ActivityAccountDeletionTipWhiteBinding;

public class AccountDeletionTipActivity extends BaseActivity {

    /**
     * Set only in the dark branch, so it stays null when the light layout is used.
     */
    public ActivityAccountDeletionTipBinding mblackBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (GoogleConfig.getInstance().googleConfigBean.isblack){
            mblackBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_deletion_tip);
            ActivityAccountDeletionTipBinding   mBinding = mblackBinding;
            mBinding.setClick(new ProxyClick());

            // Html.fromHtml wraps the first string in a font colour chosen for the dark
            // background, while the second string keeps the view's own colour.
            mBinding.security3.setText(Html.fromHtml("<font color='#ffffff'>"+getString(R.string.security_tip3_1)+"</font>"+getString(R.string.security_tip3_2)) );
            mBinding.security4.setText(Html.fromHtml("<font color='#ffffff'>"+getString(R.string.security_tip4_1)+"</font>"+getString(R.string.security_tip4_2)) );

        }else{
            ActivityAccountDeletionTipWhiteBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_deletion_tip_white);
            mBinding.setClick(new ProxyClick());

            // The same two-part text as the dark branch, with a font colour chosen for the light
            // layout.
            mBinding.security3.setText(Html.fromHtml("<font color='#333333'>"+getString(R.string.security_tip3_1)+"</font>"+getString(R.string.security_tip3_2)) );
            mBinding.security4.setText(Html.fromHtml("<font color='#333333'>"+getString(R.string.security_tip4_1)+"</font>"+getString(R.string.security_tip4_2)) );
        }

    }
    /**
     * Passed to the layouts through setClick. toCancel and toBack both just finish the activity.
     */
    public class ProxyClick{
        public void toCancel(){
            AccountDeletionTipActivity.this.finish();
        }
        public void toNext(){
            // Reads the theme flag again at click time to open the dark or light cancellation
            // activity through openActivity. It then finishes, so back navigation does not return
            // to this notice.
            if (GoogleConfig.getInstance().googleConfigBean.isblack){
                AccountDeletionTipActivity.this.openActivity(BnCancelBlackActivity.class);
            }else{
                AccountDeletionTipActivity.this.openActivity(BnCancelWhiteActivity.class);
            }
            AccountDeletionTipActivity.this.finish();
        }

        public void toBack(){
            AccountDeletionTipActivity.this.finish();
        }
    }
}
