/*
 * Shows one of two fixed legal pages in a WebView, chosen by an int extra. actionStart puts the
 * type under TYPE and launches the screen. initView reads the type back, sets the title and url,
 * then initWeb sets up the WebView and loads the url. Type 0 is the privacy policy and type 1 the
 * terms of use.
 */
package com.garvovel.photoenhancer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.elnorio.baseinfo.utils.UtilsClick;
import com.gyf.immersionbar.ImmersionBar;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.base.BaseActivity;
import com.garvovel.photoenhancer.databinding.ActivityWeb2Binding;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class WebActivity extends BaseActivity<BaseViewModel, ActivityWeb2Binding> {
    public static final String TYPE = "TYPE";

    public static void actionStart(Context activity, int type) {
        // The launch happens only when UtilsClick.isFastClick returns true.
        if (UtilsClick.isFastClick()) {
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra(TYPE, type);
            activity.startActivity(intent);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)  //状态栏颜色，不写默认透明色
                .fitsSystemWindows(true)  //解决状态栏和布局重叠问题，任选其一
                .statusBarDarkFont(true, 0.2f)   //修改状态栏字体颜色
                .init();
    }

    public int mType = 0;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // A missing extra falls back to 0, the privacy page.
        mType = getIntent().getIntExtra(TYPE, 0);

        if (mType == 0) {
            //隐私政策
            mDatabind.includeTitle.tvTitle.setText("Privacy Policy");
            url = "http://static.appsite.example/html/privacy/oversea/policy.html";
        } else if (mType == 1) {
            //使用条约
            mDatabind.includeTitle.tvTitle.setText("Terms of Use");
            url = "http://static.appsite.example/html/useragreement/general_en.html";
        }
        initWeb();

        mDatabind.includeTitle.imgFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Assigned in initView just before initWeb reads it.
     */
    public String url;

    private void initWeb() {
        WebSettings settings = mDatabind.webView.getSettings();
        //自适应屏幕
        settings.setUseWideViewPort(true);
        //缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);
        //支持js
        settings.setJavaScriptEnabled(true);

        mDatabind.webView.setWebChromeClient(new WebChromeClient());
        // A plain WebChromeClient is installed, and scripts may open windows without a user
        // gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Loading the link in this same WebView and returning true keeps navigation on this screen
        // instead of handing it to another app.
        mDatabind.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }
        });

        mDatabind.webView.loadUrl(url);
    }
}
