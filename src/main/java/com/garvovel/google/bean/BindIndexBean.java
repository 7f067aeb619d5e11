package com.garvovel.google.bean;

/**
 * Reply of /account/bind/index. bindFlag "YES" means the account was bound.
 */
public class BindIndexBean {

    String bindFlag;

    public String getBindFlag() {
        return bindFlag;
    }

    public void setBindFlag(String bindFlag) {
        this.bindFlag = bindFlag;
    }
}
