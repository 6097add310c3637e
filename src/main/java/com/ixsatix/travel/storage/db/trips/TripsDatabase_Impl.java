/*
 * Stores trips and their items in two SQLite tables at schema version 4, each row carrying a JSON
 * text beside a few plain columns, and serves one shared TripDao. The RoomOpenHelper delegate
 * built in createOpenHelper creates, drops, opens and validates both tables when the factory-made
 * SQLite helper opens the file. The database stored in onOpen is what clearAllTables, the DAO and
 * the invalidation tracker use. tripItems has a nullable tripId text column but no foreign key to
 * trips, so the schema itself does nothing to keep items in step with trips.
 */
package com.ixsatix.travel.storage.db.trips;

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

import app.db.TripDao;
import app.db.TripDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation Room generates for TripsDatabase: schema version 4 with the tables `trips` and
 * `tripItems`, and one lazily created TripDaoImpl.
 */
public final class TripsDatabase_Impl extends TripsDatabase {
    /**
     * Volatile, so a thread reading it without the lock sees either null or a fully built DAO.
     */
    public volatile TripDao tripsDao;

    @Override
    public TripDao tripsDao() {
        // Once set, the DAO is returned without taking the lock.
        if (this.tripsDao != null) {
            return this.tripsDao;
        }
        synchronized (this) {
            // The check is repeated under the lock so concurrent first calls share one DAO.
            if (this.tripsDao == null) {
                this.tripsDao = new TripDaoImpl(this);
            }
            return this.tripsDao;
        }
    }

    @Override
    public void clearAllTables() {
        // Refuses main-thread calls unless the database allows main-thread queries, because
        // clearing, checkpointing and vacuuming all block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Both tables are emptied in one transaction, so a failure in the second delete also
            // rolls back the first. With no foreign keys, the order of the two deletes does not
            // matter.
            _db.execSQL("DELETE FROM `trips`");
            _db.execSQL("DELETE FROM `tripItems`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Flushes the write-ahead log into the main file so that the VACUUM below can compact
            // it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. If this call ran within an outer
            // transaction, that one is still open here and the vacuum is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Both table names are tracked, so an observer of either is notified of writes to it; a
        // table left off this list would never be reported as changed.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "trips", "tripItems");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
        // Schema version 4. Because no auto migrations are returned, any other stored version
        // needs migrations from the configuration or a destructive fallback.
        RoomOpenHelper callback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Trips are keyed by their text id, and the two timestamps are stored as integers
                // next to the json text.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `trips` (`id` TEXT NOT NULL, `startDateTimestamp` INTEGER NOT NULL, `endDateTimestamp` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // tripId is the only column without NOT NULL, so items may exist with no trip id;
                // uid alone is the primary key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tripItems` (`uid` TEXT NOT NULL, `tripId` TEXT, `itemId` TEXT NOT NULL, `timelineItemId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `type` TEXT NOT NULL, `dayId` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`uid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash that RoomOpenHelper compares on open with the first
                // hash argument below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d01368ed428665a7af54831c4e8bf06')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Both tables are dropped before the callbacks hear of the destructive migration;
                // createAllTables then recreates them.
                _db.execSQL("DROP TABLE IF EXISTS `trips`");
                _db.execSQL("DROP TABLE IF EXISTS `tripItems`");
                if (TripsDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < TripsDatabase_Impl.this.mCallbacks.size(); _i++) {
                        TripsDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (TripsDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < TripsDatabase_Impl.this.mCallbacks.size(); _i++) {
                        TripsDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Assigned first so that the tracker setup and the callbacks that follow can use
                // the open database.
                TripsDatabase_Impl.this.mDatabase = _db;
                TripsDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (TripsDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < TripsDatabase_Impl.this.mCallbacks.size(); _i++) {
                        TripsDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears FTS sync triggers before migrations touch the tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columns0 = new HashMap<>(4);
                // In trips only id has key position 1; the other columns use 0 and must all be NOT
                // NULL to match.
                _columns0.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("startDateTimestamp", new TableInfo.Column("startDateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("endDateTimestamp", new TableInfo.Column("endDateTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo _info0 = new TableInfo("trips", _columns0, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo _existing0 = TableInfo.read(_db, "trips");
                // A mismatch in trips returns at once, so tripItems is not checked and only the
                // first bad table appears in the message.
                if (!_info0.equals(_existing0)) {
                    return new RoomOpenHelper.ValidationResult(false, "trips(app.database.stored.StoredTrip).\n Expected:\n" + _info0 + "\n Found:\n" + _existing0);
                }
                HashMap<String, TableInfo.Column> _columns1 = new HashMap<>(8);
                _columns1.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // notNull is false here to match the nullable tripId column; a NOT NULL tripId on
                // disk would fail this check.
                _columns1.put("tripId", new TableInfo.Column("tripId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns1.put("itemId", new TableInfo.Column("itemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns1.put("timelineItemId", new TableInfo.Column("timelineItemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns1.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns1.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns1.put("dayId", new TableInfo.Column("dayId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns1.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo _info1 = new TableInfo("tripItems", _columns1, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo _existing1 = TableInfo.read(_db, "tripItems");
                // Reached only when trips matched; the failing result describes the expected and
                // the found tripItems layout.
                if (!_info1.equals(_existing1)) {
                    return new RoomOpenHelper.ValidationResult(false, "tripItems(app.database.stored.StoredTripItem).\n Expected:\n" + _info1 + "\n Found:\n" + _existing1);
                }
                // Both tables match, so the file is accepted.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5d01368ed428665a7af54831c4e8bf06", "d06191d04b1c702063be04a0100a99fb");
        // The platform helper is built from the configured context and name, with the
        // RoomOpenHelper as its callback, which is where the hooks above run.
        return _configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_configuration.context).name(_configuration.name).callback(callback).build());
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto migrations are declared for any version step.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // The empty list shows that TripDao needs no type converters.
        _typeConvertersMap.put(TripDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }
}
