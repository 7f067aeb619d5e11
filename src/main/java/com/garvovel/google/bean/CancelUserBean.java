package com.garvovel.google.bean;

/**
 * Reply of /account/cancel/get: when the deletion was applied for and when it takes effect.
 */
public class CancelUserBean {

    String applyTime;
    String preCancelTime;

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getPreCancelTime() {
        return preCancelTime;
    }

    public void setPreCancelTime(String preCancelTime) {
        this.preCancelTime = preCancelTime;
    }
}
