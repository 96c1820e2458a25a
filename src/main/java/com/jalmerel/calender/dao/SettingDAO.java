/*
 * Declares Room access to the settings table, which holds one row addressed by the text id '1':
 * whole-row insert and update, a column-wise update of every flag plus tax on that row, and a read
 * that returns that row or null.
 */
package com.jalmerel.calender.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.jalmerel.calender.roomDatabase.SettingModel;

@Dao
public interface SettingDAO {


    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertSettingModel(SettingModel settingModel);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void UpdateSettingModel(SettingModel settingModel);

    /**
     * The isbonus parameter fills is_bonus; rows other than id '1' are never touched.
     */
    @Query("update SettingModel set is_advance_payment=:is_advance_payment,is_premium=:is_premium,is_travel_expense=:is_travel_expense,is_fine=:is_fine,is_sick_leave=:is_sick_leave,is_bonus=:isbonus,is_taxon_bonus=:is_taxon_bonus,is_tax=:is_tax,tax=:tax\n" +
            "Where id ='1' ")
    void updateSetting(boolean is_advance_payment, boolean is_premium, boolean is_travel_expense, boolean is_fine, boolean is_sick_leave, boolean isbonus, boolean is_taxon_bonus, boolean is_tax, String tax);



    @Query("Select * from SettingModel where id= '1'")
    SettingModel getSettingModel();
}
