/*
 * Empty public class with no fields or methods; it holds no state.
 */
package com.jalmerel.calender;

public class DataBindingTriggerClass {

}
