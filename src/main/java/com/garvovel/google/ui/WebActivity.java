/*
 * Shows a titled web page in a WebView, taking the title and URL from the extras that actionStart
 * sets. It turns on JavaScript, a wide viewport and automatic window opening, and it keeps link
 * navigation inside the same WebView.
 */
package com.garvovel.google.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.garvovel.google.R;
import com.garvovel.google.databinding.ActivityWebBinding;

public class WebActivity extends AppCompatActivity {

    public ActivityWebBinding mBinding;
    /**
     * Both fields are filled from the intent in onCreate; url is the first page the WebView loads.
     */
    public String title,url;
    public static final String URL = "URL";
    public static final String TITLE ="TITLE";

    public static void actionStart(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(WebActivity.URL,url);
        intent.putExtra(WebActivity.TITLE,title);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web);

        title = getIntent().getStringExtra(TITLE);
        url = getIntent().getStringExtra(URL);
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.tvTitle.setText(title);
        WebSettings settings = mBinding.webView.getSettings();
        //使用宽视口
        settings.setUseWideViewPort(true);
        //设置页面以概览模式加载
        settings.setLoadWithOverviewMode(true);
        //设置支持js
        settings.setJavaScriptEnabled(true);
        mBinding.webView.setWebChromeClient(new WebChromeClient());
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation in this WebView
                // instead of handing the link to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });
        // Loads the page only after the settings and clients above are in place, so they also
        // apply to this first page.
        mBinding.webView.loadUrl(url);
    }
}
