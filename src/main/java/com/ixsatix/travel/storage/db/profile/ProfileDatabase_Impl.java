/*
 * Builds, opens and checks the SQLite database that holds two tables, `homeLocation` and
 * `homeLocationSuggestion`, each storing a json text column under its own auto-incremented integer
 * key. createOpenHelper gives the configured factory a version 2 delegate that creates or drops
 * both tables together, validates them one after the other, and on open records the connection and
 * starts tracking changes before callbacks run. profileDao hands out one shared DAO for this
 * instance. clearAllTables empties both tables in one transaction and then compacts the file.
 */
package com.ixsatix.travel.storage.db.profile;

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

import app.db.HomeLocationDao;
import app.db.HomeLocationDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation Room generates for ProfileDatabase: schema version 2 with the tables
 * `homeLocation` and `homeLocationSuggestion` (laid out as in HomeLocationSuggestionsDatabase), and
 * one lazily created HomeLocationDaoImpl.
 */
public final class ProfileDatabase_Impl extends ProfileDatabase {
    /**
     * Volatile so that a thread taking the unlocked fast path sees a fully built DAO.
     */
    public volatile HomeLocationDao profileDao;

    @Override
    public HomeLocationDao profileDao() {
        // Once the DAO exists, later calls return it without locking.
        if (this.profileDao != null) {
            return this.profileDao;
        }
        synchronized (this) {
            // The check is repeated under the lock so concurrent first calls share one DAO.
            if (this.profileDao == null) {
                this.profileDao = new HomeLocationDaoImpl(this);
            }
            return this.profileDao;
        }
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the configuration allows main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so if the second fails the first is rolled back
            // too and neither table is left half cleared.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `homeLocation`");
            _db.execSQL("DELETE FROM `homeLocationSuggestion`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is not allowed inside a transaction, so it is left out while the caller holds
            // an outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both tables are watched, so observers of either are told when it changes.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "homeLocation", "homeLocationSuggestion");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
        // Version 2 is compared with the stored version to decide between create, migrate or plain
        // open.
        RoomOpenHelper callback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // With AUTOINCREMENT, SQLite records the highest id in sqlite_sequence and never
                // reuses ids. Because DELETE does not reset that record, after clearing rows 1 to
                // 3 the next insert still gets id 4.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `homeLocation` (`json` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // homeLocationId is this table's own auto-incremented key. No foreign key ties it
                // to `homeLocation`, and the empty foreign key set in the validator requires
                // exactly that.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `homeLocationSuggestion` (`json` TEXT NOT NULL, `homeLocationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Must equal the first hash passed to RoomOpenHelper below, or later opens fail
                // the identity check.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd8fa46ca57cf8c1313f4f1d1d04e5af6')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Both tables are dropped before callbacks learn of the destructive migration.
                _db.execSQL("DROP TABLE IF EXISTS `homeLocation`");
                _db.execSQL("DROP TABLE IF EXISTS `homeLocationSuggestion`");
                if (ProfileDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < ProfileDatabase_Impl.this.mCallbacks.size(); _i++) {
                        ProfileDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (ProfileDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < ProfileDatabase_Impl.this.mCallbacks.size(); _i++) {
                        ProfileDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored before tracker setup and callbacks so that they all use
                // it.
                ProfileDatabase_Impl.this.mDatabase = _db;
                ProfileDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (ProfileDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < ProfileDatabase_Impl.this.mCallbacks.size(); _i++) {
                        ProfileDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops Room's FTS sync triggers before migrations run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columns0 = new HashMap<>(2);
                _columns0.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // id is the sole key column at position 1; json, at 0, is not part of the key.
                _columns0.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo _info0 = new TableInfo("homeLocation", _columns0, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // Validation stops at the first mismatch, so `homeLocationSuggestion` is checked
                // only once `homeLocation` matches.
                TableInfo _existing0 = TableInfo.read(_db, "homeLocation");
                if (!_info0.equals(_existing0)) {
                    return new RoomOpenHelper.ValidationResult(false, "homeLocation(app.database.stored.StoredHomeLocation).\n Expected:\n" + _info0 + "\n Found:\n" + _existing0);
                }
                HashMap<String, TableInfo.Column> _columns1 = new HashMap<>(2);
                _columns1.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // homeLocationId is marked as key position 1, matching its INTEGER PRIMARY KEY
                // declaration.
                _columns1.put("homeLocationId", new TableInfo.Column("homeLocationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo _info1 = new TableInfo("homeLocationSuggestion", _columns1, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo _existing1 = TableInfo.read(_db, "homeLocationSuggestion");
                // A mismatch here reports only this table's expected and found layouts.
                if (!_info1.equals(_existing1)) {
                    return new RoomOpenHelper.ValidationResult(false, "homeLocationSuggestion(app.database.stored.StoredHomeLocationSuggestion).\n Expected:\n" + _info1 + "\n Found:\n" + _existing1);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "d8fa46ca57cf8c1313f4f1d1d04e5af6", "8d70ecc1d162331aa828d85c51c696c2");
        // A null configuration name yields an in-memory database; otherwise the name picks the
        // file.
        return _configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_configuration.context).name(_configuration.name).callback(callback).build());
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations, so upgrades rely on what the configuration supplies.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // HomeLocationDao is registered with an empty list, so it needs no type converters.
        _typeConvertersMap.put(HomeLocationDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }
}
