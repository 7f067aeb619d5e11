/*
 * Holds the Application and config bean for the whole process, created lazily on the first
 * getInstance call. init fills both fields and starts the Facebook SDK, and readers see null
 * fields until it runs.
 */
package com.garvovel.google.base;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.garvovel.google.bean.GoogleConfigBean;

public class GoogleConfig {

    public Application context;
    public GoogleConfigBean googleConfigBean;

    private GoogleConfig() {
    }

    public static class GoogleHolder {
        /**
         * Class initialization by the JVM makes this lazy creation thread-safe.
         */
        public static final GoogleConfig instance = new GoogleConfig();

        private GoogleHolder() {
        }
    }

    public static GoogleConfig getInstance() {
        return GoogleHolder.instance;
    }

    public void init(Application application, GoogleConfigBean configBean) {
        this.context = application;
        this.googleConfigBean = configBean;
        FacebookSdk.sdkInitialize(application);
    }

}
