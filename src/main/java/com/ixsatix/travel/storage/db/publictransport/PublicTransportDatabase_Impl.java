/*
 * Keeps public transport results in one SQLite table keyed by the four coordinates of a start and
 * end point, and hands out one shared DAO. createOpenHelper wraps a RoomOpenHelper delegate whose
 * hooks create, drop, open and validate that table when the factory-made SQLite helper opens the
 * file. clearAllTables, the DAO and the invalidation tracker then work on the database that onOpen
 * stores. The tracker built here watches writes to the table so that observers are told of
 * changes.
 */
package com.ixsatix.travel.storage.db.publictransport;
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

import app.db.PublicTransportDao;
import app.db.PublicTransportDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
/**
 * The implementation Room generates for PublicTransportDatabase: schema version 1 with the table `publictransport`, and one
 * lazily created PublicTransportDaoImpl.
 */
public final class PublicTransportDatabase_Impl extends PublicTransportDatabase {
    /**
     * Cached DAO, volatile so that a thread seeing it non-null on the unlocked fast path also sees
     * the fully built object.
     */
    public volatile PublicTransportDao publicTransportDao;

    @Override
    public PublicTransportDao publicTransportDao() {
        // Fast path: after the first call the DAO is returned without taking the lock.
        if (this.publicTransportDao != null) {
            return this.publicTransportDao;
        }
        synchronized (this) {
            // The check is repeated under the lock so concurrent first calls share one DAO.
            if (this.publicTransportDao == null) {
                this.publicTransportDao = new PublicTransportDaoImpl(this);
            }
            return this.publicTransportDao;
        }
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed when the database was
        // built, because the delete, checkpoint and VACUUM below block on disk work.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If the delete throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the delete back, leaving the rows in place.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `publictransport`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint copies the write-ahead log into the main file so that the
            // VACUUM after it can shrink the file; the cursor is closed at once because only the
            // side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot run VACUUM inside a transaction. When this call is nested in an outer
            // transaction, endTransaction leaves that one open and the vacuum is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps stay empty and only the named
        // table is tracked; a table missing from this list would never notify observers of writes.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "publictransport");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
        // Version 1 is compared with the version stored in the file. With no auto migrations, any
        // other stored version needs a migration supplied in the configuration, or a destructive
        // fallback that calls dropAllTables and then createAllTables.
        RoomOpenHelper callback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The primary key is all four coordinates together, so a second row with the same
                // start and end point collides with the first whatever its names, timestamp or
                // currency; every column is NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `publictransport` (`timestamp` INTEGER NOT NULL, `fromName` TEXT NOT NULL, `fromLatitude` REAL NOT NULL, `fromLongitude` REAL NOT NULL, `toName` TEXT NOT NULL, `toLatitude` REAL NOT NULL, `toLongitude` REAL NOT NULL, `currencyCode` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`fromLatitude`, `fromLongitude`, `toLatitude`, `toLongitude`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the identity hash under a fixed row id. On later opens RoomOpenHelper
                // reads it back and compares it with the first hash passed below, which catches a
                // schema change made without a version change.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '041d92917fddfbdc0f826a4dcafb3afa')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `publictransport`");
                // Callbacks hear of the destructive migration after the table is gone and before
                // createAllTables rebuilds it.
                if (PublicTransportDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < PublicTransportDatabase_Impl.this.mCallbacks.size(); _i++) {
                        PublicTransportDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (PublicTransportDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < PublicTransportDatabase_Impl.this.mCallbacks.size(); _i++) {
                        PublicTransportDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the tracker and the callbacks run, so both can already
                // query the open database.
                PublicTransportDatabase_Impl.this.mDatabase = _db;
                PublicTransportDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (PublicTransportDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < PublicTransportDatabase_Impl.this.mCallbacks.size(); _i++) {
                        PublicTransportDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS sync triggers before a migration alters tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columns0 = new HashMap<>(9);
                _columns0.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("fromName", new TableInfo.Column("fromName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The fourth argument is the column's position in the primary key, with 0 meaning
                // not part of it. The positions fromLatitude 1, fromLongitude 2, toLatitude 3 and
                // toLongitude 4 follow the PRIMARY KEY order in createAllTables, and a different
                // order on disk fails the comparison.
                _columns0.put("fromLatitude", new TableInfo.Column("fromLatitude", "REAL", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("fromLongitude", new TableInfo.Column("fromLongitude", "REAL", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("toName", new TableInfo.Column("toName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("toLatitude", new TableInfo.Column("toLatitude", "REAL", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("toLongitude", new TableInfo.Column("toLongitude", "REAL", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo _info0 = new TableInfo("publictransport", _columns0, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // Reads the table's actual columns, foreign keys and indices from the open file.
                TableInfo _existing0 = TableInfo.read(_db, "publictransport");
                // Any difference in a column's name, type, nullability or key position fails
                // validation, and the message shows both the expected and the found description.
                if (!_info0.equals(_existing0)) {
                    return new RoomOpenHelper.ValidationResult(false, "publictransport(app.database.stored.StoredPublicTransport).\n Expected:\n" + _info0 + "\n Found:\n" + _existing0);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "041d92917fddfbdc0f826a4dcafb3afa", "17b2509f63928d8a57afeebf80d0c1cd");
        // The configured factory builds the actual SQLite helper from the context and database
        // name, with this RoomOpenHelper as its callback, so the hooks above run when the file
        // opens.
        return _configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_configuration.context).name(_configuration.name).callback(callback).build());
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // The list is empty, so upgrades rely only on migrations given in the configuration.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // The empty list marks the DAO as needing no type converters.
        _typeConvertersMap.put(PublicTransportDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }
}
