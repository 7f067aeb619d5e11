package com.elnorio.baseinfo.bean;

/**
 * Configuration handed to ApiConfig.init. headerKey encrypts the va header and bodyKey the vs
 * body field. uuid and language may be changed after construction.
 */
public class BnConfigBean {
    public String appName;
    public String channel;
    public String versionName;
    public String uuid;
    public String baseUrl;
    public String headerKey;
    public String bodyKey;
    public String language;
    public String packageName;
    public String overSeaFlag;
    public boolean isBlack;
    public String showAppName;
    /**
     * When true, resetAccount answers a 9991 through ApiConfig.onReLogin.
     */
    public boolean isNewLoginCallback = false;
    /**
     * ARGB colour of the album confirm button and permission button (colour album_right_color).
     */
    public int albumColor = 0xFF285EF5;
    /**
     * Text of the album confirm button; empty keeps the layout's text.
     */
    public String albumBtnStr;

    public BnConfigBean(String appName, String channel, String versionName, String uuid, String baseUrl,
                        String headerKey, String bodyKey, String language, String packageName,
                        String overSeaFlag, boolean isBlack, String showAppName) {
        this.appName = appName;
        this.channel = channel;
        this.versionName = versionName;
        this.uuid = uuid;
        this.baseUrl = baseUrl;
        this.headerKey = headerKey;
        this.bodyKey = bodyKey;
        this.language = language;
        this.packageName = packageName;
        this.overSeaFlag = overSeaFlag;
        this.isBlack = isBlack;
        this.showAppName = showAppName;
    }
}
