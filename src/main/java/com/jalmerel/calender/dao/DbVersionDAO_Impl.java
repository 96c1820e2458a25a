/*
 * Implements DbVersionDAO by pairing prepared SQL with binding code for the single versionNumber
 * column, all built once in the constructor against the given database. Each public method runs
 * its statement inside its own transaction and marks success only after the statement returns. An
 * abort or any other exception therefore leaves endTransaction to roll the change back. deleteAll
 * borrows a shared compiled statement and must hand it back after use.
 */
package com.jalmerel.calender.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalmerel.calender.roomDatabase.DbVersionModel;

import java.util.Collections;
import java.util.List;

public final class DbVersionDAO_Impl implements DbVersionDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbVersionModel> __insertionAdapterOfDbVersionModel;

  private final EntityDeletionOrUpdateAdapter<DbVersionModel> __deletionAdapterOfDbVersionModel;

  private final EntityDeletionOrUpdateAdapter<DbVersionModel> __updateAdapterOfDbVersionModel;

  /**
   * One compiled DELETE is reused across calls, so each acquire must be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DbVersionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbVersionModel = new EntityInsertionAdapter<DbVersionModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `dbVersion` (`versionNumber`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DbVersionModel value) {
        statement.bindLong(1, value.getVersionNumber());
      }
    };
    this.__deletionAdapterOfDbVersionModel = new EntityDeletionOrUpdateAdapter<DbVersionModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `dbVersion` WHERE `versionNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DbVersionModel value) {
        statement.bindLong(1, value.getVersionNumber());
      }
    };
    // versionNumber is the only column and also the key the WHERE clause matches, so the same
    // value is bound to both placeholders; a model whose number has no row changes 0 rows.
    this.__updateAdapterOfDbVersionModel = new EntityDeletionOrUpdateAdapter<DbVersionModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `dbVersion` SET `versionNumber` = ? WHERE `versionNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DbVersionModel value) {
        statement.bindLong(1, value.getVersionNumber());
        statement.bindLong(2, value.getVersionNumber());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dbVersion";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DbVersionModel dbVersionModel) {
    // Throws if the thread is inside a suspending transaction, which this blocking call must not
    // join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the new row; a duplicate versionNumber throws before success
      // is marked.
      long _result = __insertionAdapterOfDbVersionModel.insertAndReturnId(dbVersionModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final DbVersionModel model) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is 0 when no row has this versionNumber.
      _total +=__deletionAdapterOfDbVersionModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DbVersionModel dbVersionModel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfDbVersionModel.handle(dbVersionModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so the statement is returned even when the delete
      // throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * No column needs a type converter, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
