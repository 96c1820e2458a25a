/*
 * Declares the Room access methods for the DateModel table, which Room implements for this
 * interface: single-row insert and update, deletes keyed on dateTime, reads keyed mostly on
 * dateCount, and one bulk rate update.
 */
package com.jalmerel.calender.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.jalmerel.calender.roomDatabase.DateModel;
import com.jalmerel.calender.roomDatabase.SummeryReportModel;

import java.util.List;

@Dao
public interface DateModelDAO {

    /**
     * A row whose primary key already exists makes the insert throw instead of replacing the
     * stored row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertDateModel(DateModel dateModel);

    @Update
    void updateDateModel(DateModel dateModel);

    @Query("Delete from DateModel Where dateTime= :dateTime")
    public  void deleteDateData(long dateTime);


    @Query("Delete FROM DateModel")
    public void clearAllData();

    /**
     * Unlike the reads below, this range filters dateTime, and BETWEEN includes both ends.
     */
    @Query("Delete FROM DateModel WHERE dateTime BETWEEN :startTime AND :endTime")
    public  void deleteDateRange(long startTime, long endTime);

    @Query("SELECT * FROM DateModel Where dateTime= :dateTime ")
    public DateModel getDateData(long dateTime);

    @Query("SELECT * FROM DateModel")
    public List<DateModel> getAllData();

    @Query("SELECT  * FROM DateModel WHERE dateCount BETWEEN :startDate AND :endDate")
    public List<DateModel> getRangeDateData(long startDate, long endDate);

    /**
     * Room maps only the first matching row into the single result, or returns null when none
     * match.
     */
    @Query("SELECT totalBalance , totalTime , netTotal from DateModel Where dateCount BETWEEN :startDate AND :endDate")
    public SummeryReportModel getSummeryReportByDate(long startDate, long endDate);


    @Query("SELECT  * FROM DateModel WHERE dateCount= :date")
    public List<DateModel> getDailyDateDetails(long date);


    @Query("SELECT * FROM DateModel Where dateCount BETWEEN :startTime AND :endTime")
    public List<DateModel> getDateBetweenRange(long startTime, long endTime);

    /**
     * Every row in the inclusive dateCount range gets the new rate and has isBasicAdded set to 1.
     */
    @Query("Update DateModel set basicRateHour= :basicRateHour, isBasicAdded=1 where dateCount BETWEEN :startDate AND :endDate")
    public void updateBasicRateHour(long startDate, long endDate, float basicRateHour);
}
