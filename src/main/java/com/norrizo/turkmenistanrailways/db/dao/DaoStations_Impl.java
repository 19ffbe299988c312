/*
 * Implements the station data access for the `stations` table. Each write goes through a statement
 * adapter built once in the constructor and runs inside its own transaction, so a failure rolls
 * the whole call back. getStationById reads on the calling thread. The two list queries return
 * LiveData, and the invalidation tracker reruns them whenever `stations` changes. Every method
 * first asserts that it is not inside a suspending transaction. Pooled statements are released in
 * finally blocks, except the LiveData queries, which keep theirs until the Callable is finalized.
 */
package com.norrizo.turkmenistanrailways.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norrizo.turkmenistanrailways.db.entity.EntityStations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DaoStations_Impl implements DaoStations {
  /**
   * Shared by every adapter and query below; all transactions begin and end on it.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<EntityStations> insertionAdapterOfEntityStations;

  private final EntityDeletionOrUpdateAdapter<EntityStations> deletionAdapterOfEntityStations;

  private final EntityDeletionOrUpdateAdapter<EntityStations> updateAdapterOfEntityStations;

  private final SharedSQLiteStatement preparedStmtOfUpdateStationById;

  public DaoStations_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfEntityStations = new EntityInsertionAdapter<EntityStations>(db) {
      @Override
      public String createQuery() {
        // nullif turns a uid of 0 into NULL, so an entity whose uid was never set inserts NULL
        // there. OR ABORT makes a constraint conflict throw, and the caller's transaction is then
        // rolled back.
        return "INSERT OR ABORT INTO `stations` (`stationId`,`titleTm`,`titleRu`,`uid`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityStations value) {
        // Parameter indexes 1 to 4 follow the column list in createQuery. Null titles are bound
        // with bindNull rather than passed to bindString.
        stmt.bindLong(1, value.getStationId());
        if (value.getTitleTm() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitleTm());
        }
        if (value.getTitleRu() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitleRu());
        }
        stmt.bindLong(4, value.getUid());
      }
    };
    this.deletionAdapterOfEntityStations = new EntityDeletionOrUpdateAdapter<EntityStations>(db) {
      @Override
      public String createQuery() {
        // Rows are matched by uid alone, so the other fields of the passed entity are ignored. A
        // uid with no row deletes nothing.
        return "DELETE FROM `stations` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityStations value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.updateAdapterOfEntityStations = new EntityDeletionOrUpdateAdapter<EntityStations>(db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses the entity's own uid, and uid is also set to that same value, so
        // this update can never change a row's uid.
        return "UPDATE OR ABORT `stations` SET `stationId` = ?,`titleTm` = ?,`titleRu` = ?,`uid` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityStations value) {
        stmt.bindLong(1, value.getStationId());
        if (value.getTitleTm() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitleTm());
        }
        if (value.getTitleRu() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitleRu());
        }
        stmt.bindLong(4, value.getUid());
        // The fifth parameter is the WHERE key. It repeats the uid bound at index 4.
        stmt.bindLong(5, value.getUid());
      }
    };
    this.preparedStmtOfUpdateStationById = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Filters on stationId, not uid, so it updates the titles of every row with that
        // stationId: possibly several rows, possibly none.
        final String _query = "UPDATE stations SET titleTm = ?, titleRu = ?  WHERE stationId=? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final EntityStations entity) {
    db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls back.
    db.beginTransaction();
    try {
      insertionAdapterOfEntityStations.insert(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends EntityStations> entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure on any item undoes the items already
      // inserted.
      insertionAdapterOfEntityStations.insert(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final EntityStations entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The affected-row count that handle returns is discarded.
      deletionAdapterOfEntityStations.handle(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final EntityStations... entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // An empty array runs no statement but still commits an empty transaction.
      deletionAdapterOfEntityStations.handleMultiple(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final EntityStations entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      updateAdapterOfEntityStations.handle(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final EntityStations... entity) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All entities are updated under one transaction, so either all of the changes commit or
      // none do.
      updateAdapterOfEntityStations.handleMultiple(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateStationById(final long stationId, final String titleTm,
      final String titleRu) {
    db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction begins. It is released in the finally
    // block, after endTransaction, so later calls can acquire it again.
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdateStationById.acquire();
    if (titleTm == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, titleTm);
    }
    if (titleRu == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, titleRu);
    }
    // stationId goes last because its placeholder comes after the two titles.
    _stmt.bindLong(3, stationId);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfUpdateStationById.release(_stmt);
    }
  }

  @Override
  public EntityStations getStationById(final long stationId) {
    // Runs synchronously on the caller's thread. It returns the first cursor row, or null when no
    // row matches. If several rows share the stationId, the order is not specified, so which one
    // is returned is not fixed.
    final String _sql = "SELECT * FROM stations WHERE stationId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stationId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter. A missing
      // column throws.
      final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
      final int _cursorIndexOfTitleTm = CursorUtil.getColumnIndexOrThrow(_cursor, "titleTm");
      final int _cursorIndexOfTitleRu = CursorUtil.getColumnIndexOrThrow(_cursor, "titleRu");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final EntityStations _result;
      if(_cursor.moveToFirst()) {
        _result = new EntityStations();
        _result.setStationId(_cursor.getLong(_cursorIndexOfStationId));
        _result.setTitleTm(_cursor.isNull(_cursorIndexOfTitleTm) ? null : _cursor.getString(_cursorIndexOfTitleTm));
        _result.setTitleRu(_cursor.isNull(_cursorIndexOfTitleRu) ? null : _cursor.getString(_cursorIndexOfTitleRu));
        final int _tmpUid;
        // uid is read as an int, while stationId is read as a long.
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released only after the cursor is closed, because the cursor came from it.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<EntityStations>> getStationsList(final String search, final String convertedSearch) {
    // search is matched against both titles, then convertedSearch against both. The query adds no
    // wildcards, so the caller must put them in; for example, "Aş%" finds titles starting with
    // "Aş".
    final String _sql = "SELECT * FROM stations WHERE titleTm LIKE ? OR titleRu LIKE ? OR  titleRu LIKE ? OR titleTm LIKE ? ORDER BY titleTm";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The bind order must follow the placeholders: search goes to 1 and 2, convertedSearch to 3 and 4.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 3;
    if (convertedSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, convertedSearch);
    }
    _argIndex = 4;
    if (convertedSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, convertedSearch);
    }
    // The Callable reruns each time the LiveData becomes active and after each change to
    // `stations`. The false flag means it does not run inside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"stations"}, false, new Callable<List<EntityStations>>() {
      @Override
      public List<EntityStations> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
          final int _cursorIndexOfTitleTm = CursorUtil.getColumnIndexOrThrow(_cursor, "titleTm");
          final int _cursorIndexOfTitleRu = CursorUtil.getColumnIndexOrThrow(_cursor, "titleRu");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          // The list is presized from the cursor's row count.
          final List<EntityStations> _result = new ArrayList<EntityStations>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntityStations _item;
            _item = new EntityStations();
            _item.setStationId(_cursor.getLong(_cursorIndexOfStationId));
            _item.setTitleTm(_cursor.isNull(_cursorIndexOfTitleTm) ? null : _cursor.getString(_cursorIndexOfTitleTm));
            _item.setTitleRu(_cursor.isNull(_cursorIndexOfTitleRu) ? null : _cursor.getString(_cursorIndexOfTitleRu));
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same bound query serves every rerun of call(), so it can only be released once this
        // Callable is no longer reachable.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<EntityStations>> getAllStations() {
    // Sorts ascending by titleTm. SQLite puts rows with a NULL titleTm first.
    final String _sql = "SELECT * FROM stations ORDER BY titleTm ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"stations"}, false, new Callable<List<EntityStations>>() {
      @Override
      public List<EntityStations> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "stationId");
          final int _cursorIndexOfTitleTm = CursorUtil.getColumnIndexOrThrow(_cursor, "titleTm");
          final int _cursorIndexOfTitleRu = CursorUtil.getColumnIndexOrThrow(_cursor, "titleRu");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final List<EntityStations> _result = new ArrayList<EntityStations>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntityStations _item;
            _item = new EntityStations();
            _item.setStationId(_cursor.getLong(_cursorIndexOfStationId));
            _item.setTitleTm(_cursor.isNull(_cursorIndexOfTitleTm) ? null : _cursor.getString(_cursorIndexOfTitleTm));
            _item.setTitleRu(_cursor.isNull(_cursorIndexOfTitleRu) ? null : _cursor.getString(_cursorIndexOfTitleRu));
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are involved, so this returns an empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
