/*
 * Shared key strings, so the screens that put these Intent extras and the screens that read them
 * use the same names.
 */
package com.jalmerel.calender.utils;

/**
 * Intent extra keys.
 */
public class Params {
    public static final String DATE = "date";
    public static final String IS_FROM_CHOOSE = "isFromChoose";
    public static final String CURRENCY = "currency";
    public static final String CURRENCY_VALUE = "currencyValue";
}
