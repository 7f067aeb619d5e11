package com.garvovel.photoenhancer.interfaces;

/**
 * One action confirmed by the user (popup "Start" buttons and the like).
 */
public interface SingleClickInterfaces {
    void singleClick();
}
