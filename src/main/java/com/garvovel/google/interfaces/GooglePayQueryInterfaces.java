package com.garvovel.google.interfaces;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Result of querying the purchases Play holds for this user.
 */
public interface GooglePayQueryInterfaces {
    void queryCheckOrder(List<Purchase> purchases);

    void error(String msg);
}
