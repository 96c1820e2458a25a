/*
 * Stores, reads and summarises DateModel rows (one record of worked time and pay amounts for a
 * shift day) through Room's RoomDatabase. Writes go through two entity adapters, insert and
 * update, that bind every column in one fixed order, and through four shared statements that each
 * method acquires, binds, runs inside a transaction and then releases. Reads bind their arguments
 * into a pooled RoomSQLiteQuery, open a cursor, look up column positions, copy each row into a new
 * DateModel, and close the cursor and release the query in a finally block. Every date filter
 * turns millisecond timestamps into local calendar days inside SQLite, so callers may pass any
 * instant within the wanted day. Every method runs blocking on the calling thread and first
 * asserts it is not misused inside a suspending transaction.
 */
package com.jalmerel.calender.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalmerel.calender.roomDatabase.DateModel;
import com.jalmerel.calender.roomDatabase.SummeryReportModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements DateModelDAO against the one RoomDatabase handed to the constructor. The adapters and
 * shared statements are built once there and bound to that database, so a single instance serves
 * every call for the life of the database.
 */
@SuppressWarnings("unchecked")
public final class DateModelDAO_Impl implements DateModelDAO {
  /**
   * Database that every statement and query runs against. It also supplies the transactions and
   * the suspending-transaction check used at the top of each method.
   */
  private final RoomDatabase __db;

  /**
   * Builds the INSERT for a whole DateModel and binds its fields. insertDateModel reuses it for
   * each call.
   */
  private final EntityInsertionAdapter<DateModel> __insertionAdapterOfDateModel;

  /**
   * Builds the UPDATE that rewrites every column of the row whose date_id matches the entity, and
   * binds the values for it. updateDateModel drives it through handle.
   */
  private final EntityDeletionOrUpdateAdapter<DateModel> __updateAdapterOfDateModel;

