/*
 * Keeps the signed-in user's profile in public fields and mirrors it in BnSPUtils storage. init
 * copies stored values into the fields, saveInfo writes the fields back, and clear resets both to
 * defaults. ApiConfig builds one of these on each init and shares it. accountId and token are
 * handled apart from the rest: init and saveInfo leave them alone, ApiConfig.init loads and stores
 * them, and clear wipes them with everything else.
 */
package com.elnorio.baseinfo.bean;

import com.elnorio.baseinfo.utils.BnSPUtils;

public class AccountInfo {
    /**
     * Stays null until ApiConfig.init finds a non-empty id; clear sets it back to null while
     * storing an empty string.
     */
    public String accountId;
    /**
     * An empty token means logged out for ApiConfig.isLogin.
     */
    public String token = "";
    public String mNickName = "";
    public String mMobile = "";
    public String mAvatar = "";
    public int times;
    /**
     * Any value other than empty or "NORMAL" counts as VIP in ApiConfig.isVip.
     */
    public String vipType = "NORMAL";
    public String email;
    public String mVipExpireTime = "";
    public int vipExpireDays;
    public String wechatNickname;
    public String dataid = "";
    public int remainTimeSeconds = 0;
    public int wordage = 0;
    public String facebookUserEmail;
    public String googleUserEmail;
    public String realnameStatus;
    public String freeFlag;
    public String autoPay = "NO";//是否开启自动续订


    /**
     * Memory is reset first, then storage. The storage keys must match the ones init reads and
     * saveInfo writes; otherwise the old value stays under the key init reads and comes back on
     * the next init.
     */
    public void clear() {
        email = "";
        dataid = "";
        accountId = null;
        token = "";
        mNickName = "";
        mAvatar = "";
        mMobile = "";
        mVipExpireTime = "";
        remainTimeSeconds = 0;
        wordage = 0;
        times = 0;
        vipType = "NORMAL";
        vipExpireDays = 0;
        wechatNickname = "";
        facebookUserEmail = "";
        googleUserEmail = "";
        realnameStatus = "";
        freeFlag = "";
        autoPay = "NO";
        // ACCOUNT_ID and TOKEN are blanked here too, so the fallback in ApiConfig.init finds
        // nothing and the user starts logged out.
        BnSPUtils.getInstance().put("EMAIL", "");
        BnSPUtils.getInstance().put("ACCOUNT_ID", "");
        BnSPUtils.getInstance().put("TOKEN", "");
        BnSPUtils.getInstance().put("NICK_NAME", "");
        BnSPUtils.getInstance().put("MOBILES", "");
        BnSPUtils.getInstance().put("AVATAR", "");
        BnSPUtils.getInstance().put("VIPTYPE", "NORMAL");
        BnSPUtils.getInstance().put("VIP_EXPIRETIME", "");
        BnSPUtils.getInstance().put("WECHAT_NICKNAME", "");
        BnSPUtils.getInstance().put("DATA_ID", "");
        BnSPUtils.getInstance().put("REMAIN_TIME_SECONDS", 0);
        BnSPUtils.getInstance().put("WORDAGE",  0);
        BnSPUtils.getInstance().put("TIMES",  0);
        BnSPUtils.getInstance().put("VIP_EXPIRE_DAYS", 0);
        BnSPUtils.getInstance().put("FACEBOOK_USER_EMAIL", "");
        BnSPUtils.getInstance().put("GOOGLE_USER_EMAIL", "");
        BnSPUtils.getInstance().put("REAL_NAME_STATUS", "");
        BnSPUtils.getInstance().put("FREE_FLAG", "");
        BnSPUtils.getInstance().put("AUTO_PAY", "");
    }

    /**
     * The defaults passed here match the field initializers, for example "NORMAL" for vipType and
     * "NO" for autoPay.
     */
    public void init() {
        email = BnSPUtils.getInstance().getString("EMAIL", "");
        dataid = BnSPUtils.getInstance().getString("DATA_ID", "");
        remainTimeSeconds = BnSPUtils.getInstance().getInt("REMAIN_TIME_SECONDS", 0);
        mNickName = BnSPUtils.getInstance().getString("NICK_NAME", "");
        mMobile = BnSPUtils.getInstance().getString("MOBILES", "");
        mAvatar = BnSPUtils.getInstance().getString("AVATAR", "");
        vipType = BnSPUtils.getInstance().getString("VIPTYPE", "NORMAL");
        mVipExpireTime = BnSPUtils.getInstance().getString("VIP_EXPIRETIME", "");
        wechatNickname = BnSPUtils.getInstance().getString("WECHAT_NICKNAME", "");
        wordage = BnSPUtils.getInstance().getInt("WORDAGE", 0);
        times = BnSPUtils.getInstance().getInt("TIMES", 0);
        vipExpireDays = BnSPUtils.getInstance().getInt("VIP_EXPIRE_DAYS", 0);
        facebookUserEmail = BnSPUtils.getInstance().getString("FACEBOOK_USER_EMAIL", "");
        googleUserEmail = BnSPUtils.getInstance().getString("GOOGLE_USER_EMAIL", "");
        realnameStatus = BnSPUtils.getInstance().getString("REAL_NAME_STATUS", "");
        freeFlag = BnSPUtils.getInstance().getString("FREE_FLAG", "");
        autoPay = BnSPUtils.getInstance().getString("AUTO_PAY", "NO");
    }

    /**
     * Writes every profile field except accountId and token; fields must be set before this call
     * for the next init to see them.
     */
    public void saveInfo() {
        BnSPUtils.getInstance().put("EMAIL", email);
        BnSPUtils.getInstance().put("DATA_ID", dataid);
        BnSPUtils.getInstance().put("NICK_NAME", mNickName);
        BnSPUtils.getInstance().put("MOBILES", mMobile);
        BnSPUtils.getInstance().put("AVATAR", mAvatar);
        BnSPUtils.getInstance().put("VIPTYPE", vipType);
        BnSPUtils.getInstance().put("VIP_EXPIRETIME", mVipExpireTime);
        BnSPUtils.getInstance().put("REMAIN_TIME_SECONDS", remainTimeSeconds);
        BnSPUtils.getInstance().put("WECHAT_NICKNAME", wechatNickname);
        BnSPUtils.getInstance().put("WORDAGE",  wordage);
        BnSPUtils.getInstance().put("TIMES",  times);
        BnSPUtils.getInstance().put("VIP_EXPIRE_DAYS", vipExpireDays);
        BnSPUtils.getInstance().put("FACEBOOK_USER_EMAIL", facebookUserEmail);
        BnSPUtils.getInstance().put("GOOGLE_USER_EMAIL", googleUserEmail);
        BnSPUtils.getInstance().put("REAL_NAME_STATUS", realnameStatus);
        BnSPUtils.getInstance().put("FREE_FLAG", freeFlag);
        BnSPUtils.getInstance().put("AUTO_PAY", autoPay);
    }

}
