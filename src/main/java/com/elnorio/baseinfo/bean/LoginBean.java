package com.elnorio.baseinfo.bean;

/**
 * Result of the login endpoints: the session token and the account id.
 */
public class LoginBean {
    private String token;
    private String accountId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
