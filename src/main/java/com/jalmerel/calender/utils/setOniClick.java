/*
 * Two callbacks, both keyed by adapter position, which let the currency list's screen tell a plain
 * tap from a long press.
 */
package com.jalmerel.calender.utils;

/**
 * Row click and long-click callbacks of the currency list.
 */
public interface setOniClick {
    void selectCurrency(int position);

    void selectLongClick(int position);
}
