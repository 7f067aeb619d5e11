package com.elnorio.baseinfo.bean;

/**
 * EventBus events posted by the API client and its screens.
 */
public class EventBean {

    /** User info (or the signed-out state) was refreshed. */
    public static class RefreshUserInfoBean {
    }

    /** A new account id was stored. */
    public static class RefreshAccountIdBean {
    }

    /** A login stored a new token and account id. */
    public static class LoginSuccessBean {
    }

    /** The token expired and the account was cleared; the user must log in again. */
    public static class ReLoginBean {
    }

    /** The user logged out. */
    public static class OutLoginBean {
    }
}
