/*
 * Implements SettingDAO over the SettingModel table, whose row id is text and whose flags are
 * stored as integers 1 or 0. The constructor prepares an insert adapter and an update adapter that
 * bind all ten columns from a model, plus a shared statement for the fixed-row update. Each write
 * runs in its own transaction, which rolls back unless the statement finishes. getSettingModel
 * reads the id '1' row back and turns each integer flag into a boolean, so the write and read
 * paths must keep the same column names and order.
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

import com.jalmerel.calender.roomDatabase.SettingModel;

import java.util.Collections;
import java.util.List;

public final class SettingDAO_Impl implements SettingDAO {
  private final RoomDatabase __db;

  /**
   * Binds a whole model into the ten-placeholder INSERT, in column order from id through tax.
   */
  private final EntityInsertionAdapter<SettingModel> __insertionAdapterOfSettingModel;

  /**
   * Binds a whole model into the UPDATE, whose WHERE clause matches the row by the model's own id.
   */
  private final EntityDeletionOrUpdateAdapter<SettingModel> __updateAdapterOfSettingModel;

  /**
   * Compiled once and reused by updateSetting; each acquire needs a matching release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSetting;

  public SettingDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettingModel = new EntityInsertionAdapter<SettingModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SettingModel` (`id`,`is_advance_payment`,`is_premium`,`is_travel_expense`,`is_fine`,`is_sick_leave`,`is_bonus`,`is_taxon_bonus`,`is_tax`,`tax`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SettingModel value) {
        // Text columns test for null first because a null string is bound with bindNull rather
        // than bindString.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0, which getSettingModel decodes
        // with != 0.
        _tmp = value.isIs_advance_payment() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isIs_premium() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isIs_travel_expense() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isIs_fine() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isIs_sick_leave() ? 1 : 0;
        statement.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isIs_bonus() ? 1 : 0;
        statement.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isIs_taxon_bonus() ? 1 : 0;
        statement.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isIs_tax() ? 1 : 0;
        statement.bindLong(9, _tmp_7);
        // tax is text and may be null, in which case it is bound as SQL NULL.
        if (value.getTax() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getTax());
        }
      }
    };
    this.__updateAdapterOfSettingModel = new EntityDeletionOrUpdateAdapter<SettingModel>(__db) {
      @Override
      public String createQuery() {
        // Setting id to its own value leaves the key unchanged; OR ABORT makes a constraint
        // failure throw and undo the statement.
        return "UPDATE OR ABORT `SettingModel` SET `id` = ?,`is_advance_payment` = ?,`is_premium` = ?,`is_travel_expense` = ?,`is_fine` = ?,`is_sick_leave` = ?,`is_bonus` = ?,`is_taxon_bonus` = ?,`is_tax` = ?,`tax` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SettingModel value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        final int _tmp;
        _tmp = value.isIs_advance_payment() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isIs_premium() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isIs_travel_expense() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isIs_fine() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isIs_sick_leave() ? 1 : 0;
        statement.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isIs_bonus() ? 1 : 0;
        statement.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isIs_taxon_bonus() ? 1 : 0;
        statement.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isIs_tax() ? 1 : 0;
        statement.bindLong(9, _tmp_7);
        if (value.getTax() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getTax());
        }
        // Placeholder 11 is the WHERE id, so a model whose id matches no row updates nothing; a
        // null id binds NULL, which never satisfies = in SQL.
        if (value.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateSetting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause compares id with the text '1', so only that row changes; if it is
        // missing the statement succeeds and changes nothing.
        final String _query = "update SettingModel set is_advance_payment=?,is_premium=?,is_travel_expense=?,is_fine=?,is_sick_leave=?,is_bonus=?,is_taxon_bonus=?,is_tax=?,tax=?\nWhere id ='1' ";
        return _query;
      }
    };
  }

  @Override
  public void insertSettingModel(final SettingModel settingModel) {
    // Throws if the thread is inside a suspending transaction, which this blocking call must not
    // use.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR ABORT an existing id makes this throw, so setTransactionSuccessful is skipped and
      // endTransaction rolls back.
      __insertionAdapterOfSettingModel.insert(settingModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void UpdateSettingModel(final SettingModel settingModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter returns an updated-row count that this void method discards, so callers cannot
      // tell whether any row matched.
      __updateAdapterOfSettingModel.handle(settingModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSetting(final boolean is_advance_payment, final boolean is_premium,
      final boolean is_travel_expense, final boolean is_fine, final boolean is_sick_leave,
      final boolean isbonus, final boolean is_taxon_bonus, final boolean is_tax,
      final String tax) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding so the nine values go into the shared compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSetting.acquire();
    // Indexes 1 to 9 follow the placeholder order in the SQL: the eight flags as 1 or 0, e.g.
    // is_fine true binds 1 at index 4, then tax at 9.
    int _argIndex = 1;
    final int _tmp;
    _tmp = is_advance_payment ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = is_premium ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    final int _tmp_2;
    _tmp_2 = is_travel_expense ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_2);
    _argIndex = 4;
    final int _tmp_3;
    _tmp_3 = is_fine ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_3);
    _argIndex = 5;
    final int _tmp_4;
    _tmp_4 = is_sick_leave ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_4);
    _argIndex = 6;
    final int _tmp_5;
    _tmp_5 = isbonus ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_5);
    _argIndex = 7;
    final int _tmp_6;
    _tmp_6 = is_taxon_bonus ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_6);
    _argIndex = 8;
    final int _tmp_7;
    _tmp_7 = is_tax ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_7);
    _argIndex = 9;
    // A null tax stores SQL NULL in the tax column.
    if (tax == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tax);
    }
    // The transaction starts only after binding, so every parameter is set before anything runs.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in the finally block so the shared statement can be handed out again even after a
      // failed update.
      __preparedStmtOfUpdateSetting.release(_stmt);
    }
  }

  @Override
  public SettingModel getSettingModel() {
    // The id is fixed in the SQL, so the query is acquired with 0 bind arguments.
    final String _sql = "Select * from SettingModel where id= '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the column is absent, so a schema mismatch
      // fails before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsAdvancePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "is_advance_payment");
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "is_premium");
      final int _cursorIndexOfIsTravelExpense = CursorUtil.getColumnIndexOrThrow(_cursor, "is_travel_expense");
      final int _cursorIndexOfIsFine = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fine");
      final int _cursorIndexOfIsSickLeave = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sick_leave");
      final int _cursorIndexOfIsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfIsTaxonBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_taxon_bonus");
      final int _cursorIndexOfIsTax = CursorUtil.getColumnIndexOrThrow(_cursor, "is_tax");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final SettingModel _result;
      // Only the first row is read; with id as the key there is at most one, and an empty result
      // makes the method return null.
      if(_cursor.moveToFirst()) {
        _result = new SettingModel();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.setId(null);
        } else {
          _result.setId(_cursor.getString(_cursorIndexOfId));
        }
        final boolean _tmpIs_advance_payment;
        // Any nonzero integer decodes to true, e.g. a stored 1 or 2 gives true and 0 gives false.
        _tmpIs_advance_payment = _cursor.getInt(_cursorIndexOfIsAdvancePayment) != 0;
        _result.setIs_advance_payment(_tmpIs_advance_payment);
        final boolean _tmpIs_premium;
        _tmpIs_premium = _cursor.getInt(_cursorIndexOfIsPremium) != 0;
        _result.setIs_premium(_tmpIs_premium);
        final boolean _tmpIs_travel_expense;
        _tmpIs_travel_expense = _cursor.getInt(_cursorIndexOfIsTravelExpense) != 0;
        _result.setIs_travel_expense(_tmpIs_travel_expense);
        final boolean _tmpIs_fine;
        _tmpIs_fine = _cursor.getInt(_cursorIndexOfIsFine) != 0;
        _result.setIs_fine(_tmpIs_fine);
        final boolean _tmpIs_sick_leave;
        _tmpIs_sick_leave = _cursor.getInt(_cursorIndexOfIsSickLeave) != 0;
        _result.setIs_sick_leave(_tmpIs_sick_leave);
        final boolean _tmpIs_bonus;
        _tmpIs_bonus = _cursor.getInt(_cursorIndexOfIsBonus) != 0;
        _result.setIs_bonus(_tmpIs_bonus);
        final boolean _tmpIs_taxon_bonus;
        _tmpIs_taxon_bonus = _cursor.getInt(_cursorIndexOfIsTaxonBonus) != 0;
        _result.setIs_taxon_bonus(_tmpIs_taxon_bonus);
        final boolean _tmpIs_tax;
        _tmpIs_tax = _cursor.getInt(_cursorIndexOfIsTax) != 0;
        _result.setIs_tax(_tmpIs_tax);
        // tax stays null when the column is NULL, matching the null case in the binders.
        if (_cursor.isNull(_cursorIndexOfTax)) {
          _result.setTax(null);
        } else {
          _result.setTax(_cursor.getString(_cursorIndexOfTax));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No column needs a type converter because the boolean mapping is done inline.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
