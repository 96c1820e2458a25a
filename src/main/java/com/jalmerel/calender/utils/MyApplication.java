/*
 * Keeps the application Context in a static field when the process starts, so code without a
 * Context of its own can reach it through getAppContext.
 */
package com.jalmerel.calender.utils;

import android.app.Application;
import android.content.Context;

/**
 * The Application (manifest android:name); gives static code such as AppPref and DateModel a
 * Context.
 */
public class MyApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Context getAppContext() {
        return context;
    }
}
