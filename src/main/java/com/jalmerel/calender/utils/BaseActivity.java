/*
 * Fixes the start-up order of a screen: onCreate runs the platform setup and then six abstract
 * hooks in a set sequence, which each subclass fills in.
 */
package com.jalmerel.calender.utils;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen template: onCreate sets the binding, then the toolbar, views, adapter, data and clicks.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding comes first so that the toolbar, view, adapter and listener hooks after it
        // can reach the layout.
        setBinding();
        setToolBar();
        initViews();
        setAdapter();
        fillDataList();
        initClickListner();
    }

    public abstract void setBinding();

    public abstract void setToolBar();

    public abstract void initViews();

    public abstract void setAdapter();

    public abstract void fillDataList();

    public abstract void initClickListner();
}
