/*
 * Builds, opens and checks the SQLite database that holds one table, `minovo`, keyed by the pair
 * timelineItemId and id with a json text column. createOpenHelper wraps a delegate that creates,
 * drops, validates and opens the schema at version 5, then hands it to the configured open helper
 * factory. The delegate's onOpen stores the connection and starts change tracking before any
 * registered callback runs. The DAO accessor and clearAllTables both work on this one instance,
 * and clearAllTables must be called off the main thread.
 */
package com.ixsatix.travel.storage.db.minovo;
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

import app.db.ActionableDao;
import app.db.ActionableDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
/**
 * The implementation Room generates for ActionableDatabase: schema version 5 with the table `minovo`, and one
 * lazily created ActionableDaoImpl.
 */
public final class ActionableDatabase_Impl extends ActionableDatabase {
    /**
     * Volatile so that a DAO built under the lock is fully visible to threads that read it on the
     * unlocked fast path.
     */
    public volatile ActionableDao actionableDao;

    @Override
    public ActionableDao actionableDao() {
        // Fast path: once the DAO exists it is returned without taking the lock.
        if (this.actionableDao != null) {
            return this.actionableDao;
        }
        synchronized (this) {
            // The check is repeated under the lock so concurrent first calls share one DAO.
            if (this.actionableDao == null) {
                this.actionableDao = new ActionableDaoImpl(this);
            }
            return this.actionableDao;
        }
    }

    @Override
    public void clearAllTables() {
        // Fails when called on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If the delete throws, setTransactionSuccessful is never reached, so endTransaction
            // in the finally block rolls the delete back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `minovo`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint writes logged changes back into the main database file before
            // it is compacted; the cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so when the caller still holds an outer one
            // it is skipped and the freed space stays in the file.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no FTS shadow tables and no views, so only
        // `minovo` itself is watched for changes.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "minovo");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
        // Version 5 is compared with the version stored in the file to choose between creating,
        // migrating or simply opening.
        RoomOpenHelper callback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // With the composite key, the same id may repeat under different timelineItemId
                // values, but each pair appears only once.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `minovo` (`timelineItemId` TEXT NOT NULL, `id` TEXT NOT NULL, `tripItemId` TEXT NOT NULL, `dayId` INTEGER NOT NULL, `dayIndex` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`timelineItemId`, `id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash, which must equal the first hash passed to
                // RoomOpenHelper below; otherwise later opens fail the integrity check.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c918a6cbe31d531092c585d0b387bf58')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `minovo`");
                // Runs on a destructive migration, and callbacks are told only after the table has
                // been dropped.
                if (ActionableDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < ActionableDatabase_Impl.this.mCallbacks.size(); _i++) {
                        ActionableDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (ActionableDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < ActionableDatabase_Impl.this.mCallbacks.size(); _i++) {
                        ActionableDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the tracker is initialised and before callbacks run, so
                // both see the open connection.
                ActionableDatabase_Impl.this.mDatabase = _db;
                ActionableDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (ActionableDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < ActionableDatabase_Impl.this.mCallbacks.size(); _i++) {
                        ActionableDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops Room's FTS content-sync triggers before any migration touches the tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columns0 = new HashMap<>(6);
                // Arguments are name, type, not-null, primary key position (1 and 2 set the key
                // order, 0 means not in the key), default value and origin.
                _columns0.put("timelineItemId", new TableInfo.Column("timelineItemId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("tripItemId", new TableInfo.Column("tripItemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("dayId", new TableInfo.Column("dayId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("dayIndex", new TableInfo.Column("dayIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo _info0 = new TableInfo("minovo", _columns0, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // Reads the live layout of `minovo`. Any difference in columns, types, nullability
                // or key positions makes equals false; for example, an existing table without
                // dayIndex fails, and the message shows both layouts.
                TableInfo _existing0 = TableInfo.read(_db, "minovo");
                if (!_info0.equals(_existing0)) {
                    return new RoomOpenHelper.ValidationResult(false, "minovo(app.database.stored.StoredActionable).\n Expected:\n" + _info0 + "\n Found:\n" + _existing0);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "c918a6cbe31d531092c585d0b387bf58", "29cae533ada380ca6c06a85369332dc7");
        // A null name in the configuration gives an in-memory database; the RoomOpenHelper
        // receives every create, upgrade and open event.
        return _configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_configuration.context).name(_configuration.name).callback(callback).build());
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // There are no auto-migrations, so upgrades rely only on what the configuration supplies.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // The DAO is registered with an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(ActionableDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }
}
