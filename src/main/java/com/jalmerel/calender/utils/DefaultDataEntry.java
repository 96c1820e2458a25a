/*
 * Seeds the settings table once: when the DAO finds no settings row, it inserts the settings model
 * that AppPref builds.
 */
package com.jalmerel.calender.utils;

import com.jalmerel.calender.AppDatabase;

/**
 * First-run seeding: the settings row '1' from the preference defaults.
 */
public class DefaultDataEntry {
    private final AppDatabase database;

    public DefaultDataEntry(AppDatabase database) {
        this.database = database;
    }

    public void addDefaultSettingEntry() {
        // Guarded by the lookup so that repeated calls never insert a second row.
        if (database.settingModelDAO().getSettingModel() == null) {
            database.settingModelDAO().insertSettingModel(AppPref.getSettingModel());
        }
    }
}
