/*
 * Stores rows of the `calreRio` table, each identified by the pair of `id` and `timelineItemId`
 * and carrying a `json` text value. zentaRelDao builds one DAO on first use and then hands that
 * same DAO to every caller. createOpenHelper passes Room's open helper a delegate that creates,
 * drops, validates and opens the schema. createInvalidationTracker registers the single table for
 * change notification. clearAllTables deletes every row inside a transaction and then checkpoints
 * and vacuums the file, refusing to run on the main thread.
 */
package com.ixsatix.travel.storage.db.zentaRel;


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

import app.db.ZentaRelDao;
import app.db.ZentaRelDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database holding only the `calreRio` table, at schema version 2.
 */
public final class ZentaRelDatabase_Impl extends ZentaRelDatabase {
    public static final int ZERO = 0;
    /**
     * Volatile so that the DAO assigned under the lock is visible to threads that read it without
     * the lock in zentaRelDao.
     */
    public volatile ZentaRelDao zentaRelDao;

    @Override
    public ZentaRelDao zentaRelDao() {
        ZentaRelDao _zentaRelDao;
        // Once set, the field is not cleared anywhere here, so every call after the first returns
        // without locking.
        if (this.zentaRelDao != null) {
            return this.zentaRelDao;
        }
        synchronized (this) {
            // Tested again inside the lock because two threads may both have passed the null check
            // above; this keeps the DAO to a single ZentaRelDaoImpl.
            if (this.zentaRelDao == null) {
                this.zentaRelDao = new ZentaRelDaoImpl(this);
            }
            _zentaRelDao = this.zentaRelDao;
        }
        return _zentaRelDao;
    }

    @Override
    public void clearAllTables() {
        // Disk work follows, so calling this from the main thread fails immediately.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction is begun on the database class, not on _db, so the invalidation
            // tracker is notified of the delete when it ends.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `calreRio`");
            super.setTransactionSuccessful();
        } finally {
            // The finally block ends the transaction even after a failed delete, before the file
            // is compacted.
            super.endTransaction();
            // A full checkpoint moves logged pages into the main file; the cursor is closed
            // because its rows are not needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is rejected inside a transaction, so it only runs when no outer transaction
            // remains open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables or views; `calreRio` is the only
        // table tracked.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "calreRio");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
        // Schema version 2; a file stored at another version is migrated, or dropped and rebuilt,
        // before use.
        RoomOpenHelper callback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // The table is dropped first, then every registered callback is told of the
                // destructive migration in list order.
                _db.execSQL("DROP TABLE IF EXISTS `calreRio`");
                if (ZentaRelDatabase_Impl.this.mCallbacks != null) {
                    int _size = ZentaRelDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ZentaRelDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (ZentaRelDatabase_Impl.this.mCallbacks != null) {
                    int _size = ZentaRelDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ZentaRelDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The open connection is kept and the tracker wired to it before any callback
                // runs, so callbacks can use the database at once.
                ZentaRelDatabase_Impl.this.mDatabase = _db;
                ZentaRelDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (ZentaRelDatabase_Impl.this.mCallbacks != null) {
                    int _size = ZentaRelDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ZentaRelDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The key is composite, so the same `id` may appear with different
                // `timelineItemId` values; only a repeat of both values together conflicts.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `calreRio` (`id` TEXT NOT NULL, `timelineItemId` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`, `timelineItemId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash that later opens compare against the first hash
                // given to RoomOpenHelper below; the two strings must match.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '87e7ee09ad2eb54dc0964ba0d3eddb49')");
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Any FTS sync triggers are dropped before migration runs; with no FTS tables in
                // this schema, onPostMigrate has nothing to rebuild.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsCalreRio = new HashMap<>(3);
                // Key positions follow the composite key: `id` is 1, `timelineItemId` is 2, and
                // `json` is 0 because it is not in the key.
                _columnsCalreRio.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsCalreRio.put("timelineItemId", new TableInfo.Column("timelineItemId", "TEXT", true, 2, null, 1));
                _columnsCalreRio.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, 1));
                // These are empty sets of foreign keys and indices, and they take part in the
                // equality check below.
                HashSet hashSet = new HashSet(0);
                HashSet<TableInfo.Index> _indices = new HashSet<>(0);
                TableInfo _infoCalreRio = new TableInfo("calreRio", _columnsCalreRio, hashSet, _indices);
                TableInfo existingCalreRio = TableInfo.read(_db, "calreRio");
                // Validation compares column names, types, nullability, key positions, foreign
                // keys and indices; any difference yields the failure message with both layouts.
                if (_infoCalreRio.equals(existingCalreRio)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false,
                        "calreRio(com.ixsatix.travel.storage.model.StoredZentaRel).\n Expected:\n" + _infoCalreRio + "\n Found:\n" + existingCalreRio);
            }
        }, "87e7ee09ad2eb54dc0964ba0d3eddb49", "226594937d93e9fe2e3c8211764532ac");
        // The open helper is built from the configured factory and file name, with the
        // RoomOpenHelper above as its callback.
        return _configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_configuration.context).name(_configuration.name).callback(callback).build());
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared for this database, so the list is empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // ZentaRelDao requires no type converters, so it maps to an empty list.
        _typeConvertersMap.put(ZentaRelDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
}