  /**
   * Cached compiled DELETE for one local day. acquire hands out the cached statement, or a fresh
   * one if it is busy, and release returns it. Every acquire therefore needs a matching release,
   * which the callers do in finally blocks.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDateData;

  /**
   * Cached compiled DELETE for an inclusive range of local days, used only by deleteDateRange.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDateRange;

  /**
   * Cached compiled UPDATE that replaces basic_rate_for_hour across a range of local days, used
   * only by updateBasicRateHour.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateBasicRateHour;

  /**
   * Cached compiled DELETE with no condition, used only by clearAllData.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAllData;

  public DateModelDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder positions 1 to 35 follow the column list in createQuery one for one. Adding,
    // removing or reordering a column means changing both that list and every bind index below, or
    // values silently land in the wrong columns.
    this.__insertionAdapterOfDateModel = new EntityInsertionAdapter<DateModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation, for example on a unique or non-null column, abort
        // this statement and throw. The transaction opened in insertDateModel is then rolled back
        // instead of committed.
        return "INSERT OR ABORT INTO `DateModel` (`date_id`,`shift_date`,`basic_hour`,`basic_min`,`basic_rate_for_hour`,`start_basic_hour`,`start_basic_min`,`finish_basic_hour`,`finish_basic_min`,`break_basic_hour`,`break_basic_min`,`shift_2_hour`,`shift_2_min`,`shift_2_rate_type`,`shift_2_rate`,`shift_2_visible`,`shift_3_hour`,`shift_3_min`,`shift_3_rate_type`,`shift_3_rate`,`shift_3_visible`,`shift_4_hour`,`shift_4_min`,`shift_4_rate_type`,`shift_4_rate`,`shift_4_visible`,`advanced_payment`,`travel_expenses`,`premium`,`fine`,`sick_leave`,`bonus`,`comment`,`eventName`,`colorName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DateModel value) {
        // date_id and the other String fields may be null and are bound as SQL NULL. Numeric and
        // boolean fields are Java primitives, so they always bind some value.
        if (value.getDate_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDate_id());
        }
        // shift_date is bound as a raw long. Every date filter in this class divides it by 1000
        // before reading it as seconds since the Unix epoch, so it must hold epoch milliseconds.
        stmt.bindLong(2, value.getShift_date());
        stmt.bindLong(3, value.getBasic_hour());
        stmt.bindLong(4, value.getBasic_min());
        // Float rates are widened to double for binding. A float such as 12.1f is stored as its
        // exact double value, which can show extra digits in SQL, and reads back as the same float
        // through getFloat.
        stmt.bindDouble(5, value.getBasic_rate_for_hour());
        stmt.bindLong(6, value.getStart_basic_hour());
        stmt.bindLong(7, value.getStart_basic_min());
        stmt.bindLong(8, value.getFinish_basic_hour());
        stmt.bindLong(9, value.getFinish_basic_min());
        stmt.bindLong(10, value.getBreak_basic_hour());
        stmt.bindLong(11, value.getBreak_basic_min());
        stmt.bindLong(12, value.getShift_2_hour());
        stmt.bindLong(13, value.getShift_2_min());
        if (value.getShift_2_rate_type() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getShift_2_rate_type());
        }
        stmt.bindDouble(15, value.getShift_2_rate());
        final int _tmp;
        // SQLite has no boolean type, so visibility flags are stored as 1 for true and 0 for
        // false. The read paths turn any nonzero integer back into true.
        _tmp = value.isShift_2_visible() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        stmt.bindLong(17, value.getShift_3_hour());
        stmt.bindLong(18, value.getShift_3_min());
        if (value.getShift_3_rate_type() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getShift_3_rate_type());
        }
        stmt.bindDouble(20, value.getShift_3_rate());
        final int _tmp_1;
        _tmp_1 = value.isShift_3_visible() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        stmt.bindLong(22, value.getShift_4_hour());
        stmt.bindLong(23, value.getShift_4_min());
        if (value.getShift_4_rate_type() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getShift_4_rate_type());
        }
        stmt.bindDouble(25, value.getShift_4_rate());
        final int _tmp_2;
        _tmp_2 = value.isShift_4_visible() ? 1 : 0;
        stmt.bindLong(26, _tmp_2);
        // Payment, expense, premium, fine, sick leave and bonus amounts are doubles in Java and
        // bind as REAL without conversion. The summary query sums them directly.
        stmt.bindDouble(27, value.getAdvanced_payment());
        stmt.bindDouble(28, value.getTravel_expenses());
        stmt.bindDouble(29, value.getPremium());
        stmt.bindDouble(30, value.getFine());
        stmt.bindDouble(31, value.getSick_leave());
        stmt.bindDouble(32, value.getBonus());
        // Comment, event name and colour name are free text and may be null; they are carried
        // through unchanged and never used in any filter here.
        if (value.getComment() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getComment());
        }
        if (value.getEventName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getEventName());
        }
        if (value.getColorName() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getColorName());
        }
      }
    };
    // Update adapter. It binds the same 35 values as the insert adapter in the same positions,
    // then the key again at position 36 for the WHERE clause. Both binders must change together
    // when a column is added.
    this.__updateAdapterOfDateModel = new EntityDeletionOrUpdateAdapter<DateModel>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten, date_id included, so an update writes back the whole entity
        // rather than only changed fields. The row is chosen by the date_id currently held in the
        // object passed in.
        return "UPDATE OR ABORT `DateModel` SET `date_id` = ?,`shift_date` = ?,`basic_hour` = ?,`basic_min` = ?,`basic_rate_for_hour` = ?,`start_basic_hour` = ?,`start_basic_min` = ?,`finish_basic_hour` = ?,`finish_basic_min` = ?,`break_basic_hour` = ?,`break_basic_min` = ?,`shift_2_hour` = ?,`shift_2_min` = ?,`shift_2_rate_type` = ?,`shift_2_rate` = ?,`shift_2_visible` = ?,`shift_3_hour` = ?,`shift_3_min` = ?,`shift_3_rate_type` = ?,`shift_3_rate` = ?,`shift_3_visible` = ?,`shift_4_hour` = ?,`shift_4_min` = ?,`shift_4_rate_type` = ?,`shift_4_rate` = ?,`shift_4_visible` = ?,`advanced_payment` = ?,`travel_expenses` = ?,`premium` = ?,`fine` = ?,`sick_leave` = ?,`bonus` = ?,`comment` = ?,`eventName` = ?,`colorName` = ? WHERE `date_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DateModel value) {
        if (value.getDate_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDate_id());
        }
        stmt.bindLong(2, value.getShift_date());
        stmt.bindLong(3, value.getBasic_hour());
        stmt.bindLong(4, value.getBasic_min());
        stmt.bindDouble(5, value.getBasic_rate_for_hour());
        stmt.bindLong(6, value.getStart_basic_hour());
        stmt.bindLong(7, value.getStart_basic_min());
        stmt.bindLong(8, value.getFinish_basic_hour());
        stmt.bindLong(9, value.getFinish_basic_min());
        stmt.bindLong(10, value.getBreak_basic_hour());
        stmt.bindLong(11, value.getBreak_basic_min());
        stmt.bindLong(12, value.getShift_2_hour());
        stmt.bindLong(13, value.getShift_2_min());
        if (value.getShift_2_rate_type() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getShift_2_rate_type());
        }
        stmt.bindDouble(15, value.getShift_2_rate());
        final int _tmp;
        _tmp = value.isShift_2_visible() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        stmt.bindLong(17, value.getShift_3_hour());
        stmt.bindLong(18, value.getShift_3_min());
        if (value.getShift_3_rate_type() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getShift_3_rate_type());
        }
        stmt.bindDouble(20, value.getShift_3_rate());
        final int _tmp_1;
        _tmp_1 = value.isShift_3_visible() ? 1 : 0;
        stmt.bindLong(21, _tmp_1);
        stmt.bindLong(22, value.getShift_4_hour());
        stmt.bindLong(23, value.getShift_4_min());
        if (value.getShift_4_rate_type() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getShift_4_rate_type());
        }
        stmt.bindDouble(25, value.getShift_4_rate());
        final int _tmp_2;
        _tmp_2 = value.isShift_4_visible() ? 1 : 0;
        stmt.bindLong(26, _tmp_2);
        stmt.bindDouble(27, value.getAdvanced_payment());
        stmt.bindDouble(28, value.getTravel_expenses());
        stmt.bindDouble(29, value.getPremium());
        stmt.bindDouble(30, value.getFine());
        stmt.bindDouble(31, value.getSick_leave());
        stmt.bindDouble(32, value.getBonus());
        if (value.getComment() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getComment());
        }
        if (value.getEventName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getEventName());
        }
        if (value.getColorName() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getColorName());
        }
        // Position 36 fills WHERE date_id = ?. A null id binds NULL, and since NULL never compares
        // equal in SQL, no row is updated and no error is raised.
        if (value.getDate_id() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getDate_id());
        }
      }
    };
    // The only placeholder takes the caller's timestamp. Both sides of the comparison are reduced
    // to a local calendar day, so every row whose shift falls on that day is removed, whatever its
    // time of day.
    this.__preparedStmtOfDeleteDateData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // date(x/1000,'unixepoch','localtime') turns milliseconds into whole seconds by integer
        // division, then into a local YYYY-MM-DD string using the device's current time zone. A
        // row stored at 09:00 and an argument at 23:30 of the same local day give equal strings
        // and match.
        final String _query = "delete from DateModel where date(shift_date/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime') ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDateRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // BETWEEN is inclusive at both ends, so rows on the start day and on the end day are
        // deleted too. If the end day comes before the start day, nothing matches and nothing is
        // deleted.
        final String _query = "delete from DateModel where date(shift_date/1000,'unixepoch','localtime')between date(?/1000,'unixepoch','localtime') and date(?/1000,'unixepoch','localtime') ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBasicRateHour = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders in order are the new rate, the start of the inclusive local-day range and
        // its end. updateBasicRateHour binds them in exactly that order.
        final String _query = "update DateModel\nset basic_rate_for_hour=?\nwhere date(shift_date/1000,'unixepoch','localtime')between date(?/1000,'unixepoch','localtime') and date(?/1000,'unixepoch','localtime') ";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every DateModel row is removed. The table itself and any
        // other table, such as SettingModel, stay as they are.
        final String _query = "Delete  FROM DateModel";
        return _query;
      }
    };
  }

  /**
   * Empties the DateModel table in a single transaction.
   */
  @Override
  public void clearAllData() {
    // Room check that throws IllegalStateException when this blocking call comes from a coroutine
    // context tied to a suspending transaction it does not hold. It runs before anything is
    // acquired, so nothing needs releasing if it throws.
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement from its slot. It must go back through release in the finally
    // block, or later calls keep compiling new statements.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllData.acquire();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the delete did not throw. endTransaction then
      // commits the work, or rolls it back when the flag was never set.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release comes after endTransaction so the statement goes back to its slot even when the
      // delete threw.
      __preparedStmtOfClearAllData.release(_stmt);
    }
  }

  /**
   * Deletes every row whose shift_date falls on the same local day as date. The number of deleted
   * rows that executeUpdateDelete returns is dropped, so callers cannot tell whether anything
   * matched.
   */
  @Override
  public void deleteDateData(final long date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDateData.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction starts. The statement is bound once and
    // executed once.
    _stmt.bindLong(_argIndex, date);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDateData.release(_stmt);
    }
  }

  /**
   * Deletes all rows from the local day of startDate through the local day of endDate, both
   * included, in one transaction.
   */
  @Override
  public void deleteDateRange(final long startDate, final long endDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDateRange.acquire();
    int _argIndex = 1;
    // startDate fills the lower BETWEEN bound and endDate the upper one. Swapping them makes the
    // range empty, so nothing is deleted and no error is raised.
    _stmt.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, endDate);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDateRange.release(_stmt);
    }
  }

  /**
   * Returns every row. With no ORDER BY the order is whatever SQLite yields, and an empty table
   * gives an empty list rather than null.
   */
  @Override
  public List<DateModel> getAllData() {
    final String _sql = "Select *  FROM DateModel";
    // Zero arguments, because this pooled query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied into memory first, and null
    // passes no cancellation signal. The read therefore runs to completion on this thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException for a missing column, so a schema that drops or renames one fails
      // here instead of returning half-filled objects.
      final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "date_id");
      final int _cursorIndexOfShiftDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_date");
      final int _cursorIndexOfBasicHour = CursorUtil.getColumnIndexOrThrow(_cursor, "basic_hour");
      final int _cursorIndexOfBasicMin = CursorUtil.getColumnIndexOrThrow(_cursor, "basic_min");
      final int _cursorIndexOfBasicRateForHour = CursorUtil.getColumnIndexOrThrow(_cursor, "basic_rate_for_hour");
      // Start, finish and break times are each stored as separate hour and minute integers. They
      // are copied as they are, with no checks on ranges or ordering.
      final int _cursorIndexOfStartBasicHour = CursorUtil.getColumnIndexOrThrow(_cursor, "start_basic_hour");
      final int _cursorIndexOfStartBasicMin = CursorUtil.getColumnIndexOrThrow(_cursor, "start_basic_min");
      final int _cursorIndexOfFinishBasicHour = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_basic_hour");
      final int _cursorIndexOfFinishBasicMin = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_basic_min");
      final int _cursorIndexOfBreakBasicHour = CursorUtil.getColumnIndexOrThrow(_cursor, "break_basic_hour");
      final int _cursorIndexOfBreakBasicMin = CursorUtil.getColumnIndexOrThrow(_cursor, "break_basic_min");
      // Shifts 2, 3 and 4 each use the same five columns: hours, minutes, rate type text, rate and
      // visibility flag. getSummeryReportByDate reads the first four of these for its totals.
      final int _cursorIndexOfShift2Hour = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_2_hour");
      final int _cursorIndexOfShift2Min = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_2_min");
      final int _cursorIndexOfShift2RateType = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_2_rate_type");
      final int _cursorIndexOfShift2Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_2_rate");
      final int _cursorIndexOfShift2Visible = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_2_visible");
      final int _cursorIndexOfShift3Hour = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_3_hour");
      final int _cursorIndexOfShift3Min = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_3_min");
      final int _cursorIndexOfShift3RateType = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_3_rate_type");
      final int _cursorIndexOfShift3Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_3_rate");
      final int _cursorIndexOfShift3Visible = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_3_visible");
      final int _cursorIndexOfShift4Hour = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_4_hour");
      final int _cursorIndexOfShift4Min = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_4_min");
      final int _cursorIndexOfShift4RateType = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_4_rate_type");
      final int _cursorIndexOfShift4Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_4_rate");
      final int _cursorIndexOfShift4Visible = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_4_visible");
      final int _cursorIndexOfAdvancedPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "advanced_payment");
      final int _cursorIndexOfTravelExpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "travel_expenses");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
      final int _cursorIndexOfFine = CursorUtil.getColumnIndexOrThrow(_cursor, "fine");
      final int _cursorIndexOfSickLeave = CursorUtil.getColumnIndexOrThrow(_cursor, "sick_leave");
      final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfColorName = CursorUtil.getColumnIndexOrThrow(_cursor, "colorName");
      // Sized from the row count so the list does not have to grow while rows are copied.
      final List<DateModel> _result = new ArrayList<DateModel>(_cursor.getCount());
      // The cursor starts before the first row, so each pass handles one row and an empty result
      // never enters the loop.
      while (_cursor.moveToNext()) {
        final DateModel _item;
        // A new DateModel is made for each row and filled through its setters, so no item shares
        // state with another.
        _item = new DateModel();
        final String _tmpDate_id;
        // Nullable text columns are checked with isNull first, so a SQL NULL becomes a Java null
        // instead of whatever getString would give.
        if (_cursor.isNull(_cursorIndexOfDateId)) {
          _tmpDate_id = null;
        } else {
          _tmpDate_id = _cursor.getString(_cursorIndexOfDateId);
        }
        _item.setDate_id(_tmpDate_id);
        final long _tmpShift_date;
        // Numeric cells are read without an isNull check. Android's SQLite cursors return 0 for a
        // NULL number, so a missing value comes back as zero.
        _tmpShift_date = _cursor.getLong(_cursorIndexOfShiftDate);
        _item.setShift_date(_tmpShift_date);
        final int _tmpBasic_hour;
        _tmpBasic_hour = _cursor.getInt(_cursorIndexOfBasicHour);
        _item.setBasic_hour(_tmpBasic_hour);
        final int _tmpBasic_min;
        _tmpBasic_min = _cursor.getInt(_cursorIndexOfBasicMin);
        _item.setBasic_min(_tmpBasic_min);
        final float _tmpBasic_rate_for_hour;
        // Rates are bound as double but read with getFloat, which narrows the stored value back to
        // float precision.
        _tmpBasic_rate_for_hour = _cursor.getFloat(_cursorIndexOfBasicRateForHour);
        _item.setBasic_rate_for_hour(_tmpBasic_rate_for_hour);
        final int _tmpStart_basic_hour;
        _tmpStart_basic_hour = _cursor.getInt(_cursorIndexOfStartBasicHour);
        _item.setStart_basic_hour(_tmpStart_basic_hour);
        final int _tmpStart_basic_min;
        _tmpStart_basic_min = _cursor.getInt(_cursorIndexOfStartBasicMin);
        _item.setStart_basic_min(_tmpStart_basic_min);
        final int _tmpFinish_basic_hour;
        _tmpFinish_basic_hour = _cursor.getInt(_cursorIndexOfFinishBasicHour);
        _item.setFinish_basic_hour(_tmpFinish_basic_hour);
        final int _tmpFinish_basic_min;
        _tmpFinish_basic_min = _cursor.getInt(_cursorIndexOfFinishBasicMin);
        _item.setFinish_basic_min(_tmpFinish_basic_min);
        final int _tmpBreak_basic_hour;
        _tmpBreak_basic_hour = _cursor.getInt(_cursorIndexOfBreakBasicHour);
        _item.setBreak_basic_hour(_tmpBreak_basic_hour);
        final int _tmpBreak_basic_min;
        _tmpBreak_basic_min = _cursor.getInt(_cursorIndexOfBreakBasicMin);
        _item.setBreak_basic_min(_tmpBreak_basic_min);
        final int _tmpShift_2_hour;
        _tmpShift_2_hour = _cursor.getInt(_cursorIndexOfShift2Hour);
        _item.setShift_2_hour(_tmpShift_2_hour);
        final int _tmpShift_2_min;
        _tmpShift_2_min = _cursor.getInt(_cursorIndexOfShift2Min);
        _item.setShift_2_min(_tmpShift_2_min);
        final String _tmpShift_2_rate_type;
        if (_cursor.isNull(_cursorIndexOfShift2RateType)) {
          _tmpShift_2_rate_type = null;
        } else {
          _tmpShift_2_rate_type = _cursor.getString(_cursorIndexOfShift2RateType);
        }
        _item.setShift_2_rate_type(_tmpShift_2_rate_type);
        final float _tmpShift_2_rate;
        _tmpShift_2_rate = _cursor.getFloat(_cursorIndexOfShift2Rate);
        _item.setShift_2_rate(_tmpShift_2_rate);
        final boolean _tmpShift_2_visible;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShift2Visible);
        // Any nonzero stored value reads as true. Only 0, or a NULL that reads as 0, gives false.
        _tmpShift_2_visible = _tmp != 0;
        _item.setShift_2_visible(_tmpShift_2_visible);
        final int _tmpShift_3_hour;
        _tmpShift_3_hour = _cursor.getInt(_cursorIndexOfShift3Hour);
        _item.setShift_3_hour(_tmpShift_3_hour);
        final int _tmpShift_3_min;
        _tmpShift_3_min = _cursor.getInt(_cursorIndexOfShift3Min);
        _item.setShift_3_min(_tmpShift_3_min);
        final String _tmpShift_3_rate_type;
        if (_cursor.isNull(_cursorIndexOfShift3RateType)) {
          _tmpShift_3_rate_type = null;
        } else {
          _tmpShift_3_rate_type = _cursor.getString(_cursorIndexOfShift3RateType);
        }
        _item.setShift_3_rate_type(_tmpShift_3_rate_type);
        final float _tmpShift_3_rate;
        _tmpShift_3_rate = _cursor.getFloat(_cursorIndexOfShift3Rate);
        _item.setShift_3_rate(_tmpShift_3_rate);
        final boolean _tmpShift_3_visible;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShift3Visible);
        _tmpShift_3_visible = _tmp_1 != 0;
        _item.setShift_3_visible(_tmpShift_3_visible);
        final int _tmpShift_4_hour;
        _tmpShift_4_hour = _cursor.getInt(_cursorIndexOfShift4Hour);
        _item.setShift_4_hour(_tmpShift_4_hour);
        final int _tmpShift_4_min;
        _tmpShift_4_min = _cursor.getInt(_cursorIndexOfShift4Min);
        _item.setShift_4_min(_tmpShift_4_min);
        final String _tmpShift_4_rate_type;
        if (_cursor.isNull(_cursorIndexOfShift4RateType)) {
          _tmpShift_4_rate_type = null;
        } else {
          _tmpShift_4_rate_type = _cursor.getString(_cursorIndexOfShift4RateType);
        }
        _item.setShift_4_rate_type(_tmpShift_4_rate_type);
        final float _tmpShift_4_rate;
        _tmpShift_4_rate = _cursor.getFloat(_cursorIndexOfShift4Rate);
        _item.setShift_4_rate(_tmpShift_4_rate);
        final boolean _tmpShift_4_visible;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShift4Visible);
        _tmpShift_4_visible = _tmp_2 != 0;
        _item.setShift_4_visible(_tmpShift_4_visible);
        final double _tmpAdvanced_payment;
        // Amounts are read as double, matching how they were bound, so they round-trip without
        // narrowing.
        _tmpAdvanced_payment = _cursor.getDouble(_cursorIndexOfAdvancedPayment);
        _item.setAdvanced_payment(_tmpAdvanced_payment);
        final double _tmpTravel_expenses;
        _tmpTravel_expenses = _cursor.getDouble(_cursorIndexOfTravelExpenses);
        _item.setTravel_expenses(_tmpTravel_expenses);
        final double _tmpPremium;
        _tmpPremium = _cursor.getDouble(_cursorIndexOfPremium);
        _item.setPremium(_tmpPremium);
        final double _tmpFine;
        _tmpFine = _cursor.getDouble(_cursorIndexOfFine);
        _item.setFine(_tmpFine);
        final double _tmpSick_leave;
        _tmpSick_leave = _cursor.getDouble(_cursorIndexOfSickLeave);
        _item.setSick_leave(_tmpSick_leave);
        final double _tmpBonus;
        _tmpBonus = _cursor.getDouble(_cursorIndexOfBonus);
        _item.setBonus(_tmpBonus);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _item.setComment(_tmpComment);
        final String _tmpEventName;
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _tmpEventName = null;
        } else {
          _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        }
        _item.setEventName(_tmpEventName);
        final String _tmpColorName;
        if (_cursor.isNull(_cursorIndexOfColorName)) {
          _tmpColorName = null;
        } else {
          _tmpColorName = _cursor.getString(_cursorIndexOfColorName);
        }
        _item.setColorName(_tmpColorName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows on the local day of date, which may be several, in no set order. getDateData
   * by contrast keeps only the first such row.
   */
  @Override
  public List<DateModel> getDailyDateDetails(final long date) {
    // ds only names the table. The filter compares local YYYY-MM-DD strings just as deleteDateData
    // does, so the time of day of both the argument and the stored value is ignored.
    final String _sql = "SELECT ds.* FROM DateModel ds \n             where date(shift_date/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime') ";
    // 1 is the number of ? placeholders; the bindLong that follows fills position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    // Runs the query only after the arguments are bound. The cursor it returns is owned by this
    // method and closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "date_id");
      final int _cursorIndexOfShiftDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_date");
      final int _cursorIndexOfBasicHour = CursorUtil.getColumnIndexOrThrow(_cursor, "basic_hour");
      final int _cursorIndexOfBasicMin = CursorUtil.getColumnIndexOrThrow(_cursor, "basic_min");
      final int _cursorIndexOfBasicRateForHour = CursorUtil.getColumnIndexOrThrow(_cursor, "basic_rate_for_hour");
      final int _cursorIndexOfStartBasicHour = CursorUtil.getColumnIndexOrThrow(_cursor, "start_basic_hour");
      final int _cursorIndexOfStartBasicMin = CursorUtil.getColumnIndexOrThrow(_cursor, "start_basic_min");
      final int _cursorIndexOfFinishBasicHour = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_basic_hour");
      final int _cursorIndexOfFinishBasicMin = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_basic_min");
      final int _cursorIndexOfBreakBasicHour = CursorUtil.getColumnIndexOrThrow(_cursor, "break_basic_hour");
      final int _cursorIndexOfBreakBasicMin = CursorUtil.getColumnIndexOrThrow(_cursor, "break_basic_min");
      final int _cursorIndexOfShift2Hour = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_2_hour");
      final int _cursorIndexOfShift2Min = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_2_min");
      final int _cursorIndexOfShift2RateType = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_2_rate_type");
      final int _cursorIndexOfShift2Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_2_rate");
      final int _cursorIndexOfShift2Visible = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_2_visible");
      final int _cursorIndexOfShift3Hour = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_3_hour");
      final int _cursorIndexOfShift3Min = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_3_min");
      final int _cursorIndexOfShift3RateType = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_3_rate_type");
      final int _cursorIndexOfShift3Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_3_rate");
      final int _cursorIndexOfShift3Visible = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_3_visible");
      final int _cursorIndexOfShift4Hour = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_4_hour");
      final int _cursorIndexOfShift4Min = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_4_min");
      final int _cursorIndexOfShift4RateType = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_4_rate_type");
      final int _cursorIndexOfShift4Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_4_rate");
      final int _cursorIndexOfShift4Visible = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_4_visible");
      final int _cursorIndexOfAdvancedPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "advanced_payment");
      final int _cursorIndexOfTravelExpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "travel_expenses");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
      final int _cursorIndexOfFine = CursorUtil.getColumnIndexOrThrow(_cursor, "fine");
      final int _cursorIndexOfSickLeave = CursorUtil.getColumnIndexOrThrow(_cursor, "sick_leave");
      final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfColorName = CursorUtil.getColumnIndexOrThrow(_cursor, "colorName");
      // As in getAllData, the column positions are resolved once and then reused for every row of
      // the cursor.
      final List<DateModel> _result = new ArrayList<DateModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Each pass reads only the current row. The positions found above stay valid for every row
        // because the column layout of a cursor does not change between rows.
        final DateModel _item;
        _item = new DateModel();
        final String _tmpDate_id;
        if (_cursor.isNull(_cursorIndexOfDateId)) {
          _tmpDate_id = null;
        } else {
          _tmpDate_id = _cursor.getString(_cursorIndexOfDateId);
        }
        _item.setDate_id(_tmpDate_id);
        final long _tmpShift_date;
        _tmpShift_date = _cursor.getLong(_cursorIndexOfShiftDate);
        _item.setShift_date(_tmpShift_date);
        final int _tmpBasic_hour;
        _tmpBasic_hour = _cursor.getInt(_cursorIndexOfBasicHour);
        _item.setBasic_hour(_tmpBasic_hour);
        final int _tmpBasic_min;
        _tmpBasic_min = _cursor.getInt(_cursorIndexOfBasicMin);
        _item.setBasic_min(_tmpBasic_min);
        final float _tmpBasic_rate_for_hour;
        _tmpBasic_rate_for_hour = _cursor.getFloat(_cursorIndexOfBasicRateForHour);
        _item.setBasic_rate_for_hour(_tmpBasic_rate_for_hour);
        final int _tmpStart_basic_hour;
        _tmpStart_basic_hour = _cursor.getInt(_cursorIndexOfStartBasicHour);
        _item.setStart_basic_hour(_tmpStart_basic_hour);
        final int _tmpStart_basic_min;
        _tmpStart_basic_min = _cursor.getInt(_cursorIndexOfStartBasicMin);
        _item.setStart_basic_min(_tmpStart_basic_min);
        final int _tmpFinish_basic_hour;
        _tmpFinish_basic_hour = _cursor.getInt(_cursorIndexOfFinishBasicHour);
        _item.setFinish_basic_hour(_tmpFinish_basic_hour);
        final int _tmpFinish_basic_min;
        _tmpFinish_basic_min = _cursor.getInt(_cursorIndexOfFinishBasicMin);
        _item.setFinish_basic_min(_tmpFinish_basic_min);
        final int _tmpBreak_basic_hour;
        _tmpBreak_basic_hour = _cursor.getInt(_cursorIndexOfBreakBasicHour);
        _item.setBreak_basic_hour(_tmpBreak_basic_hour);
        final int _tmpBreak_basic_min;
        _tmpBreak_basic_min = _cursor.getInt(_cursorIndexOfBreakBasicMin);
        _item.setBreak_basic_min(_tmpBreak_basic_min);
        final int _tmpShift_2_hour;
        _tmpShift_2_hour = _cursor.getInt(_cursorIndexOfShift2Hour);
        _item.setShift_2_hour(_tmpShift_2_hour);
        final int _tmpShift_2_min;
        _tmpShift_2_min = _cursor.getInt(_cursorIndexOfShift2Min);
        _item.setShift_2_min(_tmpShift_2_min);
        final String _tmpShift_2_rate_type;
        if (_cursor.isNull(_cursorIndexOfShift2RateType)) {
          _tmpShift_2_rate_type = null;
        } else {
          _tmpShift_2_rate_type = _cursor.getString(_cursorIndexOfShift2RateType);
        }
        _item.setShift_2_rate_type(_tmpShift_2_rate_type);
        final float _tmpShift_2_rate;
        _tmpShift_2_rate = _cursor.getFloat(_cursorIndexOfShift2Rate);
        _item.setShift_2_rate(_tmpShift_2_rate);
        final boolean _tmpShift_2_visible;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShift2Visible);
        _tmpShift_2_visible = _tmp != 0;
        _item.setShift_2_visible(_tmpShift_2_visible);
        final int _tmpShift_3_hour;
        _tmpShift_3_hour = _cursor.getInt(_cursorIndexOfShift3Hour);
        _item.setShift_3_hour(_tmpShift_3_hour);
        final int _tmpShift_3_min;
        _tmpShift_3_min = _cursor.getInt(_cursorIndexOfShift3Min);
        _item.setShift_3_min(_tmpShift_3_min);
        final String _tmpShift_3_rate_type;
        if (_cursor.isNull(_cursorIndexOfShift3RateType)) {
          _tmpShift_3_rate_type = null;
        } else {
          _tmpShift_3_rate_type = _cursor.getString(_cursorIndexOfShift3RateType);
        }
        _item.setShift_3_rate_type(_tmpShift_3_rate_type);
        final float _tmpShift_3_rate;
        _tmpShift_3_rate = _cursor.getFloat(_cursorIndexOfShift3Rate);
        _item.setShift_3_rate(_tmpShift_3_rate);
        final boolean _tmpShift_3_visible;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShift3Visible);
        _tmpShift_3_visible = _tmp_1 != 0;
        _item.setShift_3_visible(_tmpShift_3_visible);
        final int _tmpShift_4_hour;
        _tmpShift_4_hour = _cursor.getInt(_cursorIndexOfShift4Hour);
        _item.setShift_4_hour(_tmpShift_4_hour);
        final int _tmpShift_4_min;
        _tmpShift_4_min = _cursor.getInt(_cursorIndexOfShift4Min);
        _item.setShift_4_min(_tmpShift_4_min);
        final String _tmpShift_4_rate_type;
        if (_cursor.isNull(_cursorIndexOfShift4RateType)) {
          _tmpShift_4_rate_type = null;
        } else {
          _tmpShift_4_rate_type = _cursor.getString(_cursorIndexOfShift4RateType);
        }
        _item.setShift_4_rate_type(_tmpShift_4_rate_type);
        final float _tmpShift_4_rate;
        _tmpShift_4_rate = _cursor.getFloat(_cursorIndexOfShift4Rate);
        _item.setShift_4_rate(_tmpShift_4_rate);
        final boolean _tmpShift_4_visible;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShift4Visible);
        _tmpShift_4_visible = _tmp_2 != 0;
        _item.setShift_4_visible(_tmpShift_4_visible);
        final double _tmpAdvanced_payment;
        _tmpAdvanced_payment = _cursor.getDouble(_cursorIndexOfAdvancedPayment);
        _item.setAdvanced_payment(_tmpAdvanced_payment);
        final double _tmpTravel_expenses;
        _tmpTravel_expenses = _cursor.getDouble(_cursorIndexOfTravelExpenses);
        _item.setTravel_expenses(_tmpTravel_expenses);
        final double _tmpPremium;
        _tmpPremium = _cursor.getDouble(_cursorIndexOfPremium);
        _item.setPremium(_tmpPremium);
        final double _tmpFine;
        _tmpFine = _cursor.getDouble(_cursorIndexOfFine);
        _item.setFine(_tmpFine);
        final double _tmpSick_leave;
        _tmpSick_leave = _cursor.getDouble(_cursorIndexOfSickLeave);
        _item.setSick_leave(_tmpSick_leave);
        final double _tmpBonus;
        _tmpBonus = _cursor.getDouble(_cursorIndexOfBonus);
        _item.setBonus(_tmpBonus);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _item.setComment(_tmpComment);
        final String _tmpEventName;
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _tmpEventName = null;
        } else {
          _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        }
        _item.setEventName(_tmpEventName);
        final String _tmpColorName;
        if (_cursor.isNull(_cursorIndexOfColorName)) {
          _tmpColorName = null;
        } else {
          _tmpColorName = _cursor.getString(_cursorIndexOfColorName);
        }
        _item.setColorName(_tmpColorName);
        // Items keep cursor order, which for this query is not defined.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows from the local day of fromDate through the local day of toDate, both included,
   * sorted by the raw shift_date ascending. Rows within one day therefore also come out in time
   * order.
   */
  @Override
  public List<DateModel> getDateBetweenRange(final long fromDate, final long toDate) {
    // The >= and <= tests on YYYY-MM-DD strings work like BETWEEN, because the zero-padded
    // year-month-day format makes string order match date order.
    final String _sql = "SELECT * from DateModel\nwhere date(shift_date/1000,'unixepoch','localtime') >= date(?/1000,'unixepoch','localtime')\n  AND date(shift_date/1000,'unixepoch','localtime') <= date(?/1000,'unixepoch','localtime')\norder by shift_date ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // fromDate fills the lower bound and toDate the upper one. If toDate falls on an earlier local
    // day, the list comes back empty.
    _statement.bindLong(_argIndex, fromDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, toDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "date_id");
      final int _cursorIndexOfShiftDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_date");
      final int _cursorIndexOfBasicHour = CursorUtil.getColumnIndexOrThrow(_cursor, "basic_hour");
      final int _cursorIndexOfBasicMin = CursorUtil.getColumnIndexOrThrow(_cursor, "basic_min");
      final int _cursorIndexOfBasicRateForHour = CursorUtil.getColumnIndexOrThrow(_cursor, "basic_rate_for_hour");
      final int _cursorIndexOfStartBasicHour = CursorUtil.getColumnIndexOrThrow(_cursor, "start_basic_hour");
      final int _cursorIndexOfStartBasicMin = CursorUtil.getColumnIndexOrThrow(_cursor, "start_basic_min");
      final int _cursorIndexOfFinishBasicHour = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_basic_hour");
      final int _cursorIndexOfFinishBasicMin = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_basic_min");
      final int _cursorIndexOfBreakBasicHour = CursorUtil.getColumnIndexOrThrow(_cursor, "break_basic_hour");
      final int _cursorIndexOfBreakBasicMin = CursorUtil.getColumnIndexOrThrow(_cursor, "break_basic_min");
      final int _cursorIndexOfShift2Hour = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_2_hour");
      final int _cursorIndexOfShift2Min = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_2_min");
      final int _cursorIndexOfShift2RateType = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_2_rate_type");
      final int _cursorIndexOfShift2Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_2_rate");
      final int _cursorIndexOfShift2Visible = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_2_visible");
      final int _cursorIndexOfShift3Hour = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_3_hour");
      final int _cursorIndexOfShift3Min = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_3_min");
      final int _cursorIndexOfShift3RateType = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_3_rate_type");
      final int _cursorIndexOfShift3Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_3_rate");
      final int _cursorIndexOfShift3Visible = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_3_visible");
      final int _cursorIndexOfShift4Hour = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_4_hour");
      final int _cursorIndexOfShift4Min = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_4_min");
      final int _cursorIndexOfShift4RateType = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_4_rate_type");
      final int _cursorIndexOfShift4Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_4_rate");
      final int _cursorIndexOfShift4Visible = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_4_visible");
      final int _cursorIndexOfAdvancedPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "advanced_payment");
      final int _cursorIndexOfTravelExpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "travel_expenses");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
      final int _cursorIndexOfFine = CursorUtil.getColumnIndexOrThrow(_cursor, "fine");
      final int _cursorIndexOfSickLeave = CursorUtil.getColumnIndexOrThrow(_cursor, "sick_leave");
      final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfColorName = CursorUtil.getColumnIndexOrThrow(_cursor, "colorName");
      // An empty range still returns an empty list, never null.
      final List<DateModel> _result = new ArrayList<DateModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DateModel _item;
        _item = new DateModel();
        final String _tmpDate_id;
        if (_cursor.isNull(_cursorIndexOfDateId)) {
          _tmpDate_id = null;
        } else {
          _tmpDate_id = _cursor.getString(_cursorIndexOfDateId);
        }
        _item.setDate_id(_tmpDate_id);
        final long _tmpShift_date;
        _tmpShift_date = _cursor.getLong(_cursorIndexOfShiftDate);
        _item.setShift_date(_tmpShift_date);
        final int _tmpBasic_hour;
        _tmpBasic_hour = _cursor.getInt(_cursorIndexOfBasicHour);
        _item.setBasic_hour(_tmpBasic_hour);
        final int _tmpBasic_min;
        _tmpBasic_min = _cursor.getInt(_cursorIndexOfBasicMin);
        _item.setBasic_min(_tmpBasic_min);
        final float _tmpBasic_rate_for_hour;
        _tmpBasic_rate_for_hour = _cursor.getFloat(_cursorIndexOfBasicRateForHour);
        _item.setBasic_rate_for_hour(_tmpBasic_rate_for_hour);
        final int _tmpStart_basic_hour;
        _tmpStart_basic_hour = _cursor.getInt(_cursorIndexOfStartBasicHour);
        _item.setStart_basic_hour(_tmpStart_basic_hour);
        final int _tmpStart_basic_min;
        _tmpStart_basic_min = _cursor.getInt(_cursorIndexOfStartBasicMin);
        _item.setStart_basic_min(_tmpStart_basic_min);
        final int _tmpFinish_basic_hour;
        _tmpFinish_basic_hour = _cursor.getInt(_cursorIndexOfFinishBasicHour);
        _item.setFinish_basic_hour(_tmpFinish_basic_hour);
        final int _tmpFinish_basic_min;
        _tmpFinish_basic_min = _cursor.getInt(_cursorIndexOfFinishBasicMin);
        _item.setFinish_basic_min(_tmpFinish_basic_min);
        final int _tmpBreak_basic_hour;
        _tmpBreak_basic_hour = _cursor.getInt(_cursorIndexOfBreakBasicHour);
        _item.setBreak_basic_hour(_tmpBreak_basic_hour);
        final int _tmpBreak_basic_min;
        _tmpBreak_basic_min = _cursor.getInt(_cursorIndexOfBreakBasicMin);
        _item.setBreak_basic_min(_tmpBreak_basic_min);
        final int _tmpShift_2_hour;
        _tmpShift_2_hour = _cursor.getInt(_cursorIndexOfShift2Hour);
        _item.setShift_2_hour(_tmpShift_2_hour);
        final int _tmpShift_2_min;
        _tmpShift_2_min = _cursor.getInt(_cursorIndexOfShift2Min);
        _item.setShift_2_min(_tmpShift_2_min);
        final String _tmpShift_2_rate_type;
        if (_cursor.isNull(_cursorIndexOfShift2RateType)) {
          _tmpShift_2_rate_type = null;
        } else {
          _tmpShift_2_rate_type = _cursor.getString(_cursorIndexOfShift2RateType);
        }
        _item.setShift_2_rate_type(_tmpShift_2_rate_type);
        final float _tmpShift_2_rate;
        _tmpShift_2_rate = _cursor.getFloat(_cursorIndexOfShift2Rate);
        _item.setShift_2_rate(_tmpShift_2_rate);
        final boolean _tmpShift_2_visible;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShift2Visible);
        _tmpShift_2_visible = _tmp != 0;
        _item.setShift_2_visible(_tmpShift_2_visible);
        final int _tmpShift_3_hour;
        _tmpShift_3_hour = _cursor.getInt(_cursorIndexOfShift3Hour);
        _item.setShift_3_hour(_tmpShift_3_hour);
        final int _tmpShift_3_min;
        _tmpShift_3_min = _cursor.getInt(_cursorIndexOfShift3Min);
        _item.setShift_3_min(_tmpShift_3_min);
        final String _tmpShift_3_rate_type;
        if (_cursor.isNull(_cursorIndexOfShift3RateType)) {
          _tmpShift_3_rate_type = null;
        } else {
          _tmpShift_3_rate_type = _cursor.getString(_cursorIndexOfShift3RateType);
        }
        _item.setShift_3_rate_type(_tmpShift_3_rate_type);
        final float _tmpShift_3_rate;
        _tmpShift_3_rate = _cursor.getFloat(_cursorIndexOfShift3Rate);
        _item.setShift_3_rate(_tmpShift_3_rate);
        final boolean _tmpShift_3_visible;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShift3Visible);
        _tmpShift_3_visible = _tmp_1 != 0;
        _item.setShift_3_visible(_tmpShift_3_visible);
        final int _tmpShift_4_hour;
        _tmpShift_4_hour = _cursor.getInt(_cursorIndexOfShift4Hour);
        _item.setShift_4_hour(_tmpShift_4_hour);
        final int _tmpShift_4_min;
        _tmpShift_4_min = _cursor.getInt(_cursorIndexOfShift4Min);
        _item.setShift_4_min(_tmpShift_4_min);
        final String _tmpShift_4_rate_type;
        if (_cursor.isNull(_cursorIndexOfShift4RateType)) {
          _tmpShift_4_rate_type = null;
        } else {
          _tmpShift_4_rate_type = _cursor.getString(_cursorIndexOfShift4RateType);
        }
        _item.setShift_4_rate_type(_tmpShift_4_rate_type);
        final float _tmpShift_4_rate;
        _tmpShift_4_rate = _cursor.getFloat(_cursorIndexOfShift4Rate);
        _item.setShift_4_rate(_tmpShift_4_rate);
        final boolean _tmpShift_4_visible;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShift4Visible);
        _tmpShift_4_visible = _tmp_2 != 0;
        _item.setShift_4_visible(_tmpShift_4_visible);
        final double _tmpAdvanced_payment;
        _tmpAdvanced_payment = _cursor.getDouble(_cursorIndexOfAdvancedPayment);
        _item.setAdvanced_payment(_tmpAdvanced_payment);
        final double _tmpTravel_expenses;
        _tmpTravel_expenses = _cursor.getDouble(_cursorIndexOfTravelExpenses);
        _item.setTravel_expenses(_tmpTravel_expenses);
        final double _tmpPremium;
        _tmpPremium = _cursor.getDouble(_cursorIndexOfPremium);
        _item.setPremium(_tmpPremium);
        final double _tmpFine;
        _tmpFine = _cursor.getDouble(_cursorIndexOfFine);
        _item.setFine(_tmpFine);
        final double _tmpSick_leave;
        _tmpSick_leave = _cursor.getDouble(_cursorIndexOfSickLeave);
        _item.setSick_leave(_tmpSick_leave);
        final double _tmpBonus;
        _tmpBonus = _cursor.getDouble(_cursorIndexOfBonus);
        _item.setBonus(_tmpBonus);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _item.setComment(_tmpComment);
        final String _tmpEventName;
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _tmpEventName = null;
        } else {
          _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        }
        _item.setEventName(_tmpEventName);
        final String _tmpColorName;
        if (_cursor.isNull(_cursorIndexOfColorName)) {
          _tmpColorName = null;
        } else {
          _tmpColorName = _cursor.getString(_cursorIndexOfColorName);
        }
        _item.setColorName(_tmpColorName);
        // Because of ORDER BY shift_date ASC, appending in cursor order keeps the list sorted by
        // timestamp.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row for the local day of date, or null when that day has none. If several rows
   * share the day, only the first the cursor yields is returned and the rest are ignored.
   */
  @Override
  public DateModel getDateData(final long date) {
    final String _sql = "Select * from DateModel where date(shift_date/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime') ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single timestamp is reduced to a local day inside SQL, so any instant in the wanted day
    // selects the same rows.
    _statement.bindLong(_argIndex, date);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "date_id");
      final int _cursorIndexOfShiftDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_date");
      final int _cursorIndexOfBasicHour = CursorUtil.getColumnIndexOrThrow(_cursor, "basic_hour");
      final int _cursorIndexOfBasicMin = CursorUtil.getColumnIndexOrThrow(_cursor, "basic_min");
      final int _cursorIndexOfBasicRateForHour = CursorUtil.getColumnIndexOrThrow(_cursor, "basic_rate_for_hour");
      final int _cursorIndexOfStartBasicHour = CursorUtil.getColumnIndexOrThrow(_cursor, "start_basic_hour");
      final int _cursorIndexOfStartBasicMin = CursorUtil.getColumnIndexOrThrow(_cursor, "start_basic_min");
      final int _cursorIndexOfFinishBasicHour = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_basic_hour");
      final int _cursorIndexOfFinishBasicMin = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_basic_min");
      final int _cursorIndexOfBreakBasicHour = CursorUtil.getColumnIndexOrThrow(_cursor, "break_basic_hour");
      final int _cursorIndexOfBreakBasicMin = CursorUtil.getColumnIndexOrThrow(_cursor, "break_basic_min");
      final int _cursorIndexOfShift2Hour = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_2_hour");
      final int _cursorIndexOfShift2Min = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_2_min");
      final int _cursorIndexOfShift2RateType = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_2_rate_type");
      final int _cursorIndexOfShift2Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_2_rate");
      final int _cursorIndexOfShift2Visible = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_2_visible");
      final int _cursorIndexOfShift3Hour = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_3_hour");
      final int _cursorIndexOfShift3Min = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_3_min");
      final int _cursorIndexOfShift3RateType = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_3_rate_type");
      final int _cursorIndexOfShift3Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_3_rate");
      final int _cursorIndexOfShift3Visible = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_3_visible");
      final int _cursorIndexOfShift4Hour = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_4_hour");
      final int _cursorIndexOfShift4Min = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_4_min");
      final int _cursorIndexOfShift4RateType = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_4_rate_type");
      final int _cursorIndexOfShift4Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_4_rate");
      final int _cursorIndexOfShift4Visible = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_4_visible");
      final int _cursorIndexOfAdvancedPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "advanced_payment");
      final int _cursorIndexOfTravelExpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "travel_expenses");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
      final int _cursorIndexOfFine = CursorUtil.getColumnIndexOrThrow(_cursor, "fine");
      final int _cursorIndexOfSickLeave = CursorUtil.getColumnIndexOrThrow(_cursor, "sick_leave");
      final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfColorName = CursorUtil.getColumnIndexOrThrow(_cursor, "colorName");
      // Unlike the list queries, the result is a single object that stays unassigned until the
      // branch below chooses either a filled DateModel or null.
      final DateModel _result;
      // moveToFirst returns false when the result is empty, which selects the null branch.
      if (_cursor.moveToFirst()) {
        _result = new DateModel();
        final String _tmpDate_id;
        if (_cursor.isNull(_cursorIndexOfDateId)) {
          _tmpDate_id = null;
        } else {
          _tmpDate_id = _cursor.getString(_cursorIndexOfDateId);
        }
        _result.setDate_id(_tmpDate_id);
        final long _tmpShift_date;
        // shift_date comes back as the stored epoch milliseconds, not as the local day used for
        // matching, so callers see the exact instant that was saved.
        _tmpShift_date = _cursor.getLong(_cursorIndexOfShiftDate);
        _result.setShift_date(_tmpShift_date);
        final int _tmpBasic_hour;
        _tmpBasic_hour = _cursor.getInt(_cursorIndexOfBasicHour);
        _result.setBasic_hour(_tmpBasic_hour);
        final int _tmpBasic_min;
        _tmpBasic_min = _cursor.getInt(_cursorIndexOfBasicMin);
        _result.setBasic_min(_tmpBasic_min);
        final float _tmpBasic_rate_for_hour;
        _tmpBasic_rate_for_hour = _cursor.getFloat(_cursorIndexOfBasicRateForHour);
        _result.setBasic_rate_for_hour(_tmpBasic_rate_for_hour);
        final int _tmpStart_basic_hour;
        _tmpStart_basic_hour = _cursor.getInt(_cursorIndexOfStartBasicHour);
        _result.setStart_basic_hour(_tmpStart_basic_hour);
        final int _tmpStart_basic_min;
        _tmpStart_basic_min = _cursor.getInt(_cursorIndexOfStartBasicMin);
        _result.setStart_basic_min(_tmpStart_basic_min);
        final int _tmpFinish_basic_hour;
        _tmpFinish_basic_hour = _cursor.getInt(_cursorIndexOfFinishBasicHour);
        _result.setFinish_basic_hour(_tmpFinish_basic_hour);
        final int _tmpFinish_basic_min;
        _tmpFinish_basic_min = _cursor.getInt(_cursorIndexOfFinishBasicMin);
        _result.setFinish_basic_min(_tmpFinish_basic_min);
        final int _tmpBreak_basic_hour;
        _tmpBreak_basic_hour = _cursor.getInt(_cursorIndexOfBreakBasicHour);
        _result.setBreak_basic_hour(_tmpBreak_basic_hour);
        final int _tmpBreak_basic_min;
        _tmpBreak_basic_min = _cursor.getInt(_cursorIndexOfBreakBasicMin);
        _result.setBreak_basic_min(_tmpBreak_basic_min);
        final int _tmpShift_2_hour;
        _tmpShift_2_hour = _cursor.getInt(_cursorIndexOfShift2Hour);
        _result.setShift_2_hour(_tmpShift_2_hour);
        final int _tmpShift_2_min;
        _tmpShift_2_min = _cursor.getInt(_cursorIndexOfShift2Min);
        _result.setShift_2_min(_tmpShift_2_min);
        final String _tmpShift_2_rate_type;
        if (_cursor.isNull(_cursorIndexOfShift2RateType)) {
          _tmpShift_2_rate_type = null;
        } else {
          _tmpShift_2_rate_type = _cursor.getString(_cursorIndexOfShift2RateType);
        }
        _result.setShift_2_rate_type(_tmpShift_2_rate_type);
        final float _tmpShift_2_rate;
        _tmpShift_2_rate = _cursor.getFloat(_cursorIndexOfShift2Rate);
        _result.setShift_2_rate(_tmpShift_2_rate);
        final boolean _tmpShift_2_visible;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShift2Visible);
        _tmpShift_2_visible = _tmp != 0;
        _result.setShift_2_visible(_tmpShift_2_visible);
        final int _tmpShift_3_hour;
        _tmpShift_3_hour = _cursor.getInt(_cursorIndexOfShift3Hour);
        _result.setShift_3_hour(_tmpShift_3_hour);
        final int _tmpShift_3_min;
        _tmpShift_3_min = _cursor.getInt(_cursorIndexOfShift3Min);
        _result.setShift_3_min(_tmpShift_3_min);
        final String _tmpShift_3_rate_type;
        if (_cursor.isNull(_cursorIndexOfShift3RateType)) {
          _tmpShift_3_rate_type = null;
        } else {
          _tmpShift_3_rate_type = _cursor.getString(_cursorIndexOfShift3RateType);
        }
        _result.setShift_3_rate_type(_tmpShift_3_rate_type);
        final float _tmpShift_3_rate;
        _tmpShift_3_rate = _cursor.getFloat(_cursorIndexOfShift3Rate);
        _result.setShift_3_rate(_tmpShift_3_rate);
        final boolean _tmpShift_3_visible;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShift3Visible);
        _tmpShift_3_visible = _tmp_1 != 0;
        _result.setShift_3_visible(_tmpShift_3_visible);
        final int _tmpShift_4_hour;
        _tmpShift_4_hour = _cursor.getInt(_cursorIndexOfShift4Hour);
        _result.setShift_4_hour(_tmpShift_4_hour);
        final int _tmpShift_4_min;
        _tmpShift_4_min = _cursor.getInt(_cursorIndexOfShift4Min);
        _result.setShift_4_min(_tmpShift_4_min);
        final String _tmpShift_4_rate_type;
        if (_cursor.isNull(_cursorIndexOfShift4RateType)) {
          _tmpShift_4_rate_type = null;
        } else {
          _tmpShift_4_rate_type = _cursor.getString(_cursorIndexOfShift4RateType);
        }
        _result.setShift_4_rate_type(_tmpShift_4_rate_type);
        final float _tmpShift_4_rate;
        _tmpShift_4_rate = _cursor.getFloat(_cursorIndexOfShift4Rate);
        _result.setShift_4_rate(_tmpShift_4_rate);
        final boolean _tmpShift_4_visible;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShift4Visible);
        _tmpShift_4_visible = _tmp_2 != 0;
        _result.setShift_4_visible(_tmpShift_4_visible);
        final double _tmpAdvanced_payment;
        _tmpAdvanced_payment = _cursor.getDouble(_cursorIndexOfAdvancedPayment);
        _result.setAdvanced_payment(_tmpAdvanced_payment);
        final double _tmpTravel_expenses;
        _tmpTravel_expenses = _cursor.getDouble(_cursorIndexOfTravelExpenses);
        _result.setTravel_expenses(_tmpTravel_expenses);
        final double _tmpPremium;
        _tmpPremium = _cursor.getDouble(_cursorIndexOfPremium);
        _result.setPremium(_tmpPremium);
        final double _tmpFine;
        _tmpFine = _cursor.getDouble(_cursorIndexOfFine);
        _result.setFine(_tmpFine);
        final double _tmpSick_leave;
        _tmpSick_leave = _cursor.getDouble(_cursorIndexOfSickLeave);
        _result.setSick_leave(_tmpSick_leave);
        final double _tmpBonus;
        _tmpBonus = _cursor.getDouble(_cursorIndexOfBonus);
        _result.setBonus(_tmpBonus);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _result.setComment(_tmpComment);
        final String _tmpEventName;
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _tmpEventName = null;
        } else {
          _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        }
        _result.setEventName(_tmpEventName);
        final String _tmpColorName;
        if (_cursor.isNull(_cursorIndexOfColorName)) {
          _tmpColorName = null;
        } else {
          _tmpColorName = _cursor.getString(_cursorIndexOfColorName);
        }
        _result.setColorName(_tmpColorName);
      } else {
        // Returning null, not an empty DateModel, is how a missing day is reported, so callers
        // must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same inclusive local-day range as getDateBetweenRange, written with BETWEEN and
   * without ORDER BY, so the row order is whatever SQLite produces.
   */
  @Override
  public List<DateModel> getRangeDateData(final long startDate, final long endDate) {
    final String _sql = "Select * from DateModel where date(shift_date/1000,'unixepoch','localtime')between date(?/1000,'unixepoch','localtime') and date(?/1000,'unixepoch','localtime') ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // startDate and endDate become the lower and upper BETWEEN bounds in that order.
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDateId = CursorUtil.getColumnIndexOrThrow(_cursor, "date_id");
      final int _cursorIndexOfShiftDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_date");
      final int _cursorIndexOfBasicHour = CursorUtil.getColumnIndexOrThrow(_cursor, "basic_hour");
      final int _cursorIndexOfBasicMin = CursorUtil.getColumnIndexOrThrow(_cursor, "basic_min");
      final int _cursorIndexOfBasicRateForHour = CursorUtil.getColumnIndexOrThrow(_cursor, "basic_rate_for_hour");
      final int _cursorIndexOfStartBasicHour = CursorUtil.getColumnIndexOrThrow(_cursor, "start_basic_hour");
      final int _cursorIndexOfStartBasicMin = CursorUtil.getColumnIndexOrThrow(_cursor, "start_basic_min");
      final int _cursorIndexOfFinishBasicHour = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_basic_hour");
      final int _cursorIndexOfFinishBasicMin = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_basic_min");
      final int _cursorIndexOfBreakBasicHour = CursorUtil.getColumnIndexOrThrow(_cursor, "break_basic_hour");
      final int _cursorIndexOfBreakBasicMin = CursorUtil.getColumnIndexOrThrow(_cursor, "break_basic_min");
      final int _cursorIndexOfShift2Hour = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_2_hour");
      final int _cursorIndexOfShift2Min = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_2_min");
      final int _cursorIndexOfShift2RateType = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_2_rate_type");
      final int _cursorIndexOfShift2Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_2_rate");
      final int _cursorIndexOfShift2Visible = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_2_visible");
      final int _cursorIndexOfShift3Hour = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_3_hour");
      final int _cursorIndexOfShift3Min = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_3_min");
      final int _cursorIndexOfShift3RateType = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_3_rate_type");
      final int _cursorIndexOfShift3Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_3_rate");
      final int _cursorIndexOfShift3Visible = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_3_visible");
      final int _cursorIndexOfShift4Hour = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_4_hour");
      final int _cursorIndexOfShift4Min = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_4_min");
      final int _cursorIndexOfShift4RateType = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_4_rate_type");
      final int _cursorIndexOfShift4Rate = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_4_rate");
      final int _cursorIndexOfShift4Visible = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_4_visible");
      final int _cursorIndexOfAdvancedPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "advanced_payment");
      final int _cursorIndexOfTravelExpenses = CursorUtil.getColumnIndexOrThrow(_cursor, "travel_expenses");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
      final int _cursorIndexOfFine = CursorUtil.getColumnIndexOrThrow(_cursor, "fine");
      final int _cursorIndexOfSickLeave = CursorUtil.getColumnIndexOrThrow(_cursor, "sick_leave");
      final int _cursorIndexOfBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfColorName = CursorUtil.getColumnIndexOrThrow(_cursor, "colorName");
      // An empty range gives an empty list with nothing allocated per row.
      final List<DateModel> _result = new ArrayList<DateModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DateModel _item;
        _item = new DateModel();
        final String _tmpDate_id;
        if (_cursor.isNull(_cursorIndexOfDateId)) {
          _tmpDate_id = null;
        } else {
          _tmpDate_id = _cursor.getString(_cursorIndexOfDateId);
        }
        _item.setDate_id(_tmpDate_id);
        final long _tmpShift_date;
        _tmpShift_date = _cursor.getLong(_cursorIndexOfShiftDate);
        _item.setShift_date(_tmpShift_date);
        final int _tmpBasic_hour;
        _tmpBasic_hour = _cursor.getInt(_cursorIndexOfBasicHour);
        _item.setBasic_hour(_tmpBasic_hour);
        final int _tmpBasic_min;
        _tmpBasic_min = _cursor.getInt(_cursorIndexOfBasicMin);
        _item.setBasic_min(_tmpBasic_min);
        final float _tmpBasic_rate_for_hour;
        _tmpBasic_rate_for_hour = _cursor.getFloat(_cursorIndexOfBasicRateForHour);
        _item.setBasic_rate_for_hour(_tmpBasic_rate_for_hour);
        final int _tmpStart_basic_hour;
        _tmpStart_basic_hour = _cursor.getInt(_cursorIndexOfStartBasicHour);
        _item.setStart_basic_hour(_tmpStart_basic_hour);
        final int _tmpStart_basic_min;
        _tmpStart_basic_min = _cursor.getInt(_cursorIndexOfStartBasicMin);
        _item.setStart_basic_min(_tmpStart_basic_min);
        final int _tmpFinish_basic_hour;
        _tmpFinish_basic_hour = _cursor.getInt(_cursorIndexOfFinishBasicHour);
        _item.setFinish_basic_hour(_tmpFinish_basic_hour);
        final int _tmpFinish_basic_min;
        _tmpFinish_basic_min = _cursor.getInt(_cursorIndexOfFinishBasicMin);
        _item.setFinish_basic_min(_tmpFinish_basic_min);
        final int _tmpBreak_basic_hour;
        _tmpBreak_basic_hour = _cursor.getInt(_cursorIndexOfBreakBasicHour);
        _item.setBreak_basic_hour(_tmpBreak_basic_hour);
        final int _tmpBreak_basic_min;
        _tmpBreak_basic_min = _cursor.getInt(_cursorIndexOfBreakBasicMin);
        _item.setBreak_basic_min(_tmpBreak_basic_min);
        final int _tmpShift_2_hour;
        _tmpShift_2_hour = _cursor.getInt(_cursorIndexOfShift2Hour);
        _item.setShift_2_hour(_tmpShift_2_hour);
        final int _tmpShift_2_min;
        _tmpShift_2_min = _cursor.getInt(_cursorIndexOfShift2Min);
        _item.setShift_2_min(_tmpShift_2_min);
        final String _tmpShift_2_rate_type;
        if (_cursor.isNull(_cursorIndexOfShift2RateType)) {
          _tmpShift_2_rate_type = null;
        } else {
          _tmpShift_2_rate_type = _cursor.getString(_cursorIndexOfShift2RateType);
        }
        _item.setShift_2_rate_type(_tmpShift_2_rate_type);
        final float _tmpShift_2_rate;
        _tmpShift_2_rate = _cursor.getFloat(_cursorIndexOfShift2Rate);
        _item.setShift_2_rate(_tmpShift_2_rate);
        final boolean _tmpShift_2_visible;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShift2Visible);
        _tmpShift_2_visible = _tmp != 0;
        _item.setShift_2_visible(_tmpShift_2_visible);
        final int _tmpShift_3_hour;
        _tmpShift_3_hour = _cursor.getInt(_cursorIndexOfShift3Hour);
        _item.setShift_3_hour(_tmpShift_3_hour);
        final int _tmpShift_3_min;
        _tmpShift_3_min = _cursor.getInt(_cursorIndexOfShift3Min);
        _item.setShift_3_min(_tmpShift_3_min);
        final String _tmpShift_3_rate_type;
        if (_cursor.isNull(_cursorIndexOfShift3RateType)) {
          _tmpShift_3_rate_type = null;
        } else {
          _tmpShift_3_rate_type = _cursor.getString(_cursorIndexOfShift3RateType);
        }
        _item.setShift_3_rate_type(_tmpShift_3_rate_type);
        final float _tmpShift_3_rate;
        _tmpShift_3_rate = _cursor.getFloat(_cursorIndexOfShift3Rate);
        _item.setShift_3_rate(_tmpShift_3_rate);
        final boolean _tmpShift_3_visible;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfShift3Visible);
        _tmpShift_3_visible = _tmp_1 != 0;
        _item.setShift_3_visible(_tmpShift_3_visible);
        final int _tmpShift_4_hour;
        _tmpShift_4_hour = _cursor.getInt(_cursorIndexOfShift4Hour);
        _item.setShift_4_hour(_tmpShift_4_hour);
        final int _tmpShift_4_min;
        _tmpShift_4_min = _cursor.getInt(_cursorIndexOfShift4Min);
        _item.setShift_4_min(_tmpShift_4_min);
        final String _tmpShift_4_rate_type;
        if (_cursor.isNull(_cursorIndexOfShift4RateType)) {
          _tmpShift_4_rate_type = null;
        } else {
          _tmpShift_4_rate_type = _cursor.getString(_cursorIndexOfShift4RateType);
        }
        _item.setShift_4_rate_type(_tmpShift_4_rate_type);
        final float _tmpShift_4_rate;
        _tmpShift_4_rate = _cursor.getFloat(_cursorIndexOfShift4Rate);
        _item.setShift_4_rate(_tmpShift_4_rate);
        final boolean _tmpShift_4_visible;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShift4Visible);
        _tmpShift_4_visible = _tmp_2 != 0;
        _item.setShift_4_visible(_tmpShift_4_visible);
        final double _tmpAdvanced_payment;
        _tmpAdvanced_payment = _cursor.getDouble(_cursorIndexOfAdvancedPayment);
        _item.setAdvanced_payment(_tmpAdvanced_payment);
        final double _tmpTravel_expenses;
        _tmpTravel_expenses = _cursor.getDouble(_cursorIndexOfTravelExpenses);
        _item.setTravel_expenses(_tmpTravel_expenses);
        final double _tmpPremium;
        _tmpPremium = _cursor.getDouble(_cursorIndexOfPremium);
        _item.setPremium(_tmpPremium);
        final double _tmpFine;
        _tmpFine = _cursor.getDouble(_cursorIndexOfFine);
        _item.setFine(_tmpFine);
        final double _tmpSick_leave;
        _tmpSick_leave = _cursor.getDouble(_cursorIndexOfSickLeave);
        _item.setSick_leave(_tmpSick_leave);
        final double _tmpBonus;
        _tmpBonus = _cursor.getDouble(_cursorIndexOfBonus);
        _item.setBonus(_tmpBonus);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _item.setComment(_tmpComment);
        final String _tmpEventName;
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _tmpEventName = null;
        } else {
          _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        }
        _item.setEventName(_tmpEventName);
        final String _tmpColorName;
        if (_cursor.isNull(_cursorIndexOfColorName)) {
          _tmpColorName = null;
        } else {
          _tmpColorName = _cursor.getString(_cursorIndexOfColorName);
        }
        _item.setColorName(_tmpColorName);
        // Rows are added in cursor order; callers that need time order should use
        // getDateBetweenRange.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds up every row in an inclusive local-day range into one SummeryReportModel whose fields are
   * all strings: a count, H:MM durations, rounded money totals and a tax amount based on
   * SettingModel.
   */
  @Override
  public SummeryReportModel getSummeryReportByDate(final long fromDate, final long todate) {
    // The inner SELECT folds all matching rows into one aggregate row. Durations are summed in
    // seconds as minutes*60 + hours*3600, earnings as decimal hours times an hourly rate, and the
    // extra amounts as plain sums. LEFT JOIN SettingModel on 1=1 attaches is_tax, tax and
    // is_taxon_bonus through the trailing *. With no SettingModel row those are NULL, each CASE
    // falls to else 0, and no tax is taken. The outer SELECT formats the result.
    final String _sql = "SELECT totalWorkedDays,(totalSeconds/3600) || ':' || strftime('%M', totalSeconds/86400.0) totalHours,\nCAST (round((basicRate + shift2Rate + shift3Rate + shift4Rate+premium+sick_leave+bonus +  (travel_expenses - fine) - (case when is_tax = 1 then round((basicRate + shift2Rate + shift3Rate + shift4Rate+premium+sick_leave + case when is_taxon_bonus = 1 THEN bonus ELSE  0 END) * (tax/100.0),2) else 0 end)),2)  AS TEXT) totalIncome,\n(totalBasicHours/3600) || ':' || strftime('%M', totalBasicHours/86400.0) totalBasicHours,CAST (round(basicRate,2) AS TEXT) basicTotalEarnings,\n(totalShift2Hours/3600) || ':' || strftime('%M', totalShift2Hours/86400.0) totalShift2Hours,CAST (round(shift2Rate,2) AS TEXT) shift2TotalEarnings,\n(totalShift3Hours/3600) || ':' || strftime('%M', totalShift3Hours/86400.0) totalShift3Hours,CAST (round(shift3Rate,2) AS TEXT) shift3TotalEarnings,\n(totalShift4Hours/3600) || ':' || strftime('%M', totalShift4Hours/86400.0) totalShift4Hours,CAST (round(shift4Rate,2) AS TEXT) shift4TotalEarnings,\nadvanced_payment,premium,travel_expenses,sick_leave,bonus,fine,CAST ((case when is_tax = 1 then round((basicRate + shift2Rate + shift3Rate + shift4Rate+premium+sick_leave + case when is_taxon_bonus = 1 THEN bonus ELSE  0 END) * (tax/100.0),2) else 0 end) AS TEXT) taxAmount\nFROM (\n        SELECT\n        sum(case when (((basic_min*60) + (basic_hour*3600)) + ((shift_2_min*60) + (shift_2_hour*3600)) + ((shift_3_min*60) + (shift_3_hour*3600)) + ((shift_4_min*60) + (shift_4_hour*3600))) > 0 THEN 1 ELSE 0 END) totalWorkedDays,\n        sum(((basic_min*60) + (basic_hour*3600))) totalBasicHours, \n        sum((basic_hour + (basic_min/60.0)) * basic_rate_for_hour) basicRate,\n        sum(((shift_2_min*60) + (shift_2_hour*3600))) totalShift2Hours,\n        sum((shift_2_hour + (shift_2_min/60.0)) * (Case when shift_2_rate_type = 'Percentage' THEN (shift_2_rate * (basic_rate_for_hour / 100.0))\n                                                                                        when shift_2_rate_type = 'Coefficient' THEN (shift_2_rate * (basic_rate_for_hour))\n                                                                                        ELSE shift_2_rate END)) shift2Rate,\n        sum(((shift_3_min*60) + (shift_3_hour*3600))) totalShift3Hours,                                                                                \n        sum((shift_3_hour + (shift_3_min/60.0)) * (Case when shift_3_rate_type = 'Percentage' THEN (shift_3_rate * (basic_rate_for_hour / 100.0))\n                                                                                        when shift_3_rate_type = 'Coefficient' THEN (shift_3_rate * (basic_rate_for_hour))\n                                                                                        ELSE shift_3_rate END)) shift3Rate,\n        sum(((shift_4_min * 60) + (shift_4_hour*3600))) totalShift4Hours,\n        sum((shift_4_hour + (shift_4_min/60.0)) * (Case when shift_4_rate_type = 'Percentage' THEN (shift_4_rate * (basic_rate_for_hour / 100.0))\n                                                                                        when shift_4_rate_type = 'Coefficient' THEN (shift_4_rate * (basic_rate_for_hour))\n                                                                                        ELSE shift_4_rate END)) shift4Rate,\n        (sum(((basic_min*60) + (basic_hour*3600))) + sum(((shift_2_min*60) + (shift_2_hour*3600))) + sum(((shift_3_min*60) + (shift_3_hour*3600))) + sum(((shift_4_min * 60) + (shift_4_hour*3600)))) totalSeconds,\n        sum(advanced_payment)advanced_payment,\n        sum(premium)premium,\n        sum(travel_expenses)travel_expenses,\n        sum(sick_leave)sick_leave,\n        sum(bonus)bonus,\n        sum(fine)fine,\n        * \n        from DateModel\n        LEFT JOIN SettingModel S on 1=1\n        where date(shift_date/1000,'unixepoch','localtime') >= date(?/1000,'unixepoch','localtime')\n              AND date(shift_date/1000,'unixepoch','localtime') <= date(?/1000,'unixepoch','localtime')\n)";
    // Two placeholders: the from and to timestamps of the inclusive local-day range, bound in that
    // order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, todate);
    __db.assertNotSuspendingTransaction();
    // The query aggregates without GROUP BY, so SQLite returns exactly one row even when no
    // DateModel row is in range. In that case the sums are NULL, so is every column built from
    // them, and taxAmount comes back as "0" because its CASE falls to else.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Fixed positions replace name lookups. Each index is the column's place in the outer SELECT
      // list, so inserting or reordering a column there shifts every index below and must be
      // mirrored here.
      final int _cursorIndexOfTotalWorkedDays = 0;
      // Column 1 is total time as H:MM. Whole hours come from integer division by 3600, and
      // minutes from strftime('%M') applied to the seconds as a fraction of a day. For 9000 s,
      // 9000/3600 = 2 and 9000/86400.0 ≈ 0.1042 day, whose minute field is 30, giving "2:30".
      // Hours are not capped at 24: 90000 s gives "25:00".
      final int _cursorIndexOfTotalHours = 1;
      // Column 2 adds basic and shift 2–4 earnings, premium, sick_leave, bonus and
      // travel_expenses, subtracts fine and the tax, and rounds to 2 places as text.
      // advanced_payment does not enter it. Example: basic 170, shifts 75, bonus 10, travel 5, tax
      // 10 with bonus untaxed. Taxable is 245, tax 24.5, and income is 170+75+10+5−24.5 = 235.5.
      final int _cursorIndexOfTotalIncome = 2;
      // Column 3 formats basic time alone in the same H:MM way. 8 h 30 m is 30600 s, which gives
      // 30600/3600 = 8 and a minute field of 30, so "8:30".
      final int _cursorIndexOfTotalBasicHours = 3;
      // Column 4 sums (basic_hour + basic_min/60.0) × basic_rate_for_hour and rounds to 2 places.
      // 8 h 30 m at 20 per hour gives 8.5 × 20 = 170. The 60.0 keeps the division fractional;
      // integer division by 60 would turn any minute count under 60 into 0.
      final int _cursorIndexOfBasicTotalEarnings = 4;
      // Columns 5, 7 and 9 are the shift 2, 3 and 4 durations in H:MM, each summed from its own
      // hour and minute columns.
      final int _cursorIndexOfTotalShift2Hours = 5;
      // Shift earnings depend on the rate type text. 'Percentage' pays rate percent of the basic
      // hourly rate, 'Coefficient' pays rate times basic, and anything else, NULL included, uses
      // the rate itself per hour. With 2 h 30 m and basic 20: Percentage 150 gives 2.5 × 30 = 75,
      // Coefficient 1.5 also gives 75, and a plain 1.5 gives 3.75.
      final int _cursorIndexOfShift2TotalEarnings = 6;
      final int _cursorIndexOfTotalShift3Hours = 7;
      // Shift 3 uses the same rate-type rule. The = comparison is case-sensitive under SQLite's
      // default collation, so 'percentage' falls to the plain-rate branch.
      final int _cursorIndexOfShift3TotalEarnings = 8;
      final int _cursorIndexOfTotalShift4Hours = 9;
      // Shift 4 uses the same rule again and is rounded to 2 places before being cast to text.
      final int _cursorIndexOfShift4TotalEarnings = 10;
      // Columns 11 to 16 are plain sums of the per-row amounts. advanced_payment appears only here
      // and is neither subtracted from totalIncome nor taxed.
      final int _cursorIndexOfAdvanced_payment = 11;
      final int _cursorIndexOfPremium = 12;
      final int _cursorIndexOfTravelExpenses = 13;
      final int _cursorIndexOfSickLeave = 14;
      final int _cursorIndexOfBonus = 15;
      // fine is subtracted from totalIncome but, like travel_expenses, stays outside the taxable
      // base.
      final int _cursorIndexOfFine = 16;
      // Column 17 is the tax. When is_tax equals 1 it is round((earnings + premium + sick_leave,
      // plus bonus if is_taxon_bonus is 1) × tax/100.0, 2), otherwise 0; taxable 245 at tax 10
      // gives 24.5. The same expression is repeated inside totalIncome, so the two must be changed
      // together.
      final int _cursorIndexOfTaxAmount = 17;
      final SummeryReportModel _result;
      // Given the single aggregate row, moveToFirst succeeds here. The null branch handles a
      // cursor that has no rows at all.
      if (_cursor.moveToFirst()) {
        _result = new SummeryReportModel();
        final String _tmpTotalWorkedDays;
        // Column 0 counts the rows whose basic plus shift 2–4 time is above zero seconds. It
        // counts rows, not distinct days, so two rows on one local day count twice.
        if (_cursor.isNull(_cursorIndexOfTotalWorkedDays)) {
          _tmpTotalWorkedDays = null;
        } else {
          // getString turns SQLite numbers into their text form, so an integer count or a REAL sum
          // arrives as a string such as "3" or "12.5" without any formatting in Java.
          _tmpTotalWorkedDays = _cursor.getString(_cursorIndexOfTotalWorkedDays);
        }
        _result.setTotalWorkedDays(_tmpTotalWorkedDays);
        final String _tmpTotalHours;
        if (_cursor.isNull(_cursorIndexOfTotalHours)) {
          _tmpTotalHours = null;
        } else {
          _tmpTotalHours = _cursor.getString(_cursorIndexOfTotalHours);
        }
        _result.setTotalHours(_tmpTotalHours);
        final String _tmpTotalIncome;
        if (_cursor.isNull(_cursorIndexOfTotalIncome)) {
          _tmpTotalIncome = null;
        } else {
          // totalIncome was already cast to TEXT in SQL after rounding, so it arrives with at most
          // two decimals.
          _tmpTotalIncome = _cursor.getString(_cursorIndexOfTotalIncome);
        }
        _result.setTotalIncome(_tmpTotalIncome);
        final String _tmpTotalBasicHours;
        if (_cursor.isNull(_cursorIndexOfTotalBasicHours)) {
          _tmpTotalBasicHours = null;
        } else {
          _tmpTotalBasicHours = _cursor.getString(_cursorIndexOfTotalBasicHours);
        }
        _result.setTotalBasicHours(_tmpTotalBasicHours);
        final String _tmpBasicTotalEarnings;
        if (_cursor.isNull(_cursorIndexOfBasicTotalEarnings)) {
          _tmpBasicTotalEarnings = null;
        } else {
          _tmpBasicTotalEarnings = _cursor.getString(_cursorIndexOfBasicTotalEarnings);
        }
        _result.setBasicTotalEarnings(_tmpBasicTotalEarnings);
        final String _tmpTotalShift2Hours;
        if (_cursor.isNull(_cursorIndexOfTotalShift2Hours)) {
          _tmpTotalShift2Hours = null;
        } else {
          _tmpTotalShift2Hours = _cursor.getString(_cursorIndexOfTotalShift2Hours);
        }
        _result.setTotalShift2Hours(_tmpTotalShift2Hours);
        final String _tmpShift2TotalEarnings;
        if (_cursor.isNull(_cursorIndexOfShift2TotalEarnings)) {
          _tmpShift2TotalEarnings = null;
        } else {
          _tmpShift2TotalEarnings = _cursor.getString(_cursorIndexOfShift2TotalEarnings);
        }
        _result.setShift2TotalEarnings(_tmpShift2TotalEarnings);
        final String _tmpTotalShift3Hours;
        if (_cursor.isNull(_cursorIndexOfTotalShift3Hours)) {
          _tmpTotalShift3Hours = null;
        } else {
          _tmpTotalShift3Hours = _cursor.getString(_cursorIndexOfTotalShift3Hours);
        }
        _result.setTotalShift3Hours(_tmpTotalShift3Hours);
        final String _tmpShift3TotalEarnings;
        if (_cursor.isNull(_cursorIndexOfShift3TotalEarnings)) {
          _tmpShift3TotalEarnings = null;
        } else {
          _tmpShift3TotalEarnings = _cursor.getString(_cursorIndexOfShift3TotalEarnings);
        }
        _result.setShift3TotalEarnings(_tmpShift3TotalEarnings);
        final String _tmpTotalShift4Hours;
        if (_cursor.isNull(_cursorIndexOfTotalShift4Hours)) {
          _tmpTotalShift4Hours = null;
        } else {
          _tmpTotalShift4Hours = _cursor.getString(_cursorIndexOfTotalShift4Hours);
        }
        _result.setTotalShift4Hours(_tmpTotalShift4Hours);
        final String _tmpShift4TotalEarnings;
        if (_cursor.isNull(_cursorIndexOfShift4TotalEarnings)) {
          _tmpShift4TotalEarnings = null;
        } else {
          _tmpShift4TotalEarnings = _cursor.getString(_cursorIndexOfShift4TotalEarnings);
        }
        _result.setShift4TotalEarnings(_tmpShift4TotalEarnings);
        final String _tmpAdvanced_payment;
        if (_cursor.isNull(_cursorIndexOfAdvanced_payment)) {
          _tmpAdvanced_payment = null;
        } else {
          // These amounts are summed but not rounded in SQL, so a REAL total can arrive with many
          // decimal digits.
          _tmpAdvanced_payment = _cursor.getString(_cursorIndexOfAdvanced_payment);
        }
        _result.setAdvanced_payment(_tmpAdvanced_payment);
        final String _tmpPremium;
        if (_cursor.isNull(_cursorIndexOfPremium)) {
          _tmpPremium = null;
        } else {
          _tmpPremium = _cursor.getString(_cursorIndexOfPremium);
        }
        _result.setPremium(_tmpPremium);
        final String _tmpTravel_expenses;
        if (_cursor.isNull(_cursorIndexOfTravelExpenses)) {
          _tmpTravel_expenses = null;
        } else {
          _tmpTravel_expenses = _cursor.getString(_cursorIndexOfTravelExpenses);
        }
        _result.setTravel_expenses(_tmpTravel_expenses);
        final String _tmpSick_leave;
        if (_cursor.isNull(_cursorIndexOfSickLeave)) {
          _tmpSick_leave = null;
        } else {
          _tmpSick_leave = _cursor.getString(_cursorIndexOfSickLeave);
        }
        _result.setSick_leave(_tmpSick_leave);
        final String _tmpBonus;
        if (_cursor.isNull(_cursorIndexOfBonus)) {
          _tmpBonus = null;
        } else {
          _tmpBonus = _cursor.getString(_cursorIndexOfBonus);
        }
        _result.setBonus(_tmpBonus);
        final String _tmpFine;
        if (_cursor.isNull(_cursorIndexOfFine)) {
          _tmpFine = null;
        } else {
          _tmpFine = _cursor.getString(_cursorIndexOfFine);
        }
        _result.setFine(_tmpFine);
        final String _tmpTaxAmount;
        if (_cursor.isNull(_cursorIndexOfTaxAmount)) {
          _tmpTaxAmount = null;
        } else {
          // taxAmount is text from a CAST, so a zero tax appears as "0" rather than null whenever
          // the row exists.
          _tmpTaxAmount = _cursor.getString(_cursorIndexOfTaxAmount);
        }
        _result.setTaxAmount(_tmpTaxAmount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts one entity in its own transaction. The adapter acquires its statement, binds all 35
   * columns, executes and releases internally.
   */
  @Override
  public void insertDateModel(final DateModel dateModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, for example through OR ABORT, setTransactionSuccessful is skipped and
      // endTransaction rolls back; the exception then reaches the caller.
      __insertionAdapterOfDateModel.insert(dateModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets basic_rate_for_hour to basicRateHour on every row in the inclusive local-day range and
   * leaves other columns alone. Later summaries therefore price basic time, and Percentage and
   * Coefficient shifts, at the new rate.
   */
  @Override
  public void updateBasicRateHour(final long startDate, final long endDate,
      final float basicRateHour) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBasicRateHour.acquire();
    int _argIndex = 1;
    // Bind order follows the SQL: position 1 is the SET value, positions 2 and 3 are the range
    // bounds. The float is widened to double for binding.
    _stmt.bindDouble(_argIndex, basicRateHour);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, startDate);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, endDate);
    __db.beginTransaction();
    try {
      // The number of changed rows is dropped, so an empty range passes without any sign to the
      // caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBasicRateHour.release(_stmt);
    }
  }

  /**
   * Rewrites the row whose date_id equals the entity's in one transaction.
   */
  @Override
  public void updateDateModel(final DateModel dateModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here, so an id that matches
      // nothing, or is null, passes silently.
      __updateAdapterOfDateModel.handle(dateModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports that this DAO needs no type converters. Every column maps directly to a primitive, to
   * an integer for booleans, or to a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
