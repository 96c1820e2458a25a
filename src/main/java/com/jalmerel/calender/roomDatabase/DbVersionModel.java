/*
 * Holds one int, the stored database version, behind a getter and setter; it starts at 0.
 */
package com.jalmerel.calender.roomDatabase;

/**
 * The database version row (table dbVersion); versionNumber is its key.
 */
public class DbVersionModel {
    int versionNumber;

    public int getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(int versionNumber) {
        this.versionNumber = versionNumber;
    }
}
