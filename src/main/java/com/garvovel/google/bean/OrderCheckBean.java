package com.garvovel.google.bean;

/**
 * Reply of /app/pay/google/verify. resultCode is "SUCCESS", "PROCESS" (still checking) or a failure
 * code, with resultMsg as its message.
 */
public class OrderCheckBean {

    String resultCode;
    String resultMsg;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
