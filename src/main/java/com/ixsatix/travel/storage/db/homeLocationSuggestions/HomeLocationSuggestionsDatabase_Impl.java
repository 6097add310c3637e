/*
 * Backs a version 1 Room database holding one table, homeLocationSuggestion, whose rows pair JSON
 * text with an auto-incremented integer key. homeLocationSuggestionsDao lazily builds a single DAO
 * bound to this database. createOpenHelper supplies the delegate Room calls to create, drop, open
 * and validate the schema, and createInvalidationTracker names the table Room watches for changes.
 * clearAllTables empties the table off the main thread. The identity hash written into
 * room_master_table at creation must equal the first hash passed to RoomOpenHelper, or Room
 * rejects an existing file on open.
 */
package com.ixsatix.travel.storage.db.homeLocationSuggestions;


import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.HomeLocationSuggestionDao;
import app.db.HomeLocationSuggestionDaoImpl;



import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HomeLocationSuggestionsDatabase_Impl extends HomeLocationSuggestionsDatabase {
    public static final int MARKER = 0;

    /**
     * Cached DAO; volatile so a thread reading it outside the lock sees the fully built instance
     * that was published inside the lock.
     */
    public volatile HomeLocationSuggestionDao homeLocationSuggestionDao;

    @Override
    public HomeLocationSuggestionDao homeLocationSuggestionsDao() {
        HomeLocationSuggestionDao homeLocationSuggestionDao;
        // Fast path that skips locking once the DAO exists.
        if (this.homeLocationSuggestionDao != null) {
            return this.homeLocationSuggestionDao;
        }
        synchronized (this) {
            // Rechecked under the lock so two threads racing past the first check still create
            // only one DAO.
            if (this.homeLocationSuggestionDao == null) {
                this.homeLocationSuggestionDao = new HomeLocationSuggestionDaoImpl(this);
            }
            homeLocationSuggestionDao = this.homeLocationSuggestionDao;
        }
        return homeLocationSuggestionDao;
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Room throws here when called on the main thread, since the delete and VACUUM below
        // block.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction so it commits as a whole; if the caller already
            // holds a transaction, this one nests into it.
            super.beginTransaction();
            database.execSQL("DELETE FROM `homeLocationSuggestion`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Checkpointing the write-ahead log moves the deleted pages into the main file before
            // compaction.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so compaction is skipped while an outer
            // transaction is still open after endTransaction.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Shadow-table and view maps stay empty because this schema has no FTS tables or views.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "homeLocationSuggestion");
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The delegate's 1 is the schema version; opening a file of another version goes through
        // Room's migration handling.
        RoomOpenHelper openHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase database) {
                // AUTOINCREMENT makes SQLite hand out ever-increasing ids and never reuse the id
                // of a deleted row.
                database.execSQL("CREATE TABLE IF NOT EXISTS `homeLocationSuggestion` (`json` TEXT NOT NULL, `homeLocationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row in room_master_table; Room reads its
                // identity_hash on later opens to detect schema changes.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '57a04ed9324634e97264ba5d0884b239')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase database) {
                // Destructive path: the table is dropped first, then each registered callback is
                // told.
                database.execSQL("DROP TABLE IF EXISTS `homeLocationSuggestion`");
                HomeLocationSuggestionsDatabase_Impl roomDatabase = HomeLocationSuggestionsDatabase_Impl.this;
                List<? extends RoomDatabase.Callback> list = roomDatabase.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        HomeLocationSuggestionsDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(database);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase database) {
                HomeLocationSuggestionsDatabase_Impl roomDatabase = HomeLocationSuggestionsDatabase_Impl.this;
                List<? extends RoomDatabase.Callback> list = roomDatabase.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        HomeLocationSuggestionsDatabase_Impl.this.mCallbacks.get(i).onCreate(database);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase mDatabase) {
                HomeLocationSuggestionsDatabase_Impl roomDatabase = HomeLocationSuggestionsDatabase_Impl.this;
                // mDatabase must be set before the tracker is initialised and before the callbacks
                // run, since both work against the open database.
                roomDatabase.mDatabase = mDatabase;
                HomeLocationSuggestionsDatabase_Impl.this.internalInitInvalidationTracker(mDatabase);
                List<? extends RoomDatabase.Callback> list = HomeLocationSuggestionsDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        HomeLocationSuggestionsDatabase_Impl.this.mCallbacks.get(i).onOpen(mDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase database) {
                // Removes any FTS sync triggers Room created before migration starts; this schema
                // declares no FTS table.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(2);
                // Column arguments are name, SQL type, not-null, primary-key position (0 means not
                // part of the key), default value and where the definition came from.
                hashMap.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, 1));
                // Position 1 marks homeLocationId as the first and only primary-key column.
                hashMap.put("homeLocationId", new TableInfo.Column("homeLocationId", "INTEGER", true, 1, null, 1));
                HashSet foreignKeys = new HashSet(0);
                TableInfo tableInfo = new TableInfo("homeLocationSuggestion", hashMap, foreignKeys, new HashSet<TableInfo.Index>(0));
                // Reads the live layout from SQLite; equals compares columns, foreign keys and
                // indices with the expected TableInfo.
                TableInfo read = TableInfo.read(database, "homeLocationSuggestion");
                if (!tableInfo.equals(read)) {
                    // A false result makes Room fail the open with this message, which shows both
                    // the expected and the found layouts.
                    return new RoomOpenHelper.ValidationResult(false, "homeLocationSuggestion(com.ixsatix.travel.storage.model.StoredHomeLocationSuggestion).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "57a04ed9324634e97264ba5d0884b239", "0b3dd92d3bfa2ea4555d41dccf860499");
        // The RoomOpenHelper is installed as the open callback, so the delegate above runs when
        // the named file is created, upgraded or opened.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(openHelper).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations; Arrays.asList here yields a fixed-size empty list.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration spec classes are needed, matching the empty migration list.
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO needs no type converters; Room checks this map against the converters supplied
        // when the database is built.
        hashMap.put(HomeLocationSuggestionDao.class, Collections.emptyList());
        return hashMap;
    }
}
