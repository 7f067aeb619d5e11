package com.garvovel.google.interfaces;

/**
 * Outcome of the server-side order check.
 */
public interface OrderCheckInterfaces {
    void orderSuccess();

    void orderError(String msg);

    void orderTimeOut();
}
