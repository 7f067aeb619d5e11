/*
 * Callback interface with a single method, onLoginRequired, for implementers.
 */
package com.elnorio.baseinfo.interfaces;

public interface LoginCallback {
    void onLoginRequired();
}
