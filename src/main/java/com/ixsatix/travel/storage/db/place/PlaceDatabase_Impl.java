/*
 * Builds, opens and checks the SQLite database that holds the `place` table, keyed by placeId,
 * with two optional columns, subTitle and frequency. createOpenHelper passes a version 2 delegate
 * to the configured helper factory. That delegate creates or drops the table, stamps the identity
 * hash, validates the live layout, and on open records the connection and starts change tracking
 * before callbacks run. placeDao hands out one shared DAO, and clearAllTables empties and compacts
 * the file off the main thread.
 */
package com.ixsatix.travel.storage.db.place;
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

import app.db.PlaceDao;
import app.db.PlaceRoomDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
/**
 * The implementation Room generates for PlaceDatabase: schema version 2 with the table `place`, and one
 * lazily created PlaceRoomDao.
 */
public final class PlaceDatabase_Impl extends PlaceDatabase {
    /**
     * Volatile so that the DAO published inside the synchronized block is fully constructed when
     * read without the lock.
     */
    public volatile PlaceDao placeDao;

    @Override
    public PlaceDao placeDao() {
        // Once set, the DAO is returned without locking.
        if (this.placeDao != null) {
            return this.placeDao;
        }
        synchronized (this) {
            // The check is repeated under the lock so concurrent first calls share one DAO.
            if (this.placeDao == null) {
                this.placeDao = new PlaceRoomDao(this);
            }
            return this.placeDao;
        }
    }

    @Override
    public void clearAllTables() {
        // Rejects main-thread calls unless the configuration permits them.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete is committed only if setTransactionSuccessful runs; an exception leaves
            // the transaction to be rolled back in finally.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `place`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Forces WAL contents into the main file so the following VACUUM compacts up-to-date
            // data; the returned cursor is closed unread.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // Skipped while an outer transaction is still open, because SQLite refuses VACUUM
            // inside one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views exist here, so the tracker watches `place` alone.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "place");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
        // Delegate version 2 is checked against the stored version to decide whether to create,
        // migrate or just open.
        RoomOpenHelper callback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // subTitle and frequency have no NOT NULL, so rows may hold NULL there; the
                // validator marks them not-null false to match.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `place` (`placeId` TEXT NOT NULL, `description` TEXT NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT, `frequency` INTEGER, PRIMARY KEY(`placeId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must stay equal to the first hash given to RoomOpenHelper below, or
                // opening fails the identity check.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '692bc7e367853958b729b710c8c9286c')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used for destructive migrations, and callbacks are notified after the drop.
                _db.execSQL("DROP TABLE IF EXISTS `place`");
                if (PlaceDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < PlaceDatabase_Impl.this.mCallbacks.size(); _i++) {
                        PlaceDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (PlaceDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < PlaceDatabase_Impl.this.mCallbacks.size(); _i++) {
                        PlaceDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the connection first so the invalidation tracker and the callbacks both
                // work on it.
                PlaceDatabase_Impl.this.mDatabase = _db;
                PlaceDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (PlaceDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < PlaceDatabase_Impl.this.mCallbacks.size(); _i++) {
                        PlaceDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes FTS sync triggers left by Room before migrations alter tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columns0 = new HashMap<>(5);
                // placeId is the only key column, hence position 1; every other column uses 0.
                _columns0.put("placeId", new TableInfo.Column("placeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // false here matches the nullable subTitle column; marking it true would make
                // every existing table fail validation.
                _columns0.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("frequency", new TableInfo.Column("frequency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo _info0 = new TableInfo("place", _columns0, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // A mismatch in any column, type, nullability or key position makes equals false,
                // and the message lists the expected and found layouts.
                TableInfo _existing0 = TableInfo.read(_db, "place");
                if (!_info0.equals(_existing0)) {
                    return new RoomOpenHelper.ValidationResult(false, "place(app.database.stored.StoredFrequentPlace).\n Expected:\n" + _info0 + "\n Found:\n" + _existing0);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "692bc7e367853958b729b710c8c9286c", "bf51127d9b206ad5db84bcca1302d7a0");
        // The configuration's name selects the file, and a null name gives an in-memory database.
        return _configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_configuration.context).name(_configuration.name).callback(callback).build());
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so upgrades depend on what the configuration provides.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // PlaceDao maps to an empty list because it needs no type converters.
        _typeConvertersMap.put(PlaceDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }
}
