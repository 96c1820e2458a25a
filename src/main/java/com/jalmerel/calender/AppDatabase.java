/*
 * Declares the Room database over the DateModel, SettingModel and DbVersionModel tables and hands
 * every caller one shared instance. The DAO getters are abstract; AppDatabase_Impl supplies them.
 */
package com.jalmerel.calender;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jalmerel.calender.dao.DateModelDAO;
import com.jalmerel.calender.dao.DbVersionDAO;
import com.jalmerel.calender.dao.SettingDAO;
import com.jalmerel.calender.roomDatabase.DateModel;
import com.jalmerel.calender.roomDatabase.DbVersionModel;
import com.jalmerel.calender.roomDatabase.SettingModel;
import com.jalmerel.calender.utils.AppConstants;

/**
 * The app's Room database. Every caller queries on the UI thread (calendar drawing, dialogs,
 * save), so main-thread queries are allowed.
 */
@Database(entities = {DateModel.class, SettingModel.class, DbVersionModel.class}, version = AppConstants.APP_DB_VERSION, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Built once per process and kept even after close, so later calls return the same object.
    private static AppDatabase appDatabase;

    public abstract DateModelDAO dateModelDAO();

    public abstract SettingDAO settingModelDAO();

    public abstract DbVersionDAO dbVersionDAO();

    // synchronized so that concurrent first calls build only one database; the application context
    // keeps an Activity from being held by this static.
    public static synchronized AppDatabase getAppDatabase(Context context) {
        if (appDatabase == null) {
            appDatabase = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, AppConstants.APP_DB_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return appDatabase;
    }
}
