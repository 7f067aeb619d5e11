package com.garvovel.google.bean;

/**
 * Settings handed to GoogleConfig.init by the app: the theme flag that picks the black or white
 * screens, the app's package name (opened by the permission manager) and the Google server client
 * id used to request ID tokens.
 */
public class GoogleConfigBean {

    public boolean isblack;
    public String packageName;
    public String serverClientId;

    public GoogleConfigBean(boolean isblack, String packageName, String serverClientId) {
        this.isblack = isblack;
        this.packageName = packageName;
        this.serverClientId = serverClientId;
    }
}
