package com.elnorio.baseinfo.interfaces;

import com.elnorio.baseinfo.bean.XResult;

/**
 * Outcome of an ApiHelper request. onError gets the message first and the code second: the code
 * is the server's errorCode, or "-1" (transport failure), "-3" (empty body), "-4" (no token) or
 * the HTTP status as text.
 */
public interface RequestCallback {
    void success(XResult result);

    void onError(String msg, String code);
}
