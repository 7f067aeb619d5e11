/*
 * Splash screen that draws its content under a transparent status bar with light icons, and whose
 * back press simply finishes it. It does no view setup of its own.
 */
package com.garvovel.photoenhancer.ui.activity

import android.os.Bundle

import androidx.activity.OnBackPressedCallback

import com.gyf.immersionbar.ImmersionBar
import com.garvovel.photoenhancer.base.BaseActivity
import com.garvovel.photoenhancer.databinding.ActivitySplashBinding

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SplashActivity : BaseActivity<BaseViewModel, ActivitySplashBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fitsSystemWindows(false) lets the layout extend under the status bar.
        // statusBarDarkFont(false, 0.2f) keeps the status bar icons light.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false, 0.2f)
            .init()

        // Bound to this activity's lifecycle, so back presses finish the splash only while it is
        // active.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

    }

    override fun initView(savedInstanceState: Bundle?) {

    }
}
