/*
 * Shows the user's account page: name, remaining count, VIP styling, and entries to credit
 * history, VIP purchase, account info or login, feedback, settings and about. updateInfo reads
 * every displayed value from the ApiConfig singleton. It runs on every resume and whenever a
 * RefreshUserInfoBean event is delivered. initView also asks ApiHelper for user info without a
 * callback. The activity registers on EventBus in onCreate and unregisters in onDestroy.
 */
package com.garvovel.photoenhancer.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.elnorio.baseinfo.base.ApiConfig;
import com.elnorio.baseinfo.bean.EventBean;
import com.elnorio.baseinfo.request.ApiHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.garvovel.google.base.OpenActivityConfig;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.base.BaseActivity;
import com.garvovel.photoenhancer.common.MyConfig;
import com.garvovel.photoenhancer.databinding.ActivityMyBinding;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyActivity extends BaseActivity<BaseViewModel, ActivityMyBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // White status bar with dark text; fitsSystemWindows keeps the content laid out below the
        // status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        getMDatabind().includeTitle.tvTitle.setText("Mine");
        initClick();
        // Passes no callback, so nothing here reacts to this request directly; the screen shows
        // whatever ApiConfig holds when updateInfo runs.
        ApiHelper.getUserInfo(null);
    }

    /**
     * Sticky, so the latest such event posted before registration is still delivered once
     * registration happens, giving one refresh on creation.
     */
    @Subscribe(sticky = true)
    public void query(EventBean.RefreshUserInfoBean event) {
        updateInfo();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void initClick() {

        getMDatabind().llMyCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(QuotaUsageRecordActivity.class);
            }
        });

        getMDatabind().tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the user is already VIP the button shows a status label and tapping it does
                // nothing.
                if(!ApiConfig.getInstance().isVip()) {
                    openActivity(VipActivity.class);
                }

            }
        });

        getMDatabind().includeTitle.imgFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getMDatabind().llUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-in users go to account info; everyone else is sent to the login flow.
                if(ApiConfig.getInstance().isLogin()) {
                    OpenActivityConfig.toAccountInfo(MyActivity.this);
                }else {
                    MyConfig.gotoLogin(MyActivity.this);
                }
            }
        });

        getMDatabind().llFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenActivityConfig.toFeedBack(MyActivity.this, "");
            }
        });

        getMDatabind().llSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenActivityConfig.toSetting(MyActivity.this,"http://static.example/html/cancellationnotice/oversea/general_en.html");
            }
        });

        getMDatabind().llAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(AboutActivity.class);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        updateInfo();
    }

    /**
     * Covers three states: logged-in VIP, logged-in non-VIP and logged out. The last two share the
     * same plain styling, and logged out also shows 0 and "Sign In" instead of account values.
     */
    private void updateInfo() {
        ApiConfig accountManager = ApiConfig.getInstance();
        if(accountManager.isLogin()) {

            // String concatenation makes this a CharSequence; a bare int passed to setText would
            // select the resource-id overload instead.
            getMDatabind().tvTimes.setText(ApiConfig.getInstance().accountInfo.times+"");
            getMDatabind().tvName.setText(accountManager.accountInfo.mNickName);
            if(accountManager.isVip()) {
                // VIP styling: white labels, yellow check icons on tv2 to tv4, and a yellow button
                // whose text states the VIP status.
                getMDatabind().tv1.setTextColor(0xffffffff);
                getMDatabind().tv2.setTextColor(0xffffffff);
                getMDatabind().tv3.setTextColor(0xffffffff);
                getMDatabind().tv4.setTextColor(0xffffffff);

                // One drawable instance is shared by tv2, tv3 and tv4 as their left compound icon.
                Drawable yDrawable = getResources().getDrawable(R.mipmap.my_gou_yel);
                getMDatabind().tv2.setCompoundDrawablesWithIntrinsicBounds(yDrawable, null, null, null);
                getMDatabind().tv3.setCompoundDrawablesWithIntrinsicBounds(yDrawable, null, null, null);
                getMDatabind().tv4.setCompoundDrawablesWithIntrinsicBounds(yDrawable, null, null, null);
                getMDatabind().tv5.setTextColor(0xff222222);
                getMDatabind().tv5.setText("You are VIP Now");
                getMDatabind().tv5.getDelegate().setBackgroundColor(0xffffc009);

                getMDatabind().llVipTop.setBackgroundResource(R.mipmap.my_top_vip);
            }else {
                // Non-VIP styling, repeated in the logged-out branch below; change both blocks
                // together to keep them matching.
                getMDatabind().tv1.setTextColor(0xff222222);
                getMDatabind().tv2.setTextColor(0xff6d542e);
                getMDatabind().tv3.setTextColor(0xff6d542e);
                getMDatabind().tv4.setTextColor(0xff6d542e);

                Drawable yDrawable = getResources().getDrawable(R.mipmap.my_gou_gary);
                getMDatabind().tv2.setCompoundDrawablesWithIntrinsicBounds(yDrawable, null, null, null);
                getMDatabind().tv3.setCompoundDrawablesWithIntrinsicBounds(yDrawable, null, null, null);
                getMDatabind().tv4.setCompoundDrawablesWithIntrinsicBounds(yDrawable, null, null, null);
                getMDatabind().tv5.setTextColor(0xff402b0a);
                getMDatabind().tv5.setText("Try Pro Now");
                // The 0xaa alpha gives the button a semi-transparent white background.
                getMDatabind().tv5.getDelegate().setBackgroundColor(0xaaffffff);
                getMDatabind().llVipTop.setBackgroundResource(R.mipmap.my_top_no_vip);

            }
        }else {
            // Logged-out users see a count of 0, and the name field becomes a sign-in prompt;
            // tapping llUser then opens login.
            getMDatabind().tvTimes.setText(0+"");
            getMDatabind().tv1.setTextColor(0xff222222);
            getMDatabind().tv2.setTextColor(0xff6d542e);
            getMDatabind().tv3.setTextColor(0xff6d542e);
            getMDatabind().tv4.setTextColor(0xff6d542e);
            Drawable yDrawable = getResources().getDrawable(R.mipmap.my_gou_gary);
            getMDatabind().tv2.setCompoundDrawablesWithIntrinsicBounds(yDrawable, null, null, null);
            getMDatabind().tv3.setCompoundDrawablesWithIntrinsicBounds(yDrawable, null, null, null);
            getMDatabind().tv4.setCompoundDrawablesWithIntrinsicBounds(yDrawable, null, null, null);
            getMDatabind().tv5.setTextColor(0xff402b0a);
            getMDatabind().tv5.setText("Try Pro Now");
            getMDatabind().tv5.getDelegate().setBackgroundColor(0xaaffffff);
            getMDatabind().llVipTop.setBackgroundResource(R.mipmap.my_top_no_vip);

            getMDatabind().tvName.setText("Sign In");
        }
    }

}
