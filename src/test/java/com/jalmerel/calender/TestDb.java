package com.jalmerel.calender;

import java.lang.reflect.Field;

/** Closes and forgets the app's database singleton, so each test starts on its own file. */
final class TestDb {
    static void reset() {
        try {
            Field f = AppDatabase.class.getDeclaredField("appDatabase");
            f.setAccessible(true);
            AppDatabase db = (AppDatabase) f.get(null);
            if (db != null) db.close();
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
