/*
 * A single-method callback, so an adapter can hand the tapped row's position to its screen, and it
 * can be given as a lambda.
 */
package com.jalmerel.calender.utils;

/**
 * Reports a tapped list row by adapter position.
 */
public interface onIclickpostion {
    void onIclickLisner(int position);
}
