/*
 * Application class that saves itself in a static field and runs SDK and service setup through
 * appInit. onCreate calls appInit only when the stored flag IS_FIRST is true. appInit builds one
 * BnConfigBean and hands it to ApiConfig together with a login callback. It then configures Google
 * sign-in, swaps the temporary uuid for the fetched one before loading user info, and starts
 * Facebook, Firebase and Google Pay.
 */
package com.garvovel.photoenhancer.app

import android.content.Intent
import android.util.Log

import com.elnorio.baseinfo.base.ApiConfig
import com.elnorio.baseinfo.bean.BnConfigBean
import com.elnorio.baseinfo.interfaces.LoginCallback
import com.elnorio.baseinfo.request.ApiHelper
import com.elnorio.baseinfo.utils.UtilsClick
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.garvovel.google.base.GoogleConfig
import com.garvovel.google.base.GooglePayUtil
import com.garvovel.google.bean.GoogleConfigBean
import com.garvovel.photoenhancer.R
import com.garvovel.photoenhancer.common.MyConfig
import com.garvovel.photoenhancer.ui.activity.LoginThirdActivity
import com.garvovel.photoenhancer.utils.SPUtils
import com.garvovel.photoenhancer.utils.UUidUtils

import me.hgj.jetpackmvvm.base.BaseApp

class App : BaseApp() {

    companion object {
        /**
         * lateinit: set first thing in onCreate; any read before that throws, and the login
         * callback relies on it as its Context.
         */
        lateinit var instance: App
    }

    override fun onCreate() {
        super.onCreate()
        Log.e("asd", "onCreate: 11111")
        instance = this
        // With no stored value the default false applies, so a fresh install skips appInit here.
        if (SPUtils.getInstance().getBoolean("IS_FIRST", false)) {
            appInit()
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        Log.e("asd", "onTerminate:  222222")
    }

    fun appInit() {
        val bnConfigBean = BnConfigBean(
            "YOUR_APP_ID",
            "google",
            "1.0.3",
            "" + UUidUtils.getTempUuid(),
            // The setting photoenhancer.baseUrl points the app at another server (the stand-in in stubs/).
            System.getProperty("photoenhancer.baseUrl", "https://appservice.example"),
            MyConfig.HEADER_KEY,
            MyConfig.BODY_KEY,
            "en",
            "com.garvovel.photoenhancer", "YES",
            false,
            getString(R.string.app_name))
        bnConfigBean.isNewLoginCallback = true
        // The same bnConfigBean object is passed here and later mutated by the uuid callback, so
        // ApiConfig sees the updated uuid if it keeps this reference.
        ApiConfig.getInstance().init(this, bnConfigBean, "", "",
            object : LoginCallback {
                override fun onLoginRequired() {
                    if (UtilsClick.isFastClick()) {
                        // The application instance is not an Activity, so Android requires
                        // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
                        val it = Intent(instance, LoginThirdActivity::class.java)
                        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        instance.startActivity(it)
                    }
                }
            })
        GoogleConfig.getInstance().init(this,
            GoogleConfigBean(true,
                "com.garvovel.photoenhancer",
                "YOUR_GOOGLE_CLIENT_ID"))
        // The bean starts with getTempUuid(); getUserInfo runs only after this callback supplies
        // the real uuid.
        UUidUtils.getUuid(instance) { it ->
            bnConfigBean.uuid = it
            ApiHelper.getUserInfo(null)
        }

        //facebook init
        FacebookSdk.sdkInitialize(this)
        // Called after sdkInitialize so the Facebook SDK is set up before app events are logged.
        AppEventsLogger.activateApp(this)
        //facebook init_____end

        //Firebase init
        FirebaseApp.initializeApp(this)
        //Firebase init_____end

        //Google Pay init
        GooglePayUtil.getInstance().init()
        //Google Pay init_____end
    }
}
