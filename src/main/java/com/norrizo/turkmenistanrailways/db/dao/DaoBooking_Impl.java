/*
 * Stores, changes, deletes and reads rows of the booking table, mapping each row to an
 * EntityBooking with ten text or number columns plus an integer uid. The constructor builds one
 * reusable statement object per write path. Each write method takes the matching one, binds values
 * in placeholder order and runs it inside a transaction that commits only if the statement
 * finished without throwing. Entity-based writes find rows by uid, while the booking-number
 * methods find them by the bookingNumber column. Reads build fresh queries: one returns the first
 * matching booking or null, the other returns LiveData that re-queries whenever the booking table
 * changes.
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

import com.norrizo.turkmenistanrailways.db.entity.EntityBooking;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements DaoBooking on one RoomDatabase; every statement, query and transaction below goes
 * through __db.
 */
@SuppressWarnings("unchecked")
public final class DaoBooking_Impl implements DaoBooking {
    /**
     * Database every method runs against; it also supplies the transaction calls and the
     * invalidation tracker that getAllTickets relies on.
     */
    private final RoomDatabase __db;

    /**
     * Holds the INSERT text and binds an EntityBooking's eleven fields into it; both insert
     * overloads share it.
     */
    private final EntityInsertionAdapter<EntityBooking> __insertionAdapterOfEntityBooking;

    /**
     * Deletes by uid only; both delete overloads share it.
     */
    private final EntityDeletionOrUpdateAdapter<EntityBooking> __deletionAdapterOfEntityBooking;

    /**
     * Rewrites every column of the row whose uid matches; both update overloads share it.
     */
    private final EntityDeletionOrUpdateAdapter<EntityBooking> __updateAdapterOfEntityBooking;

