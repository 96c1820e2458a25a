package com.jalmerel.calender.utils;

/**
 * Popup click listener kept by PremiumAdapter.
 */
public interface onPopupClick {
}
