package com.garvovel.google.interfaces;

/**
 * Outcome of restoring one purchase.
 */
public interface RestoreInterfaces {
    void success();

    void error();
}
