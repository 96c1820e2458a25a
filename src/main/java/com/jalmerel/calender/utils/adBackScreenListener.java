/*
 * A single-method callback, so it can be passed as a lambda; the implementer carries out the
 * actual leaving of the screen.
 */
package com.jalmerel.calender.utils;

/**
 * Runs the screen's back action once the back-press interstitial is done.
 */
public interface adBackScreenListener {
    void BackScreen();
}
