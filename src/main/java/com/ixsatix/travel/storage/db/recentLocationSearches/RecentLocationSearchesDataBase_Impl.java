/*
 * Stores recent location searches in one SQLite table that holds a JSON text per location type id,
 * and shares one DAO over it. The RoomOpenHelper delegate built in createOpenHelper creates,
 * drops, opens and validates the table when the platform helper opens the file. clearAllTables,
 * the DAO and the invalidation tracker all act on the database that onOpen stores. Because
 * locationTypeId is the whole primary key, the table holds at most one row per type id.
 */
package com.ixsatix.travel.storage.db.recentLocationSearches;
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

import app.db.RecentLocationSearchDao;
import app.db.RecentLocationSearchDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
/**
 * The implementation Room generates for RecentLocationSearchesDataBase: schema version 1 with the table `recentlocationsearches`, and one
 * lazily created RecentLocationSearchDaoImpl.
 */
public final class RecentLocationSearchesDataBase_Impl extends RecentLocationSearchesDataBase {
    /**
     * Shared by every caller after the first; volatile makes the unlocked read in the getter see a
     * fully constructed DAO.
     */
    public volatile RecentLocationSearchDao recentLocationSearchesDao;

    @Override
    public RecentLocationSearchDao recentLocationSearchesDao() {
        // Returns without locking once the DAO exists.
        if (this.recentLocationSearchesDao != null) {
            return this.recentLocationSearchesDao;
        }
        synchronized (this) {
            // The check is repeated under the lock so concurrent first calls share one DAO.
            if (this.recentLocationSearchesDao == null) {
                this.recentLocationSearchesDao = new RecentLocationSearchDaoImpl(this);
            }
            return this.recentLocationSearchesDao;
        }
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the database was built to allow main-thread queries,
        // since the work below blocks.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `recentlocationsearches`");
            // Marks the delete for commit. If execSQL throws, this line is skipped and
            // endTransaction rolls the delete back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Checkpointing moves committed pages from the write-ahead log into the database file,
            // which lets the VACUUM that follows reclaim the freed space.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // Skips VACUUM while an outer transaction is still open, because SQLite rejects VACUUM
            // inside one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Only this table is observed; the empty maps mean there are no FTS shadow tables or views
        // to map onto it.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recentlocationsearches");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
        // Schema version 1. Since no auto migrations are returned, a file stored at another
        // version needs a supplied migration or a destructive fallback.
        RoomOpenHelper callback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // locationTypeId alone is the primary key, so a second write for the same type id
                // targets the existing row; all other data sits in the json column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `recentlocationsearches` (`locationTypeId` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`locationTypeId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash that RoomOpenHelper later compares with the first hash
                // passed below; a mismatch on open means the schema changed without a version
                // change.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9a93ff4efc100b8b02fb09bb635d7d9f')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `recentlocationsearches`");
                // Each registered callback hears of the destructive migration once the table has
                // been dropped.
                if (RecentLocationSearchesDataBase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < RecentLocationSearchesDataBase_Impl.this.mCallbacks.size(); _i++) {
                        RecentLocationSearchesDataBase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (RecentLocationSearchesDataBase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < RecentLocationSearchesDataBase_Impl.this.mCallbacks.size(); _i++) {
                        RecentLocationSearchesDataBase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Assigned before tracker setup and the callbacks so that they can query the open
                // database.
                RecentLocationSearchesDataBase_Impl.this.mDatabase = _db;
                RecentLocationSearchesDataBase_Impl.this.internalInitInvalidationTracker(_db);
                if (RecentLocationSearchesDataBase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < RecentLocationSearchesDataBase_Impl.this.mCallbacks.size(); _i++) {
                        RecentLocationSearchesDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columns0 = new HashMap<>(2);
                // Key position 1 marks locationTypeId as the only primary key column; json uses 0
                // because it is not part of the key.
                _columns0.put("locationTypeId", new TableInfo.Column("locationTypeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo _info0 = new TableInfo("recentlocationsearches", _columns0, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo _existing0 = TableInfo.read(_db, "recentlocationsearches");
                // Any difference from the expected layout fails validation, and the returned text
                // shows both the expected and the found table.
                if (!_info0.equals(_existing0)) {
                    return new RoomOpenHelper.ValidationResult(false, "recentlocationsearches(app.database.stored.StoredRecentLocationSearch).\n Expected:\n" + _info0 + "\n Found:\n" + _existing0);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9a93ff4efc100b8b02fb09bb635d7d9f", "69d3d49fba53f233cf91f4a1ebdc4dd7");
        // Hands this RoomOpenHelper to the platform helper factory as its callback, together with
        // the configured context and file name.
        return _configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_configuration.context).name(_configuration.name).callback(callback).build());
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Room applies no auto migrations to this database.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // An empty converter list marks the DAO as needing no type converters.
        _typeConvertersMap.put(RecentLocationSearchDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }
}
