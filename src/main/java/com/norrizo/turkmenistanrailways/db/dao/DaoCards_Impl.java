/*
 * Stores payment-card rows in the `cards` table of a Room database and reads them back,
 * implementing DaoCards. The constructor builds reusable statements once: entity adapters that
 * bind every column of an EntityCards, plus two shared statements for uid-keyed delete and update.
 * Every write method asserts it is not inside a suspending transaction and runs its statement
 * between beginTransaction and endTransaction, so an exception before setTransactionSuccessful
 * rolls the write back. Reads find cursor columns by name and map each row into a new EntityCards.
 * getAllCards returns LiveData that re-runs its query whenever the `cards` table is invalidated.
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

import com.norrizo.turkmenistanrailways.db.entity.EntityCards;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoCards_Impl implements DaoCards {
    // Database that every statement runs against; it also supplies the transactions and the
    // invalidation tracker used by getAllCards.
    private final RoomDatabase __db;

    // Reusable INSERT that writes all six columns of an entity.
    private final EntityInsertionAdapter<EntityCards> __insertionAdapterOfEntityCards;

    // Deletes by primary key, so only the uid of the entity passed in matters.
    private final EntityDeletionOrUpdateAdapter<EntityCards> __deletionAdapterOfEntityCards;

    // Overwrites every column of the row whose uid matches the entity's uid.
    private final EntityDeletionOrUpdateAdapter<EntityCards> __updateAdapterOfEntityCards;

    // Shared statement that each call acquires and releases in finally, so it can be reused.
    private final SharedSQLiteStatement __preparedStmtOfDeleteCardByUid;

    private final SharedSQLiteStatement __preparedStmtOfUpdateCardsByUid;

    public DaoCards_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntityCards = new EntityInsertionAdapter<EntityCards>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a uid of 0 into NULL, so a zero uid means a row not yet
                // saved. Any other uid, for example 7, is inserted as given, and OR ABORT makes a
                // constraint clash fail only this statement and throw.
                return "INSERT OR ABORT INTO `cards` (`cardType`,`cardNumber`,`cardOwnerInfo`,`cardExpirationDate`,`cardCvc`,`uid`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EntityCards value) {
                // Indexes 1 to 5 follow the column order in the INSERT text. A null String is
                // bound with bindNull because bindString does not accept null.
                if (value.getCardType() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCardType());
                }
                if (value.getCardNumber() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCardNumber());
                }
                if (value.getCardOwnerInfo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCardOwnerInfo());
                }
                if (value.getCardExpirationDate() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCardExpirationDate());
                }
                if (value.getCardCvc() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCardCvc());
                }
                // uid is bound without a null check; the nullif in the SQL handles the 0 case.
                stmt.bindLong(6, value.getUid());
            }
        };
        this.__deletionAdapterOfEntityCards = new EntityDeletionOrUpdateAdapter<EntityCards>(__db) {
            @Override
            public String createQuery() {
                // Only uid is compared. An entity whose uid matches no row deletes nothing and
                // raises no error.
                return "DELETE FROM `cards` WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EntityCards value) {
                stmt.bindLong(1, value.getUid());
            }
        };
        this.__updateAdapterOfEntityCards = new EntityDeletionOrUpdateAdapter<EntityCards>(__db) {
            @Override
            public String createQuery() {
                // uid appears twice. Parameter 6 sets it and parameter 7 selects the row, and both
                // take the same value, so the key itself never changes.
                return "UPDATE OR ABORT `cards` SET `cardType` = ?,`cardNumber` = ?,`cardOwnerInfo` = ?,`cardExpirationDate` = ?,`cardCvc` = ?,`uid` = ? WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EntityCards value) {
                if (value.getCardType() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCardType());
                }
                if (value.getCardNumber() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCardNumber());
                }
                if (value.getCardOwnerInfo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCardOwnerInfo());
                }
                if (value.getCardExpirationDate() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCardExpirationDate());
                }
                if (value.getCardCvc() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCardCvc());
                }
                stmt.bindLong(6, value.getUid());
                // Same uid as index 6. For example, uid 3 binds 3 to both indexes, which rewrites
                // row 3 in place.
                stmt.bindLong(7, value.getUid());
            }
        };
        this.__preparedStmtOfDeleteCardByUid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same effect as the entity delete adapter, but it takes a bare uid, so callers
                // need no EntityCards object.
                return "DELETE FROM cards WHERE uid = ?";
            }
        };
        this.__preparedStmtOfUpdateCardsByUid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Unlike the entity update adapter, uid is left out of SET. Parameter 6 is only
                // the WHERE key, and the other five columns are always overwritten, with NULL
                // where null is passed.
                return "UPDATE cards SET cardType = ?, cardNumber = ?, cardOwnerInfo = ?, cardExpirationDate = ?, cardCvc = ? WHERE uid = ?";
            }
        };
    }

    @Override
    public void insert(final EntityCards entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfEntityCards.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<? extends EntityCards> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfEntityCards.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final EntityCards entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows affected, which is discarded here, so a missing
            // row goes unnoticed.
            __deletionAdapterOfEntityCards.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final EntityCards... entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes every vararg entity in one transaction: either all commit or none do.
            __deletionAdapterOfEntityCards.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final EntityCards entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The affected-row count is ignored, so updating an entity whose uid is not stored
            // changes nothing and does not insert it.
            __updateAdapterOfEntityCards.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final EntityCards... entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Applies every update in one transaction; a failure in any of them rolls back all of
            // them.
            __updateAdapterOfEntityCards.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteCardByUid(final int uid) {
        __db.assertNotSuspendingTransaction();
        // Binding happens before the transaction begins. The finally block returns the statement
        // to the shared slot even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCardByUid.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uid);
        __db.beginTransaction();
        try {
            // The deleted-row count is ignored, so an unknown uid is a silent no-op.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteCardByUid.release(_stmt);
        }
    }

    @Override
    public void updateCardsByUid(final int uid, final String cardType, final String cardNumber,
            final String cardOwnerInfo, final String cardExpirationDate,
            final String cardCvc) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCardsByUid.acquire();
        // Parameters bind in SQL order: five strings, then uid at 6. _argIndex is set to a fixed
        // number each time, so reordering the SQL means changing each index by hand.
        int _argIndex = 1;
        if (cardType == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, cardType);
        }
        _argIndex = 2;
        if (cardNumber == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, cardNumber);
        }
        _argIndex = 3;
        if (cardOwnerInfo == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, cardOwnerInfo);
        }
        _argIndex = 4;
        if (cardExpirationDate == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, cardExpirationDate);
        }
        _argIndex = 5;
        if (cardCvc == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, cardCvc);
        }
        _argIndex = 6;
        _stmt.bindLong(_argIndex, uid);
        __db.beginTransaction();
        try {
            // Runs inside a transaction so a failed update is rolled back. The statement is still
            // released in finally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateCardsByUid.release(_stmt);
        }
    }

    @Override
    public EntityCards getCardByCardNumber(final String cardNumber) {
        final String _sql = "SELECT * FROM cards WHERE cardNumber = ?";
        // Takes a query object from a pool sized for one argument. It must be released exactly
        // once, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (cardNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cardNumber);
        }
        __db.assertNotSuspendingTransaction();
        // false asks for no cursor copy, and null means no cancellation signal. The query runs on
        // the calling thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name, so the order of SELECT * does not matter. A missing
            // column makes getColumnIndexOrThrow throw IllegalArgumentException.
            final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
            final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
            final int _cursorIndexOfCardOwnerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cardOwnerInfo");
            final int _cursorIndexOfCardExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cardExpirationDate");
            final int _cursorIndexOfCardCvc = CursorUtil.getColumnIndexOrThrow(_cursor, "cardCvc");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final EntityCards _result;
            if(_cursor.moveToFirst()) {
                final String _tmpCardType;
                if (_cursor.isNull(_cursorIndexOfCardType)) {
                    _tmpCardType = null;
                } else {
                    _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
                }
                final String _tmpCardNumber;
                if (_cursor.isNull(_cursorIndexOfCardNumber)) {
                    _tmpCardNumber = null;
                } else {
                    _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
                }
                final String _tmpCardOwnerInfo;
                if (_cursor.isNull(_cursorIndexOfCardOwnerInfo)) {
                    _tmpCardOwnerInfo = null;
                } else {
                    _tmpCardOwnerInfo = _cursor.getString(_cursorIndexOfCardOwnerInfo);
                }
                final String _tmpCardExpirationDate;
                if (_cursor.isNull(_cursorIndexOfCardExpirationDate)) {
                    _tmpCardExpirationDate = null;
                } else {
                    _tmpCardExpirationDate = _cursor.getString(_cursorIndexOfCardExpirationDate);
                }
                final String _tmpCardCvc;
                if (_cursor.isNull(_cursorIndexOfCardCvc)) {
                    _tmpCardCvc = null;
                } else {
                    _tmpCardCvc = _cursor.getString(_cursorIndexOfCardCvc);
                }
                // The constructor takes only the five string fields, so uid has to be set
                // separately afterwards.
                _result = new EntityCards(_tmpCardType,_tmpCardNumber,_tmpCardOwnerInfo,_tmpCardExpirationDate,_tmpCardCvc);
                // uid is read without a null check, so a NULL value would come back as 0.
                _result.setUid(_cursor.getInt(_cursorIndexOfUid));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<EntityCards>> getAllCards() {
        final String _sql = "SELECT * FROM cards";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches the `cards` table with inTransaction false. Room re-runs the Callable on its
        // query executor while the LiveData is active and after each write that invalidates the
        // table.
        return __db.getInvalidationTracker().createLiveData(new String[]{"cards"}, false, new Callable<List<EntityCards>>() {
            @Override
            public List<EntityCards> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
                    final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
                    final int _cursorIndexOfCardOwnerInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cardOwnerInfo");
                    final int _cursorIndexOfCardExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "cardExpirationDate");
                    final int _cursorIndexOfCardCvc = CursorUtil.getColumnIndexOrThrow(_cursor, "cardCvc");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    // getCount sizes the list up front. An empty table gives an empty list, never
                    // null.
                    final List<EntityCards> _result = new ArrayList<EntityCards>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final EntityCards _item;
                        final String _tmpCardType;
                        if (_cursor.isNull(_cursorIndexOfCardType)) {
                            _tmpCardType = null;
                        } else {
                            _tmpCardType = _cursor.getString(_cursorIndexOfCardType);
                        }
                        final String _tmpCardNumber;
                        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
                            _tmpCardNumber = null;
                        } else {
                            _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
                        }
                        final String _tmpCardOwnerInfo;
                        if (_cursor.isNull(_cursorIndexOfCardOwnerInfo)) {
                            _tmpCardOwnerInfo = null;
                        } else {
                            _tmpCardOwnerInfo = _cursor.getString(_cursorIndexOfCardOwnerInfo);
                        }
                        final String _tmpCardExpirationDate;
                        if (_cursor.isNull(_cursorIndexOfCardExpirationDate)) {
                            _tmpCardExpirationDate = null;
                        } else {
                            _tmpCardExpirationDate = _cursor.getString(_cursorIndexOfCardExpirationDate);
                        }
                        final String _tmpCardCvc;
                        if (_cursor.isNull(_cursorIndexOfCardCvc)) {
                            _tmpCardCvc = null;
                        } else {
                            _tmpCardCvc = _cursor.getString(_cursorIndexOfCardCvc);
                        }
                        _item = new EntityCards(_tmpCardType,_tmpCardNumber,_tmpCardOwnerInfo,_tmpCardExpirationDate,_tmpCardCvc);
                        // Adds each row in cursor order; the SQL has no ORDER BY, so the order is
                        // whatever SQLite returns.
                        _item.setUid(_cursor.getInt(_cursorIndexOfUid));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes only the cursor. The statement stays acquired for the next re-run.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the shared query object when the Callable is garbage collected, which
                // is the only release point for this query.
                _statement.release();
            }
        });
    }

    // Reports that no type converters are needed: every column maps directly to String or int.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
