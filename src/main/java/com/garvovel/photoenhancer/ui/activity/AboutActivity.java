/*
 * Shows a static about screen. It sets the title and version text, lets the title bar's back image
 * finish the activity, and opens WebActivity from two rows, passing 0 from llYinsi and 1 from
 * llYonghu.
 */
package com.garvovel.photoenhancer.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.garvovel.photoenhancer.R;
import com.garvovel.photoenhancer.base.BaseActivity;
import com.garvovel.photoenhancer.databinding.ActivityAboutBinding;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

public class AboutActivity extends BaseActivity<BaseViewModel, ActivityAboutBinding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate so the window already exists. It gives a white status bar with
        // dark icons and lets the content fit below it.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        getMDatabind().includeTitle.tvTitle.setText("About");
        getMDatabind().tvVersion.setText("V1.0.3");
        getMDatabind().includeTitle.imgFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The two rows differ only in the integer handed to WebActivity.actionStart: 0 here and 1
        // below.
        getMDatabind().llYinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.actionStart(AboutActivity.this,0);
            }
        });
        getMDatabind().llYonghu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.actionStart(AboutActivity.this,1);
            }
        });
    }
}
