/*
 * Backs Room with one SQLite table, `showcases`, at schema version 1. Its rows hold only a text
 * `melroRenType` key, so each row records the presence of one distinct value. Room calls
 * createOpenHelper for the helper whose delegate creates, drops, opens and validates the table,
 * and createInvalidationTracker to watch it. onOpen stores the connection and starts the tracker
 * before user callbacks, and melroRenDao() returns one shared DAO over this database.
 * clearAllTables deletes all rows in a transaction, then checkpoints and vacuums.
 */
package com.ixsatix.travel.storage.db.melroRen;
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

import app.db.ShowcaseDao;
import app.db.ShowcaseDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
/**
 * The implementation Room generates for MelroRenDatabase: schema version 1 with the table `showcases`, and one
 * lazily created ShowcaseDaoImpl.
 */
public final class MelroRenDatabase_Impl extends MelroRenDatabase {
    /**
     * Volatile so the unlocked read in melroRenDao() cannot observe a DAO whose construction has
     * not finished.
     */
    public volatile ShowcaseDao melroRenDao;

    @Override
    public ShowcaseDao melroRenDao() {
        // After the first build, callers return here without taking the lock.
        if (this.melroRenDao != null) {
            return this.melroRenDao;
        }
        synchronized (this) {
            // The check is repeated under the lock so concurrent first calls share one DAO.
            if (this.melroRenDao == null) {
                this.melroRenDao = new ShowcaseDaoImpl(this);
            }
            return this.melroRenDao;
        }
    }

    @Override
    public void clearAllTables() {
        // Refuses the main thread, since the work below blocks on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a Room transaction. An exception before setTransactionSuccessful
            // makes endTransaction roll it back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `showcases`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Copies the write-ahead log into the database file so VACUUM can shrink it. The
            // cursor is closed immediately.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // If an outer transaction is still open, VACUUM would be rejected, so it is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables or views exist, so both maps stay empty.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "showcases");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
        // Version 1 is compared with the file's stored version to choose between create, migrate
        // and drop.
        RoomOpenHelper callback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The only column is also the primary key, so inserting the same `melroRenType`
                // twice is a key conflict, not a second row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `showcases` (`melroRenType` TEXT NOT NULL, PRIMARY KEY(`melroRenType`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Puts the identity hash in the row with id 42, matching the first hash passed to
                // RoomOpenHelper below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9d89f49eedcfb8ce49c950424b65fd89')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `showcases`");
                // Each registered callback hears about the destructive drop; there is nothing to
                // call when the list is null.
                if (MelroRenDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < MelroRenDatabase_Impl.this.mCallbacks.size(); _i++) {
                        MelroRenDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (MelroRenDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < MelroRenDatabase_Impl.this.mCallbacks.size(); _i++) {
                        MelroRenDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is recorded before the tracker and callbacks use it.
                MelroRenDatabase_Impl.this.mDatabase = _db;
                MelroRenDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (MelroRenDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < MelroRenDatabase_Impl.this.mCallbacks.size(); _i++) {
                        MelroRenDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops Room's FTS sync triggers ahead of any migration.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columns0 = new HashMap<>(1);
                // The single expected column is TEXT, not-null, and key position 1.
                _columns0.put("melroRenType", new TableInfo.Column("melroRenType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo _info0 = new TableInfo("showcases", _columns0, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // Reads the live table layout. Any difference, such as an added column, fails
                // validation with both layouts in the message.
                TableInfo _existing0 = TableInfo.read(_db, "showcases");
                if (!_info0.equals(_existing0)) {
                    return new RoomOpenHelper.ValidationResult(false, "showcases(app.database.stored.StoredMelroRenModel).\n Expected:\n" + _info0 + "\n Found:\n" + _existing0);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9d89f49eedcfb8ce49c950424b65fd89", "e8d84ab19dee19a19fd8ad2a7485b145");
        // Builds the SQLite open helper from the configuration, with RoomOpenHelper as its
        // callback.
        return _configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_configuration.context).name(_configuration.name).callback(callback).build());
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // The DAO requires no type converters.
        _typeConvertersMap.put(ShowcaseDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }
}
