/*
 * Plain data holder for one user's profile and subscription details, with a getter and setter per
 * field and a nested VipGroupInfos type for each subscription group. It carries no annotations, so
 * when Gson fills it, as XResult.convertObj does with a class, each JSON key must equal a field
 * name.
 */
package com.elnorio.baseinfo.bean;

import java.util.ArrayList;

/**
 * Fields that the input omits keep their initial values: null for the strings and the list, and 0
 * for the ints.
 */
public class UserInfoBean {
    /**
     * 微信名称
     */
    private String wechatNickname;
    /**
     * vip到期时间
     */
    private String vipExpireTime;

    /**
     * 用户类型： VIP\NORMAL
     */
    private String type;
    private String facebookUserEmail;
    private String googleUserEmail;
    private String mobile;
    private String email;
    private String dataId;
    private String headImg;
    private String nickname;
    /**
     * times and vipExpireDays are ints here, while VipGroupInfos keeps the same names as strings.
     */
    private int times;
    private int vipExpireDays;
    /**
     * 订阅信息
     */
    private ArrayList<VipGroupInfos> vipGroupInfos;
 /**
     * 是否实名认证
     */
    private String realnameStatus;

    /**
     * No setter here checks its input; freeFlag and realnameStatus take any string, including
     * null.
     */
    private String freeFlag;

    public String getFreeFlag() {
        return freeFlag;
    }

    public void setFreeFlag(String freeFlag) {
        this.freeFlag = freeFlag;
    }

    public String getRealnameStatus() {
        return realnameStatus;
    }

    public void setRealnameStatus(String realnameStatus) {
        this.realnameStatus = realnameStatus;
    }
    public String getFacebookUserEmail() {
        return facebookUserEmail;
    }

    public void setFacebookUserEmail(String facebookUserEmail) {
        this.facebookUserEmail = facebookUserEmail;
    }
    public String getGoogleUserEmail() {
        return googleUserEmail;
    }

    public void setGoogleUserEmail(String googleUserEmail) {
        this.googleUserEmail = googleUserEmail;
    }
    public String getWechatNickname() {
        return wechatNickname;
    }

    public void setWechatNickname(String wechatNickname) {
        this.wechatNickname = wechatNickname;
    }
    /**
     * 剩余时间,单位：秒
     */
    private int remainTimeSeconds = 0;

    private int wordage = 0;

    public int getRemainTimeSeconds() {
        return remainTimeSeconds;
    }

    public void setRemainTimeSeconds(int remainTimeSeconds) {
        this.remainTimeSeconds = remainTimeSeconds;
    }
    public int getWordage() {
        return wordage;
    }

    public void setWordage(int wordage) {
        this.wordage = wordage;
    }
    /**
     * Returns the stored list itself, so changes the caller makes show up in this bean; it is null
     * when never set.
     */
    public ArrayList<VipGroupInfos> getVipGroupInfos() {
        return vipGroupInfos;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setVipGroupInfos(ArrayList<VipGroupInfos> vipGroupInfos) {
        this.vipGroupInfos = vipGroupInfos;
    }

    public  String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getVipExpireDays() {
        return vipExpireDays;
    }

    public void setVipExpireDays(int vipExpireDays) {
        this.vipExpireDays = vipExpireDays;
    }

    public String getVipExpireTime() {
        return vipExpireTime;
    }

    public void setVipExpireTime(String vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }



    /**
     * Static nested, so Gson can create instances without an outer UserInfoBean; each entry of
     * vipGroupInfos is one of these.
     */
    public static class VipGroupInfos {
        /**
         * 是否开启自动续订
         */
        private String autoPay;
        /**
         * 订阅组类型
         */
        private String groupType;
        /**
         * 剩余次数/分钟
         */
        private String times;
        /**
         * vip到期时间
         */
        private String vipExpireTime;

        /**
         * 用户类型： VIP\NORMAL
         */
        private String vipType;

        /**
         * 到期天数
         */
        private String vipExpireDays;

        /**
         * Raw auto-renew string that starts null, unlike AccountInfo.autoPay, which defaults to
         * "NO".
         */
        public String getAutoPay() {
            return autoPay;
        }

        public void setAutoPay(String autoPay) {
            this.autoPay = autoPay;
        }

        public String getGroupType() {
            return groupType;
        }

        public void setGroupType(String groupType) {
            this.groupType = groupType;
        }

        /**
         * Returned as a string, so callers must parse a numeric count themselves; a null or
         * non-numeric value makes Integer.parseInt throw.
         */
        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getVipExpireTime() {
            return vipExpireTime;
        }

        public void setVipExpireTime(String vipExpireTime) {
            this.vipExpireTime = vipExpireTime;
        }

        public String getVipType() {
            return vipType;
        }

        public void setVipType(String vipType) {
            this.vipType = vipType;
        }

        /**
         * Also a string, unlike the int vipExpireDays on the outer class.
         */
        public String getVipExpireDays() {
            return vipExpireDays;
        }

        public void setVipExpireDays(String vipExpireDays) {
            this.vipExpireDays = vipExpireDays;
        }
    }
}
