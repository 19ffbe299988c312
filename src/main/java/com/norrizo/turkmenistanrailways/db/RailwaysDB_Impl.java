/*
 * Builds and opens the app's Room database. createOpenHelper wires a RoomOpenHelper delegate that
 * creates the four tables on a new file, checks their layout against the expected columns on each
 * open, and forwards create, open and destructive-migration events to the registered callbacks.
 * createInvalidationTracker lists the same four tables, so writes made through the DAOs notify
 * their observers. Each DAO getter builds its implementation lazily, once, bound to this database.
 * clearAllTables empties all four tables in one transaction.
 */
package com.norrizo.turkmenistanrailways.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.norrizo.turkmenistanrailways.db.dao.DaoBooking;
import com.norrizo.turkmenistanrailways.db.dao.DaoBooking_Impl;
import com.norrizo.turkmenistanrailways.db.dao.DaoCards;
import com.norrizo.turkmenistanrailways.db.dao.DaoCards_Impl;
import com.norrizo.turkmenistanrailways.db.dao.DaoPassengers;
import com.norrizo.turkmenistanrailways.db.dao.DaoPassengers_Impl;
import com.norrizo.turkmenistanrailways.db.dao.DaoStations;
import com.norrizo.turkmenistanrailways.db.dao.DaoStations_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The RailwaysDB that Room.databaseBuilder instantiates: Room looks this class up by the name
 * RailwaysDB_Impl in the same package. It creates the "stations", "passengers", "cards" and
 * "booking" tables that the DAO implementations read and write, and hands out one DAO of each kind.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RailwaysDB_Impl extends RailwaysDB {
    // Each DAO field is volatile and written only inside synchronized(this), so the unlocked null
    // check in its getter sees either null or a fully built DAO. It stays null until that getter
    // is first called.
    private volatile DaoStations _daoStations;

    private volatile DaoPassengers _daoPassengers;

    private volatile DaoCards _daoCards;

    private volatile DaoBooking _daoBooking;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // 69 is the version in the @Database annotation of RailwaysDB. The identity hash is stored
        // in room_master_table when the file is created and checked on every later open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(69) {
            // RoomOpenHelper calls this when the file has no schema yet, and again after
            // dropAllTables on a destructive migration, so IF NOT EXISTS keeps a second run
            // harmless.
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // Column names, order and types follow what the DAO implementations bind and read:
                // strings are TEXT (the DAOs may bind NULL), Int/Long are INTEGER and Double is
                // REAL, both NOT NULL because they are always bound. A uid bound as NULL (nullif
                // of 0) makes SQLite assign the next key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `stations` (`stationId` INTEGER NOT NULL, `titleTm` TEXT, `titleRu` TEXT, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // gender and documentType are NOT NULL INTEGER columns because the DAO binds them
                // with bindLong from ints. The six TEXT columns accept NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `passengers` (`name` TEXT, `surname` TEXT, `birthday` TEXT, `birthdayServerFormat` TEXT, `gender` INTEGER NOT NULL, `documentType` INTEGER NOT NULL, `documentNumber` TEXT, `userTariff` TEXT, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Every data column of cards is nullable TEXT; uid is the only NOT NULL column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `cards` (`cardType` TEXT, `cardNumber` TEXT, `cardOwnerInfo` TEXT, `cardExpirationDate` TEXT, `cardCvc` TEXT, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // totalPrice is the only NOT NULL column besides uid. No foreign key links booking
                // to the passengers or cards tables.
                db.execSQL("CREATE TABLE IF NOT EXISTS `booking` (`bookingNumber` TEXT, `mainContact` TEXT, `phone` TEXT, `email` TEXT, `totalPrice` REAL NOT NULL, `source` TEXT, `destination` TEXT, `expireTime` TEXT, `ticketsJSONString` TEXT, `paymentsJSONString` TEXT, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // room_master_table keeps a single row with id 42. On a later open, the stored
                // hash must equal the first hash string given to RoomOpenHelper below, or else the
                // second one; if neither matches, opening throws IllegalStateException.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f1c8a3e52d94b07a1e2c9d4f5b6a7e8')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Runs on a destructive migration (fallbackToDestructiveMigration), so every stored
                // row is lost.
                db.execSQL("DROP TABLE IF EXISTS `stations`");
                db.execSQL("DROP TABLE IF EXISTS `passengers`");
                db.execSQL("DROP TABLE IF EXISTS `cards`");
                db.execSQL("DROP TABLE IF EXISTS `booking`");
                // mCallbacks is copied to a local once, so the null check and the loop read the
                // same list.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                // On a new file this runs after createAllTables, so a callback that seeds rows
                // finds the tables already present.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // The invalidation tracker is set up here, before the callbacks run, so LiveData
                // queries are notified of every later write.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                // Drops Room's FTS content-sync triggers before any migration step runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing is restored after a migration: the shadow-table and view maps given to the
            // invalidation tracker are empty.
            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Each expected table must match the CREATE TABLE text above column for column.
                // The first table that differs makes the result invalid, and Room throws with the
                // expected and found layouts.
                final HashMap<String, TableInfo.Column> _columnsStations = new HashMap<String, TableInfo.Column>(4);
                // Column arguments are name, SQL type, NOT NULL flag, position in the primary key
                // (0 for none) and default value. For example, stationId is INTEGER, NOT NULL, not
                // part of the key and has no default, while uid below has key position 1.
                _columnsStations.put("stationId", new TableInfo.Column("stationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStations.put("titleTm", new TableInfo.Column("titleTm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStations.put("titleRu", new TableInfo.Column("titleRu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStations.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStations = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStations = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStations = new TableInfo("stations", _columnsStations, _foreignKeysStations, _indicesStations);
                // Reads the table's current columns, foreign keys and indices from the open file.
                // A table that does not exist reads as having no columns, so it fails the
                // comparison.
                final TableInfo _existingStations = TableInfo.read(db, "stations");
                if (!_infoStations.equals(_existingStations)) {
                    // The message names both the table and its entity class, followed by the
                    // expected and found layouts.
                    return new RoomOpenHelper.ValidationResult(false, "stations(com.norrizo.turkmenistanrailways.db.entity.EntityStations).\n"
                            + " Expected:\n" + _infoStations + "\n"
                            + " Found:\n" + _existingStations);
                }
                // Nine columns, one for each column in the passengers CREATE TABLE text; the
                // HashMap capacity is only a sizing hint.
                final HashMap<String, TableInfo.Column> _columnsPassengers = new HashMap<String, TableInfo.Column>(9);
                _columnsPassengers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPassengers.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPassengers.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPassengers.put("birthdayServerFormat", new TableInfo.Column("birthdayServerFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPassengers.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPassengers.put("documentType", new TableInfo.Column("documentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPassengers.put("documentNumber", new TableInfo.Column("documentNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPassengers.put("userTariff", new TableInfo.Column("userTariff", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPassengers.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPassengers = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPassengers = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPassengers = new TableInfo("passengers", _columnsPassengers, _foreignKeysPassengers, _indicesPassengers);
                final TableInfo _existingPassengers = TableInfo.read(db, "passengers");
                if (!_infoPassengers.equals(_existingPassengers)) {
                    return new RoomOpenHelper.ValidationResult(false, "passengers(com.norrizo.turkmenistanrailways.db.entity.EntityPassengers).\n"
                            + " Expected:\n" + _infoPassengers + "\n"
                            + " Found:\n" + _existingPassengers);
                }
                final HashMap<String, TableInfo.Column> _columnsCards = new HashMap<String, TableInfo.Column>(6);
                _columnsCards.put("cardType", new TableInfo.Column("cardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCards.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCards.put("cardOwnerInfo", new TableInfo.Column("cardOwnerInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCards.put("cardExpirationDate", new TableInfo.Column("cardExpirationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCards.put("cardCvc", new TableInfo.Column("cardCvc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCards.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCards = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCards = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCards = new TableInfo("cards", _columnsCards, _foreignKeysCards, _indicesCards);
                final TableInfo _existingCards = TableInfo.read(db, "cards");
                if (!_infoCards.equals(_existingCards)) {
                    return new RoomOpenHelper.ValidationResult(false, "cards(com.norrizo.turkmenistanrailways.db.entity.EntityCards).\n"
                            + " Expected:\n" + _infoCards + "\n"
                            + " Found:\n" + _existingCards);
                }
                // Eleven entries, matching the booking CREATE TABLE. totalPrice is REAL and NOT
                // NULL because the entity holds it as a Double that is always bound.
                final HashMap<String, TableInfo.Column> _columnsBooking = new HashMap<String, TableInfo.Column>(11);
                _columnsBooking.put("bookingNumber", new TableInfo.Column("bookingNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("mainContact", new TableInfo.Column("mainContact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("totalPrice", new TableInfo.Column("totalPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("destination", new TableInfo.Column("destination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("expireTime", new TableInfo.Column("expireTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("ticketsJSONString", new TableInfo.Column("ticketsJSONString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("paymentsJSONString", new TableInfo.Column("paymentsJSONString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBooking.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBooking = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBooking = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBooking = new TableInfo("booking", _columnsBooking, _foreignKeysBooking, _indicesBooking);
                final TableInfo _existingBooking = TableInfo.read(db, "booking");
                if (!_infoBooking.equals(_existingBooking)) {
                    return new RoomOpenHelper.ValidationResult(false, "booking(com.norrizo.turkmenistanrailways.db.entity.EntityBooking).\n"
                            + " Expected:\n" + _infoBooking + "\n"
                            + " Found:\n" + _existingBooking);
                }
                // Reached only when all four tables matched their expected layout.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6f1c8a3e52d94b07a1e2c9d4f5b6a7e8", "3b9d0e7f14a2c6580d4e1f2a3b4c5d6e");
        // The helper comes from the factory in the configuration, so the file name and the SQLite
        // implementation are chosen on the builder. A null config.name gives an in-memory
        // database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // These names must be the ones the DAOs pass to createLiveData, or their LiveData never
        // refreshes after a write.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both maps are empty because there are no FTS shadow tables and no database views to
        // track. Only these four table names can be observed.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "stations","passengers","cards","booking");
    }

    @Override
    public void clearAllTables() {
        // Throws IllegalStateException on the main thread unless main-thread queries were allowed
        // on the builder.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four deletes share one transaction, so if any fails, none of the tables is
            // emptied.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `stations`");
            _db.execSQL("DELETE FROM `passengers`");
            _db.execSQL("DELETE FROM `cards`");
            _db.execSQL("DELETE FROM `booking`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a delete throws. The checkpoint then copies the write-ahead log into
            // the main database file.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller already had
            // an outer transaction open. Otherwise it reclaims the space freed by the deletes.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation needs. When the
        // database is initialised, Room looks up each listed class among the converters given to
        // the builder.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(DaoStations.class, DaoStations_Impl.getRequiredConverters());
        _typeConvertersMap.put(DaoPassengers.class, DaoPassengers_Impl.getRequiredConverters());
        _typeConvertersMap.put(DaoCards.class, DaoCards_Impl.getRequiredConverters());
        _typeConvertersMap.put(DaoBooking.class, DaoBooking_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations are declared, so no specs are required, and getAutoMigrations below
        // returns an empty list as well.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public DaoStations daoStations() {
        // The fast path reads the volatile field without locking. The second null check inside the
        // lock stops two threads that both saw null from creating two instances.
        if (_daoStations != null) {
            return _daoStations;
        } else {
            synchronized(this) {
                if(_daoStations == null) {
                    _daoStations = new DaoStations_Impl(this);
                }
                return _daoStations;
            }
        }
    }

    @Override
    public DaoPassengers daoPassengers() {
        // Same lazy, locked creation as daoStations; the DAO is built once and then shared by all
        // callers.
        if (_daoPassengers != null) {
            return _daoPassengers;
        } else {
            synchronized(this) {
                if(_daoPassengers == null) {
                    _daoPassengers = new DaoPassengers_Impl(this);
                }
                return _daoPassengers;
            }
        }
    }

    @Override
    public DaoCards daoCards() {
        // Same lazy, locked creation; every call after the first returns the same DaoCards_Impl.
        if (_daoCards != null) {
            return _daoCards;
        } else {
            synchronized(this) {
                if(_daoCards == null) {
                    _daoCards = new DaoCards_Impl(this);
                }
                return _daoCards;
            }
        }
    }

    @Override
    public DaoBooking daoTickets() {
        // Returns the DaoBooking implementation held in _daoBooking, created once like the other
        // DAOs.
        if (_daoBooking != null) {
            return _daoBooking;
        } else {
            synchronized(this) {
                if(_daoBooking == null) {
                    _daoBooking = new DaoBooking_Impl(this);
                }
                return _daoBooking;
            }
        }
    }
}
