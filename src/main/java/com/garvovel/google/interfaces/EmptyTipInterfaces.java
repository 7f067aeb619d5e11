package com.garvovel.google.interfaces;

/**
 * The single button of a notice dialog.
 */
public interface EmptyTipInterfaces {
    void right();
}
