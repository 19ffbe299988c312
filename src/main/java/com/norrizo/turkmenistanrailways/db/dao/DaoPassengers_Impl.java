/*
 * Implements the passengers DAO on Room. Inserts, entity deletes and entity updates go through
 * adapters that reuse a compiled statement and bind an EntityPassengers field by field.
 * deletePassengersByUid and updatePassengersByUid acquire a shared statement, bind it, run it and
 * release it on each call. getPassengerByDocumentNumber runs a one-off query and rebuilds at most
 * one entity. getAllPassengers returns LiveData that reruns its query whenever the passengers
 * table changes. Each write, and the document-number lookup, first asserts it is not inside a
 * suspending transaction.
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

import com.norrizo.turkmenistanrailways.db.entity.EntityPassengers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps EntityPassengers to and from the "passengers" table. Every write runs inside a transaction
 * on the given database, so a failure partway leaves no partial change.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoPassengers_Impl implements DaoPassengers {
    // The database every statement runs against and whose transactions wrap each write; it is the
    // one passed to the constructor.
    private final RoomDatabase __db;

    // Each adapter wraps one reusable compiled statement. It binds an entity through its bind
    // method and runs the statement once per entity.
    private final EntityInsertionAdapter<EntityPassengers> __insertionAdapterOfEntityPassengers;

    private final EntityDeletionOrUpdateAdapter<EntityPassengers> __deletionAdapterOfEntityPassengers;

    private final EntityDeletionOrUpdateAdapter<EntityPassengers> __updateAdapterOfEntityPassengers;

    // acquire hands out the cached statement, or a fresh one if the cached one is in use. Every
    // acquire must therefore be matched by a release.
    private final SharedSQLiteStatement __preparedStmtOfDeletePassengersByUid;

    private final SharedSQLiteStatement __preparedStmtOfUpdatePassengersByUid;

    // All adapters and shared statements are created here, but none compiles its SQL until it is
    // first used.
    public DaoPassengers_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntityPassengers = new EntityInsertionAdapter<EntityPassengers>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a uid of 0 into NULL, so SQLite assigns the next uid. OR REPLACE
                // follows the REPLACE strategy declared in BaseDao: an entity whose uid already
                // exists replaces that row instead of making the insert throw.
                return "INSERT OR REPLACE INTO `passengers` (`name`,`surname`,`birthday`,`birthdayServerFormat`,`gender`,`documentType`,`documentNumber`,`userTariff`,`uid`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EntityPassengers value) {
                // Bind indexes 1 to 8 follow the column order in the INSERT text.
                if (value.getName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getName());
                }
                if (value.getSurname() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSurname());
                }
                if (value.getBirthday() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getBirthday());
                }
                if (value.getBirthdayServerFormat() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBirthdayServerFormat());
                }
                // gender and documentType are primitive ints, so they are always bound and never
                // NULL.
                stmt.bindLong(5, value.getGender());
                stmt.bindLong(6, value.getDocumentType());
                if (value.getDocumentNumber() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDocumentNumber());
                }
                if (value.getUserTariff() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getUserTariff());
                }
                // Example: a new entity with uid 0 is bound as 0, becomes NULL through nullif and
                // gets the next key. An entity with uid 7 replaces row 7 if it exists, or is
                // stored as row 7 if it does not.
                stmt.bindLong(9, value.getUid());
            }
        };
        // Rows are matched by uid alone, so the entity's other fields do not affect which row is
        // deleted.
        this.__deletionAdapterOfEntityPassengers = new EntityDeletionOrUpdateAdapter<EntityPassengers>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `passengers` WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EntityPassengers value) {
                stmt.bindLong(1, value.getUid());
            }
        };
        this.__updateAdapterOfEntityPassengers = new EntityDeletionOrUpdateAdapter<EntityPassengers>(__db) {
            @Override
            public String createQuery() {
                // The uid is bound twice: once to SET it and once to find the row. An entity whose
                // uid matches no row changes nothing and raises no error.
                return "UPDATE OR ABORT `passengers` SET `name` = ?,`surname` = ?,`birthday` = ?,`birthdayServerFormat` = ?,`gender` = ?,`documentType` = ?,`documentNumber` = ?,`userTariff` = ?,`uid` = ? WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EntityPassengers value) {
                if (value.getName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getName());
                }
                if (value.getSurname() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSurname());
                }
                if (value.getBirthday() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getBirthday());
                }
                if (value.getBirthdayServerFormat() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBirthdayServerFormat());
                }
                stmt.bindLong(5, value.getGender());
                stmt.bindLong(6, value.getDocumentType());
                if (value.getDocumentNumber() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDocumentNumber());
                }
                if (value.getUserTariff() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getUserTariff());
                }
                // Index 9 sets uid to its own value and index 10 selects the row, so the key never
                // changes through this adapter.
                stmt.bindLong(9, value.getUid());
                stmt.bindLong(10, value.getUid());
            }
        };
        // Needs only the key, unlike delete(entity). An unknown uid deletes nothing.
        this.__preparedStmtOfDeletePassengersByUid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM passengers WHERE uid = ?";
                return _query;
            }
        };
        // The eight SET values come before the WHERE value in this text, so uid is bound last
        // even though it is the method's first parameter.
        this.__preparedStmtOfUpdatePassengersByUid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE passengers SET name = ?, surname = ?, birthday = ?, birthdayServerFormat = ?, gender = ?, documentType = ?, documentNumber = ?, userTariff = ? WHERE uid = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final EntityPassengers entity) {
        // Throws IllegalStateException when called from within a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // setTransactionSuccessful is reached only if the insert did not throw. endTransaction in
        // finally then commits, or rolls back after a failure.
        __db.beginTransaction();
        try {
            __insertionAdapterOfEntityPassengers.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<? extends EntityPassengers> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes in one transaction: if one insert fails, the earlier ones are
            // rolled back too. An empty list commits without changing anything.
            __insertionAdapterOfEntityPassengers.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final EntityPassengers entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows deleted, and this method discards it, so deleting
            // an entity that is not stored passes silently.
            __deletionAdapterOfEntityPassengers.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final EntityPassengers... entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each entity is deleted in turn inside this one transaction, so a failure undoes the
            // deletions already made.
            __deletionAdapterOfEntityPassengers.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final EntityPassengers entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfEntityPassengers.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final EntityPassengers... entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each entity is updated by its own uid inside this one transaction. Entities whose
            // uid matches no row are skipped without error.
            __updateAdapterOfEntityPassengers.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deletePassengersByUid(final int uid) {
        __db.assertNotSuspendingTransaction();
        // The uid is bound before the transaction starts. release in finally returns the statement
        // to the cache even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePassengersByUid.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uid);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeletePassengersByUid.release(_stmt);
        }
    }

    // Overwrites every data column of the row with this uid in one statement. The key itself is
    // used only to find the row and is not changed.
    @Override
    public void updatePassengersByUid(final int uid, final String name, final String surname,
            final String birthday, final String birthdayServerFormat, final int gender,
            final int documentType, final String documentNumber, final String userTariff) {
        __db.assertNotSuspendingTransaction();
        // The compiled statement is shared between calls. It has to be released on every path, or
        // the next acquire cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePassengersByUid.acquire();
        int _argIndex = 1;
        if (name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        if (surname == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, surname);
        }
        _argIndex = 3;
        if (birthday == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, birthday);
        }
        _argIndex = 4;
        if (birthdayServerFormat == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, birthdayServerFormat);
        }
        _argIndex = 5;
        _stmt.bindLong(_argIndex, gender);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, documentType);
        _argIndex = 7;
        if (documentNumber == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, documentNumber);
        }
        _argIndex = 8;
        if (userTariff == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userTariff);
        }
        // uid fills the WHERE placeholder (index 9). An unknown uid updates no row.
        _argIndex = 9;
        _stmt.bindLong(_argIndex, uid);
        // Binding is finished before the transaction opens; only the write runs inside it, so a
        // failure rolls back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdatePassengersByUid.release(_stmt);
        }
    }

    // Matches documentNumber exactly. With no ORDER BY, which of several rows sharing a number
    // comes first is not fixed.
    @Override
    public EntityPassengers getPassengerByDocumentNumber(final String documentNumber) {
        final String _sql = "SELECT * FROM passengers WHERE documentNumber = ?";
        // Takes a pooled query holder sized for one argument. It is released in finally, after the
        // cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null documentNumber compares as "= NULL", which matches no row, so null is returned.
        if (documentNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, documentNumber);
        }
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means the query has no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once. A missing column throws
            // IllegalArgumentException, so a schema mismatch fails at once.
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
            final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
            final int _cursorIndexOfBirthdayServerFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayServerFormat");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "documentType");
            final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "documentNumber");
            final int _cursorIndexOfUserTariff = CursorUtil.getColumnIndexOrThrow(_cursor, "userTariff");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final EntityPassengers _result;
            // Only the first matching row is read. No match returns null.
            if (_cursor.moveToFirst()) {
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpSurname;
                if (_cursor.isNull(_cursorIndexOfSurname)) {
                    _tmpSurname = null;
                } else {
                    _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
                }
                final String _tmpBirthday;
                if (_cursor.isNull(_cursorIndexOfBirthday)) {
                    _tmpBirthday = null;
                } else {
                    _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                }
                final String _tmpBirthdayServerFormat;
                if (_cursor.isNull(_cursorIndexOfBirthdayServerFormat)) {
                    _tmpBirthdayServerFormat = null;
                } else {
                    _tmpBirthdayServerFormat = _cursor.getString(_cursorIndexOfBirthdayServerFormat);
                }
                final int _tmpGender;
                // gender and documentType are NOT NULL columns, so getInt is read without a null
                // check.
                _tmpGender = _cursor.getInt(_cursorIndexOfGender);
                final int _tmpDocumentType;
                _tmpDocumentType = _cursor.getInt(_cursorIndexOfDocumentType);
                final String _tmpDocumentNumber;
                if (_cursor.isNull(_cursorIndexOfDocumentNumber)) {
                    _tmpDocumentNumber = null;
                } else {
                    _tmpDocumentNumber = _cursor.getString(_cursorIndexOfDocumentNumber);
                }
                final String _tmpUserTariff;
                if (_cursor.isNull(_cursorIndexOfUserTariff)) {
                    _tmpUserTariff = null;
                } else {
                    _tmpUserTariff = _cursor.getString(_cursorIndexOfUserTariff);
                }
                // uid is not a constructor argument, so it is set after construction.
                _result = new EntityPassengers(_tmpName,_tmpSurname,_tmpBirthday,_tmpBirthdayServerFormat,_tmpGender,_tmpDocumentType,_tmpDocumentNumber,_tmpUserTariff);
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                _result.setUid(_tmpUid);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled statement is released, on success and on
            // error alike.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<EntityPassengers>> getAllPassengers() {
        // Rows come back in ascending uid, so with auto-assigned keys, passengers stored earlier
        // come first.
        final String _sql = "SELECT * FROM passengers ORDER BY uid";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query runs again each time the "passengers" table is invalidated. The statement is
        // reused by every run, so it is released only in finalize.
        return __db.getInvalidationTracker().createLiveData(new String[]{"passengers"}, false, new Callable<List<EntityPassengers>>() {
            @Override
            public List<EntityPassengers> call() throws Exception {
                // The false passed to createLiveData runs this call on Room's query executor,
                // outside a transaction. Each rerun opens a new cursor on the shared statement and
                // closes it in finally.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
                    final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
                    final int _cursorIndexOfBirthdayServerFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdayServerFormat");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfDocumentType = CursorUtil.getColumnIndexOrThrow(_cursor, "documentType");
                    final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "documentNumber");
                    final int _cursorIndexOfUserTariff = CursorUtil.getColumnIndexOrThrow(_cursor, "userTariff");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    // The list is presized to the row count. An empty table yields an empty list,
                    // never null.
                    final List<EntityPassengers> _result = new ArrayList<EntityPassengers>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final EntityPassengers _item;
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpSurname;
                        if (_cursor.isNull(_cursorIndexOfSurname)) {
                            _tmpSurname = null;
                        } else {
                            _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
                        }
                        final String _tmpBirthday;
                        if (_cursor.isNull(_cursorIndexOfBirthday)) {
                            _tmpBirthday = null;
                        } else {
                            _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                        }
                        final String _tmpBirthdayServerFormat;
                        if (_cursor.isNull(_cursorIndexOfBirthdayServerFormat)) {
                            _tmpBirthdayServerFormat = null;
                        } else {
                            _tmpBirthdayServerFormat = _cursor.getString(_cursorIndexOfBirthdayServerFormat);
                        }
                        final int _tmpGender;
                        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
                        final int _tmpDocumentType;
                        _tmpDocumentType = _cursor.getInt(_cursorIndexOfDocumentType);
                        final String _tmpDocumentNumber;
                        if (_cursor.isNull(_cursorIndexOfDocumentNumber)) {
                            _tmpDocumentNumber = null;
                        } else {
                            _tmpDocumentNumber = _cursor.getString(_cursorIndexOfDocumentNumber);
                        }
                        final String _tmpUserTariff;
                        if (_cursor.isNull(_cursorIndexOfUserTariff)) {
                            _tmpUserTariff = null;
                        } else {
                            _tmpUserTariff = _cursor.getString(_cursorIndexOfUserTariff);
                        }
                        _item = new EntityPassengers(_tmpName,_tmpSurname,_tmpBirthday,_tmpBirthdayServerFormat,_tmpGender,_tmpDocumentType,_tmpDocumentNumber,_tmpUserTariff);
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

    public static List<Class<?>> getRequiredConverters() {
        // This DAO needs no type converters.
        return Collections.emptyList();
    }
}
