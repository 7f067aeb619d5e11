package com.elnorio.baseinfo.bean;

/**
 * Result of /account/cancel/preInfo: the account-deletion status ("AUDITING" while a request is
 * being reviewed, "YES" when a request failed), whether a VIP is active ("YES") and whether a
 * third-party account is bound ("YES").
 */
public class CancleInfoOverseasBean {
    private String cancelStatus;
    private String vipStatus;
    private String thirdAccountStatus;

    public String getCancelStatus() {
        return cancelStatus;
    }

    public void setCancelStatus(String cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public String getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(String vipStatus) {
        this.vipStatus = vipStatus;
    }

    public String getThirdAccountStatus() {
        return thirdAccountStatus;
    }

    public void setThirdAccountStatus(String thirdAccountStatus) {
        this.thirdAccountStatus = thirdAccountStatus;
    }
}
