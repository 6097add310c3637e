/*
 * Backs Room with two SQLite tables, `filters` and `places`, at schema version 2. Both are keyed
 * by text ids and store JSON text, and each place also carries a filterId text column. Room calls
 * createOpenHelper for the helper whose delegate creates, drops, opens and validates both tables,
 * and createInvalidationTracker to watch both. onOpen stores the connection and starts the tracker
 * before user callbacks, and customPlaceDao() hands out one shared DAO over this database.
 * clearAllTables empties both tables in a single transaction, then checkpoints and vacuums the
 * file.
 */
package com.ixsatix.travel.storage.db.customPlace;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.FilterDao;
import app.db.FilterDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation Room generates for CustomPlaceDatabase: schema version 2 with the tables
 * `filters` and `places`, and one lazily created FilterDaoImpl.
 */
public final class CustomPlaceDatabase_Impl extends CustomPlaceDatabase {
    /**
     * Volatile so the lock-free read in customPlaceDao() only ever sees null or a finished DAO.
     */
    public volatile FilterDao customPlaceDao;

    @Override
    public FilterDao customPlaceDao() {
        // Fast path that skips the lock once the DAO is built.
        if (this.customPlaceDao != null) {
            return this.customPlaceDao;
        }
        synchronized (this) {
            // The check is repeated under the lock so concurrent first calls share one DAO.
            if (this.customPlaceDao == null) {
                this.customPlaceDao = new FilterDaoImpl(this);
            }
            return this.customPlaceDao;
        }
    }

    @Override
    public void clearAllTables() {
        // Disk-bound work, so the main thread is refused.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so the two tables are emptied together or, if an
            // exception skips setTransactionSuccessful, neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `filters`");
            _db.execSQL("DELETE FROM `places`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Moves the write-ahead log into the main file before VACUUM. The cursor is closed at
            // once since only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // Skips VACUUM while an outer transaction is still open, because SQLite rejects it
            // there.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Both tables are tracked, so a write to either invalidates observers of that table. There
        // are no shadow tables or views to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "filters", "places");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
        // Version 2 is compared with the version stored in the file, so a version 1 file goes
        // through migration or a destructive drop instead of being reused as-is.
        RoomOpenHelper callback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `filters` (`id` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // `filterId` is plain text with no foreign key, so nothing in SQLite ties a place
                // to an existing filter row, and deleting a filter leaves its places in place.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `places` (`id` TEXT NOT NULL, `filterId` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash in the single row with id 42. It equals the first hash
                // given to RoomOpenHelper below, which lets a file from another schema be detected
                // on open.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '88d22de2ddfc204fee6939c5d1a9268c')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `filters`");
                _db.execSQL("DROP TABLE IF EXISTS `places`");
                // After both tables are dropped, each registered callback is told about the
                // destructive migration; mCallbacks may be null.
                if (CustomPlaceDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < CustomPlaceDatabase_Impl.this.mCallbacks.size(); _i++) {
                        CustomPlaceDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (CustomPlaceDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < CustomPlaceDatabase_Impl.this.mCallbacks.size(); _i++) {
                        CustomPlaceDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Saved before the tracker starts and before callbacks run, so all of them use
                // this connection.
                CustomPlaceDatabase_Impl.this.mDatabase = _db;
                CustomPlaceDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (CustomPlaceDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < CustomPlaceDatabase_Impl.this.mCallbacks.size(); _i++) {
                        CustomPlaceDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears Room's FTS sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columns0 = new HashMap<>(2);
                // "id" is TEXT key column 1 and "json" is a non-key column at position 0, both
                // not-null.
                _columns0.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo _info0 = new TableInfo("filters", _columns0, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo _existing0 = TableInfo.read(_db, "filters");
                // On a mismatch, validation returns here and the `places` table is not checked.
                if (!_info0.equals(_existing0)) {
                    return new RoomOpenHelper.ValidationResult(false, "filters(app.database.stored.StoredCustomPlaceFilter).\n Expected:\n" + _info0 + "\n Found:\n" + _existing0);
                }
                HashMap<String, TableInfo.Column> _columns1 = new HashMap<>(3);
                _columns1.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // In `places`, only "id" sits in the key. "filterId" and "json" are non-key,
                // not-null text columns.
                _columns1.put("filterId", new TableInfo.Column("filterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns1.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo _info1 = new TableInfo("places", _columns1, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo _existing1 = TableInfo.read(_db, "places");
                // A `places` layout that differs from the expected one in any column, foreign key
                // or index fails with both layouts shown.
                if (!_info1.equals(_existing1)) {
                    return new RoomOpenHelper.ValidationResult(false, "places(app.database.stored.StoredCustomPlace).\n Expected:\n" + _info1 + "\n Found:\n" + _existing1);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "88d22de2ddfc204fee6939c5d1a9268c", "008377b5c23f45311bf45622b9d77fcf");
        // Builds the SQLite helper from the configuration, with RoomOpenHelper as its callback so
        // the version and identity checks run on first open.
        return _configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_configuration.context).name(_configuration.name).callback(callback).build());
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Returns an empty list: no automatic migrations are declared, even at version 2.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // The DAO is registered with an empty converter list.
        _typeConvertersMap.put(FilterDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }
}
