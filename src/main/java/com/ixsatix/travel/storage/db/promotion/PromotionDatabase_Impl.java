/*
 * Builds, opens and checks the SQLite database that holds two tables: `promotion`, keyed by the
 * pair templateId and contentId, and `location`, keyed by locationId. Each table stores a json
 * text column. createOpenHelper gives the configured factory a version 2 delegate that creates or
 * drops both tables, validates them in order, and on open records the connection and starts change
 * tracking ahead of callbacks. promotionDao lazily builds one shared DAO, and clearAllTables
 * empties both tables together and then compacts the file, off the main thread.
 */
package com.ixsatix.travel.storage.db.promotion;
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

import app.db.LocationDao;
import app.db.PromotionDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
/**
 * The implementation Room generates for PromotionDatabase: schema version 2 with the tables `promotion`, `location`, and one
 * lazily created PromotionDao.
 */
public final class PromotionDatabase_Impl extends PromotionDatabase {
    /**
     * Volatile so that the DAO assigned under the lock is seen fully built by readers on the
     * unlocked fast path.
     */
    public volatile LocationDao promotionDao;

    @Override
    public LocationDao promotionDao() {
        // After the first call the DAO is returned without locking.
        if (this.promotionDao != null) {
            return this.promotionDao;
        }
        synchronized (this) {
            // The check is repeated under the lock so concurrent first calls share one DAO.
            if (this.promotionDao == null) {
                this.promotionDao = new PromotionDao(this);
            }
            return this.promotionDao;
        }
    }

    @Override
    public void clearAllTables() {
        // Fails when called on the main thread unless main-thread queries are allowed by the
        // configuration.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction; an exception skips setTransactionSuccessful, so
            // endTransaction rolls back both.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `promotion`");
            _db.execSQL("DELETE FROM `location`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full checkpoint moves WAL pages into the main file before VACUUM; the cursor is
            // closed straight away.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // Skips VACUUM while an outer transaction is open, since SQLite rejects it there.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // No shadow tables or views exist, so only these two tables are tracked.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "promotion", "location");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
        // Version 2 is compared with the version stored in the file to choose create, migrate or
        // open.
        RoomOpenHelper callback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The key is the pair, so a templateId may appear with many contentId values, but
                // each combination appears only once.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `promotion` (`templateId` TEXT NOT NULL, `contentId` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`templateId`, `contentId`))");
                // locationId alone identifies a location row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`locationId` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`locationId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Must match the first hash given to RoomOpenHelper below, or later opens fail the
                // identity check.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a64dcaa9e15362e0ac339a0727e9eb9')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops both tables, then notifies callbacks of the destructive migration.
                _db.execSQL("DROP TABLE IF EXISTS `promotion`");
                _db.execSQL("DROP TABLE IF EXISTS `location`");
                if (PromotionDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < PromotionDatabase_Impl.this.mCallbacks.size(); _i++) {
                        PromotionDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (PromotionDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < PromotionDatabase_Impl.this.mCallbacks.size(); _i++) {
                        PromotionDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stored first so the tracker and the callbacks all operate on this connection.
                PromotionDatabase_Impl.this.mDatabase = _db;
                PromotionDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (PromotionDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < PromotionDatabase_Impl.this.mCallbacks.size(); _i++) {
                        PromotionDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columns0 = new HashMap<>(3);
                // Positions 1 and 2 encode the key order templateId then contentId; a table keyed
                // in the other order would fail equals.
                _columns0.put("templateId", new TableInfo.Column("templateId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("contentId", new TableInfo.Column("contentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo _info0 = new TableInfo("promotion", _columns0, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo _existing0 = TableInfo.read(_db, "promotion");
                // A mismatch returns at once, so `location` is checked only when `promotion`
                // matches.
                if (!_info0.equals(_existing0)) {
                    return new RoomOpenHelper.ValidationResult(false, "promotion(app.database.stored.StoredPromotion).\n Expected:\n" + _info0 + "\n Found:\n" + _existing0);
                }
                HashMap<String, TableInfo.Column> _columns1 = new HashMap<>(2);
                // locationId is the sole key column, so its position is 1.
                _columns1.put("locationId", new TableInfo.Column("locationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns1.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo _info1 = new TableInfo("location", _columns1, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo _existing1 = TableInfo.read(_db, "location");
                // On mismatch the message shows the expected and found layouts of `location`.
                if (!_info1.equals(_existing1)) {
                    return new RoomOpenHelper.ValidationResult(false, "location(app.database.stored.StoredQuadeLin).\n Expected:\n" + _info1 + "\n Found:\n" + _existing1);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6a64dcaa9e15362e0ac339a0727e9eb9", "07e39adcd7f95f503dcb591eb384bf8f");
        // The configuration's name chooses the file, and a null name gives an in-memory database.
        return _configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_configuration.context).name(_configuration.name).callback(callback).build());
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Returns an empty list, so only migrations from the configuration apply.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // The DAO type is registered with an empty list, meaning no type converters are required.
        _typeConvertersMap.put(LocationDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }
}
