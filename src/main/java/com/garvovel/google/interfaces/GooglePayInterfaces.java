package com.garvovel.google.interfaces;

/**
 * Progress of one purchase: the Play sheet opened, the server confirmed it, or it failed.
 */
public interface GooglePayInterfaces {
    void payReady();

    void paySuccess();

    void payError(String msg);
}
