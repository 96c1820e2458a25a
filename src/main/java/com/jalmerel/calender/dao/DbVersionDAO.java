/*
 * Declares Room write operations on the dbVersion table: insert returns the new row id, update and
 * both deletes return how many rows they changed, and conflicts abort rather than replace.
 */
package com.jalmerel.calender.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.jalmerel.calender.roomDatabase.DbVersionModel;

@Dao
public interface DbVersionDAO {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    long insert(DbVersionModel dbVersionModel);

    @Update(onConflict = OnConflictStrategy.ABORT)
    int update(DbVersionModel dbVersionModel);

    @Query("DELETE FROM dbVersion")
    int deleteAll();

    @Delete
    int delete(DbVersionModel model);
}
