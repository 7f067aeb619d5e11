package com.garvovel.google.interfaces;

/**
 * Answers of a two-button dialog.
 */
public interface ConfirmCancelInterface {
    void confirm();

    void cancel();
}
