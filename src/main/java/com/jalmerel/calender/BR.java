/*
 * Integer ids for data-binding variables; _all is 0 and the named ones run 1 to 6.
 */
package com.jalmerel.calender;

public class BR {
  public static final int _all = 0;

  public static final int arrayList = 1;

  public static final int data = 2;

  public static final int datemodel = 3;

  public static final int model = 4;

  public static final int setting = 5;

  public static final int summaryModel = 6;
}
