/*
 * Backs Room with one SQLite table, `appconfig`, at schema version 1. Its rows are keyed by an
 * integer version and carry a last-updated number and a JSON text column. Room calls
 * createOpenHelper for the helper whose delegate creates, drops, opens and validates the schema,
 * and createInvalidationTracker to watch `appconfig`. onOpen stores the connection and starts the
 * tracker before user callbacks, so the shared DAO from appConfigDao() works against a database
 * that has been opened. clearAllTables deletes every row in a transaction, then checkpoints and
 * vacuums the file.
 */
package com.ixsatix.travel.storage.db.appconfig;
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

import app.db.AppConfigDao;
import app.db.AppConfigDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
/**
 * The implementation Room generates for AppConfigDatabase: schema version 1 with the table `appconfig`, and one
 * lazily created AppConfigDaoImpl.
 */
public final class AppConfigDatabase_Impl extends AppConfigDatabase {
    /**
     * Volatile so the unlocked check in appConfigDao() never sees a partly constructed DAO.
     */
    public volatile AppConfigDao appConfigDao;

    @Override
    public AppConfigDao appConfigDao() {
        // Fast path: once the DAO exists, callers return here without locking.
        if (this.appConfigDao != null) {
            return this.appConfigDao;
        }
        synchronized (this) {
            // The check is repeated under the lock so concurrent first calls share one DAO.
            if (this.appConfigDao == null) {
                this.appConfigDao = new AppConfigDaoImpl(this);
            }
            return this.appConfigDao;
        }
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread because the work below blocks on disk.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Going through Room's beginTransaction lets Room's transaction handling cover the
            // delete. If an exception skips setTransactionSuccessful, the delete is rolled back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `appconfig`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Flushes the write-ahead log into the main file so VACUUM can reclaim the freed
            // pages. The returned cursor is closed straight away.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // With no FTS shadow tables or views, both maps are empty.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "appconfig");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
        // Schema version 1 is handed to RoomOpenHelper, which compares it with the file's stored
        // version to decide whether to create, migrate or drop.
        RoomOpenHelper callback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // `version` is the primary key, so at most one row exists per version number.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `appconfig` (`version` INTEGER NOT NULL, `last_updated` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`version`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the identity hash into the single row with id 42. It matches the first
                // hash passed to RoomOpenHelper below, so a file created from a different schema
                // is caught on open.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3d83f258907f5f83491347df1ddf62d3')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `appconfig`");
                // Notifies each registered callback after the destructive drop; a null list means
                // none were registered.
                if (AppConfigDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < AppConfigDatabase_Impl.this.mCallbacks.size(); _i++) {
                        AppConfigDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AppConfigDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < AppConfigDatabase_Impl.this.mCallbacks.size(); _i++) {
                        AppConfigDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is saved first so the invalidation tracker and user callbacks
                // both run against this open database.
                AppConfigDatabase_Impl.this.mDatabase = _db;
                AppConfigDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppConfigDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < AppConfigDatabase_Impl.this.mCallbacks.size(); _i++) {
                        AppConfigDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS sync triggers before migrations run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columns0 = new HashMap<>(3);
                // "version" is key column 1, and "last_updated" and "json" are non-key (position
                // 0). All three are marked not-null, matching the NOT NULL in the CREATE
                // statement.
                _columns0.put("version", new TableInfo.Column("version", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("last_updated", new TableInfo.Column("last_updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo _info0 = new TableInfo("appconfig", _columns0, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // Reads the table's actual columns from the file. A mismatch in any name, type,
                // nullability or key position fails validation with both layouts in the message.
                TableInfo _existing0 = TableInfo.read(_db, "appconfig");
                if (!_info0.equals(_existing0)) {
                    return new RoomOpenHelper.ValidationResult(false, "appconfig(app.database.stored.StoredAppConfig).\n Expected:\n" + _info0 + "\n Found:\n" + _existing0);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3d83f258907f5f83491347df1ddf62d3", "a3fa07b0329bd99808215c9d4b4b4e74");
        // Builds the SQLite open helper from the configuration's factory, name and context, with
        // RoomOpenHelper attached as the callback.
        return _configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_configuration.context).name(_configuration.name).callback(callback).build());
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared, so the spec map goes unused.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Records that the DAO needs no type converters.
        _typeConvertersMap.put(AppConfigDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }
}