    /**
     * Compiled once and reused across calls; acquire hands the statement out and release returns
     * it, so each use must pair the two.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateTicketByBookingNumber;

    /**
     * Same acquire and release pairing as the update statement above, used by
     * deleteTicketByBookingNumber.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteTicketByBookingNumber;

    public DaoBooking_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntityBooking = new EntityInsertionAdapter<EntityBooking>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds a uid of 0 as NULL instead of 0, so an entity whose uid was
                // never set stores no literal 0 in that column. OR ABORT makes a constraint
                // conflict throw and undo this statement rather than replace the existing row.
                return "INSERT OR ABORT INTO `booking` (`bookingNumber`,`mainContact`,`phone`,`email`,`totalPrice`,`source`,`destination`,`expireTime`,`ticketsJSONString`,`paymentsJSONString`,`uid`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EntityBooking value) {
                // Each nullable text field is bound as NULL when absent, since bindString takes no
                // null; the indexes follow the column list in createQuery.
                if (value.getBookingNumber() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBookingNumber());
                }
                if (value.getMainContact() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMainContact());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPhone());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEmail());
                }
                // totalPrice is a primitive double, so it needs no NULL branch.
                stmt.bindDouble(5, value.getTotalPrice());
                if (value.getSource() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSource());
                }
                if (value.getDestination() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDestination());
                }
                if (value.getExpireTime() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getExpireTime());
                }
                if (value.getTicketsJSONString() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTicketsJSONString());
                }
                if (value.getPaymentsJSONString() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPaymentsJSONString());
                }
                // The raw uid goes to placeholder 11, where the nullif in the query decides what
                // is stored: uid 0 becomes NULL, uid 7 stays 7.
                stmt.bindLong(11, value.getUid());
            }
        };
        this.__deletionAdapterOfEntityBooking = new EntityDeletionOrUpdateAdapter<EntityBooking>(__db) {
            @Override
            public String createQuery() {
                // Only uid is compared, so the other fields of the passed entity are ignored; an
                // entity whose uid matches no row deletes nothing and raises no error.
                return "DELETE FROM `booking` WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EntityBooking value) {
                stmt.bindLong(1, value.getUid());
            }
        };
        this.__updateAdapterOfEntityBooking = new EntityDeletionOrUpdateAdapter<EntityBooking>(__db) {
            @Override
            public String createQuery() {
                // uid appears twice: placeholder 11 writes it back and placeholder 12 selects the
                // row, so the key never changes and the row is found only by the entity's current
                // uid. If no row has that uid, nothing is updated and no error is raised.
                return "UPDATE OR ABORT `booking` SET `bookingNumber` = ?,`mainContact` = ?,`phone` = ?,`email` = ?,`totalPrice` = ?,`source` = ?,`destination` = ?,`expireTime` = ?,`ticketsJSONString` = ?,`paymentsJSONString` = ?,`uid` = ? WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EntityBooking value) {
                if (value.getBookingNumber() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBookingNumber());
                }
                if (value.getMainContact() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMainContact());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPhone());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEmail());
                }
                stmt.bindDouble(5, value.getTotalPrice());
                if (value.getSource() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getSource());
                }
                if (value.getDestination() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDestination());
                }
                if (value.getExpireTime() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getExpireTime());
                }
                if (value.getTicketsJSONString() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTicketsJSONString());
                }
                if (value.getPaymentsJSONString() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPaymentsJSONString());
                }
                // Both placeholders get the same value; for uid 7 this runs SET uid = 7 WHERE uid
                // = 7.
                stmt.bindLong(11, value.getUid());
                stmt.bindLong(12, value.getUid());
            }
        };
        // The nine SET values come before the WHERE value in this text. The binding order in
        // updateTicketByBookingNumber has to follow it, not the order of the method's parameters.
        this.__preparedStmtOfUpdateTicketByBookingNumber = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Neither uid nor bookingNumber is in SET, so this path leaves both untouched, and
                // every row whose bookingNumber equals the argument is rewritten, not only the
                // first.
                final String _query = "UPDATE booking SET mainContact = ?, phone = ?, email = ?, totalPrice = ?, source = ?, destination = ?, expireTime = ?, ticketsJSONString = ?, paymentsJSONString = ? WHERE bookingNumber = ? ";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteTicketByBookingNumber = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row carrying the given booking number, however many there are.
                final String _query = "DELETE FROM booking WHERE bookingNumber = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final EntityBooking entity) {
        // Room's check that throws if this blocking call is made while a suspending Room
        // transaction is active in a way it cannot join.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The new row's key is not read back, so entity.getUid() keeps its old value after the
            // insert.
            __insertionAdapterOfEntityBooking.insert(entity);
            // Reached only if the insert did not throw; otherwise endTransaction in the finally
            // block rolls the insert back and the exception still propagates to the caller.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<? extends EntityBooking> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows share one transaction: if the third of five conflicts, OR ABORT throws,
            // setTransactionSuccessful is skipped and the first two inserts are rolled back as
            // well.
            __insertionAdapterOfEntityBooking.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final EntityBooking entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds only the uid and runs the DELETE once.
            __deletionAdapterOfEntityBooking.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final EntityBooking... entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the DELETE once per entity inside one transaction, so either all deletions
            // persist or, on an exception, none do; an empty array commits an empty transaction.
            __deletionAdapterOfEntityBooking.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final EntityBooking entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The row is matched by uid, so changing bookingNumber on the entity rewrites that
            // column of the same row rather than moving to another booking.
            __updateAdapterOfEntityBooking.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final EntityBooking... entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Entities are updated in turn within one transaction; an abort on any of them undoes
            // the earlier ones.
            __updateAdapterOfEntityBooking.handleMultiple(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Rewrites the nine non-key columns of bookings found by bookingNumber instead of uid, without
     * needing a loaded entity.
     */
    @Override
    public void updateTicketByBookingNumber(final String bookingNumber, final String mainContact,
            final String phone, final String email, final double totalPrice, final String source,
            final String destination, final String expireTime, final String ticketsJSONString,
            final String paymentsJSONString) {
        __db.assertNotSuspendingTransaction();
        // Takes the shared statement for exclusive use until the release in the finally block; a
        // concurrent caller meanwhile gets a separate statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTicketByBookingNumber.acquire();
        int _argIndex = 1;
        if (mainContact == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, mainContact);
        }
        _argIndex = 2;
        if (phone == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, phone);
        }
        _argIndex = 3;
        if (email == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, email);
        }
        _argIndex = 4;
        _stmt.bindDouble(_argIndex, totalPrice);
        _argIndex = 5;
        if (source == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, source);
        }
        _argIndex = 6;
        if (destination == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, destination);
        }
        _argIndex = 7;
        if (expireTime == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, expireTime);
        }
        _argIndex = 8;
        if (ticketsJSONString == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, ticketsJSONString);
        }
        _argIndex = 9;
        if (paymentsJSONString == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, paymentsJSONString);
        }
        _argIndex = 10;
        // A null bookingNumber binds NULL, and bookingNumber = NULL is never true in SQL, so the
        // update then changes no rows.
        if (bookingNumber == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, bookingNumber);
        }
        __db.beginTransaction();
        try {
            // The affected-row count is discarded; zero matches is not treated as an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction and also when the update throws, so the shared
            // statement is freed for the next caller.
            __preparedStmtOfUpdateTicketByBookingNumber.release(_stmt);
        }
    }

    @Override
    public void deleteTicketByBookingNumber(final String bookingNumber) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTicketByBookingNumber.acquire();
        int _argIndex = 1;
        // As in the update, a null number matches no rows and deletes nothing.
        if (bookingNumber == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, bookingNumber);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteTicketByBookingNumber.release(_stmt);
        }
    }

    /**
     * Returns the booking with the given number, or null when none exists.
     */
    @Override
    public EntityBooking getTicketByNumber(final String bookingNumber) {
        final String _sql = "SELECT * FROM booking WHERE bookingNumber = ? ";
        // A pooled query sized for one argument, built per call rather than shared; it goes back
        // to the pool in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (bookingNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookingNumber);
        }
        __db.assertNotSuspendingTransaction();
        // Runs directly on the calling thread and outside any transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once; getColumnIndexOrThrow throws if the
            // result lacks one of them.
            final int _cursorIndexOfBookingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingNumber");
            final int _cursorIndexOfMainContact = CursorUtil.getColumnIndexOrThrow(_cursor, "mainContact");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
            final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
            final int _cursorIndexOfTicketsJSONString = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketsJSONString");
            final int _cursorIndexOfPaymentsJSONString = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentsJSONString");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final EntityBooking _result;
            // Only the first row is read: if several rows share the number the rest are ignored,
            // and if none match the method returns null.
            if (_cursor.moveToFirst()) {
                final String _tmpBookingNumber;
                if (_cursor.isNull(_cursorIndexOfBookingNumber)) {
                    _tmpBookingNumber = null;
                } else {
                    _tmpBookingNumber = _cursor.getString(_cursorIndexOfBookingNumber);
                }
                final String _tmpMainContact;
                if (_cursor.isNull(_cursorIndexOfMainContact)) {
                    _tmpMainContact = null;
                } else {
                    _tmpMainContact = _cursor.getString(_cursorIndexOfMainContact);
                }
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final double _tmpTotalPrice;
                _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
                final String _tmpSource;
                if (_cursor.isNull(_cursorIndexOfSource)) {
                    _tmpSource = null;
                } else {
                    _tmpSource = _cursor.getString(_cursorIndexOfSource);
                }
                final String _tmpDestination;
                if (_cursor.isNull(_cursorIndexOfDestination)) {
                    _tmpDestination = null;
                } else {
                    _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
                }
                final String _tmpExpireTime;
                if (_cursor.isNull(_cursorIndexOfExpireTime)) {
                    _tmpExpireTime = null;
                } else {
                    _tmpExpireTime = _cursor.getString(_cursorIndexOfExpireTime);
                }
                final String _tmpTicketsJSONString;
                if (_cursor.isNull(_cursorIndexOfTicketsJSONString)) {
                    _tmpTicketsJSONString = null;
                } else {
                    _tmpTicketsJSONString = _cursor.getString(_cursorIndexOfTicketsJSONString);
                }
                final String _tmpPaymentsJSONString;
                if (_cursor.isNull(_cursorIndexOfPaymentsJSONString)) {
                    _tmpPaymentsJSONString = null;
                } else {
                    _tmpPaymentsJSONString = _cursor.getString(_cursorIndexOfPaymentsJSONString);
                }
                // The constructor takes no uid, so the key is copied in afterwards from the uid
                // column.
                _result = new EntityBooking(_tmpBookingNumber,_tmpMainContact,_tmpPhone,_tmpEmail,_tmpTotalPrice,_tmpSource,_tmpDestination,_tmpExpireTime,_tmpTicketsJSONString,_tmpPaymentsJSONString);
                final int _tmpUid;
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                _result.setUid(_tmpUid);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and then releasing the query in finally frees both even when
            // mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every booking as LiveData that refreshes whenever the booking table changes.
     */
    @Override
    public LiveData<List<EntityBooking>> getAllTickets() {
        // No ORDER BY, so the list comes back in whatever order SQLite yields.
        final String _sql = "SELECT * FROM booking ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData watches the booking table; each write to it, including those made by this
        // class, re-runs the Callable while the LiveData is observed and pushes a fresh list. The
        // false flag means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"booking"}, false, new Callable<List<EntityBooking>>() {
            @Override
            public List<EntityBooking> call() throws Exception {
                // The same _statement is reused on every run, since the Callable may execute many
                // times over the LiveData's life.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfBookingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingNumber");
                    final int _cursorIndexOfMainContact = CursorUtil.getColumnIndexOrThrow(_cursor, "mainContact");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "destination");
                    final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
                    final int _cursorIndexOfTicketsJSONString = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketsJSONString");
                    final int _cursorIndexOfPaymentsJSONString = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentsJSONString");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    // Presized to the row count; an empty table yields an empty list, never null.
                    final List<EntityBooking> _result = new ArrayList<EntityBooking>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final EntityBooking _item;
                        final String _tmpBookingNumber;
                        if (_cursor.isNull(_cursorIndexOfBookingNumber)) {
                            _tmpBookingNumber = null;
                        } else {
                            _tmpBookingNumber = _cursor.getString(_cursorIndexOfBookingNumber);
                        }
                        final String _tmpMainContact;
                        if (_cursor.isNull(_cursorIndexOfMainContact)) {
                            _tmpMainContact = null;
                        } else {
                            _tmpMainContact = _cursor.getString(_cursorIndexOfMainContact);
                        }
                        final String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final double _tmpTotalPrice;
                        _tmpTotalPrice = _cursor.getDouble(_cursorIndexOfTotalPrice);
                        final String _tmpSource;
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmpSource = null;
                        } else {
                            _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        }
                        final String _tmpDestination;
                        if (_cursor.isNull(_cursorIndexOfDestination)) {
                            _tmpDestination = null;
                        } else {
                            _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
                        }
                        final String _tmpExpireTime;
                        if (_cursor.isNull(_cursorIndexOfExpireTime)) {
                            _tmpExpireTime = null;
                        } else {
                            _tmpExpireTime = _cursor.getString(_cursorIndexOfExpireTime);
                        }
                        final String _tmpTicketsJSONString;
                        if (_cursor.isNull(_cursorIndexOfTicketsJSONString)) {
                            _tmpTicketsJSONString = null;
                        } else {
                            _tmpTicketsJSONString = _cursor.getString(_cursorIndexOfTicketsJSONString);
                        }
                        final String _tmpPaymentsJSONString;
                        if (_cursor.isNull(_cursorIndexOfPaymentsJSONString)) {
                            _tmpPaymentsJSONString = null;
                        } else {
                            _tmpPaymentsJSONString = _cursor.getString(_cursorIndexOfPaymentsJSONString);
                        }
                        _item = new EntityBooking(_tmpBookingNumber,_tmpMainContact,_tmpPhone,_tmpEmail,_tmpTotalPrice,_tmpSource,_tmpDestination,_tmpExpireTime,_tmpTicketsJSONString,_tmpPaymentsJSONString);
                        final int _tmpUid;
                        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                        // As in getTicketByNumber, uid is set after construction because the
                        // constructor does not take it.
                        _item.setUid(_tmpUid);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the query is kept for the next run.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is returned only when the Callable itself is collected, because
                // until then any table change may need it again.
                _statement.release();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        // Empty because every column maps straight to String, double or int without a type
        // converter.
        return Collections.emptyList();
    }
}
