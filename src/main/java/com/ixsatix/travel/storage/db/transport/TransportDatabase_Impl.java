/*
 * Keeps transport preferences in one SQLite table that holds a JSON text per region string, at
 * schema version 2, and serves one shared PreferencesDao through transportDao. createOpenHelper
 * builds the RoomOpenHelper delegate whose hooks create, drop, open and validate the table when
 * the factory-made SQLite helper opens the file. onOpen stores the database that clearAllTables,
 * the DAO and the invalidation tracker then use. With region as the only key, each region has at
 * most one row.
 */
package com.ixsatix.travel.storage.db.transport;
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

import app.db.PreferencesDao;
import app.db.PreferencesDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
/**
 * The implementation Room generates for TransportDatabase: schema version 2 with the table `preferences`, and one
 * lazily created PreferencesDaoImpl.
 */
public final class TransportDatabase_Impl extends TransportDatabase {
    /**
     * Volatile so that the lock-free check in transportDao sees the DAO only after it is fully
     * built.
     */
    public volatile PreferencesDao transportDao;

    @Override
    public PreferencesDao transportDao() {
        if (this.transportDao != null) {
            return this.transportDao;
        }
        synchronized (this) {
            // The check is repeated under the lock so concurrent first calls share one DAO.
            if (this.transportDao == null) {
                // Built at most once, under the lock.
                this.transportDao = new PreferencesDaoImpl(this);
            }
            return this.transportDao;
        }
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were enabled when the database was
        // built.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Removes every preference row inside the transaction. An exception skips
            // setTransactionSuccessful, so endTransaction rolls the delete back.
            _db.execSQL("DELETE FROM `preferences`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full checkpoint empties the write-ahead log into the main file before VACUUM
            // rebuilds it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside an open transaction, so it runs only when no outer transaction
            // encloses this call.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Writes to preferences are the only ones observers can be told about; no shadow tables or
        // views are mapped.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "preferences");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
        // Version 2 is checked against the version stored in the file. A file at version 1
        // upgrades only through a migration supplied in the configuration or a destructive drop
        // and recreate, since getAutoMigrations returns none.
        RoomOpenHelper callback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // region is both NOT NULL and the only primary key column, so each row must set it
                // and no two rows may share it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `preferences` (`region` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`region`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the identity hash; on later opens RoomOpenHelper compares the stored
                // value with the first hash argument below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b0f47e6f80e383ae33f0976784ab8f3c')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // The table is dropped before the callbacks run, so they see the database after
                // the destructive migration.
                _db.execSQL("DROP TABLE IF EXISTS `preferences`");
                if (TransportDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < TransportDatabase_Impl.this.mCallbacks.size(); _i++) {
                        TransportDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (TransportDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < TransportDatabase_Impl.this.mCallbacks.size(); _i++) {
                        TransportDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stored before the tracker and the callbacks run, since both use the open
                // database.
                TransportDatabase_Impl.this.mDatabase = _db;
                TransportDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (TransportDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < TransportDatabase_Impl.this.mCallbacks.size(); _i++) {
                        TransportDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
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
                // Position 1 makes region the only key column; a stored table whose key differs
                // fails the comparison below.
                _columns0.put("region", new TableInfo.Column("region", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo _info0 = new TableInfo("preferences", _columns0, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo _existing0 = TableInfo.read(_db, "preferences");
                // When the file does not match, returns a failing result naming the expected and
                // the found layout.
                if (!_info0.equals(_existing0)) {
                    return new RoomOpenHelper.ValidationResult(false, "preferences(app.database.stored.StoredTransportPreference).\n Expected:\n" + _info0 + "\n Found:\n" + _existing0);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b0f47e6f80e383ae33f0976784ab8f3c", "84fbdbfc99efd27e5029eb06ca6384a9");
        // The factory creates the actual SQLite helper, and the hooks above run through the
        // RoomOpenHelper callback when it opens the named file.
        return _configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_configuration.context).name(_configuration.name).callback(callback).build());
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Lists the DAO as requiring no type converters.
        _typeConvertersMap.put(PreferencesDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }
}
