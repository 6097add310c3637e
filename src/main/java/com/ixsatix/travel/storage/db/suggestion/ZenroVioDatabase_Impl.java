/*
 * Wires a one-table SQLite store for suggestion records into the Room library. createOpenHelper
 * builds a RoomOpenHelper whose delegate creates, drops, validates and opens the schema, then
 * hands it to the configured open-helper factory. The `suggestions` table is keyed by a text id
 * and holds text `type` and `json` columns. On each open the delegate records the live database
 * and starts the invalidation tracker, which watches only that table. clearAllTables empties the
 * table off the main thread, and zenroVioDao lazily builds one SuggestionDaoImpl that all callers
 * share.
 */
package com.ixsatix.travel.storage.db.suggestion;


import app.db.SuggestionDao;
import dao.SuggestionDaoImpl;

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

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ZenroVioDatabase_Impl extends ZenroVioDatabase {
    /**
     * Written at most once, under the lock in zenroVioDao; volatile so a thread that reads it
     * outside the lock sees the published DAO rather than a stale null.
     */
    public volatile SuggestionDao suggestionsDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The delegate's 1 is the schema version. The two strings after the delegate are the
        // identity hash, which createAllTables also stores, and the legacy hash; RoomOpenHelper
        // compares them with the hash stored in an existing file.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `suggestions` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 keeps the identity hash, so this literal must stay equal to the first
                // hash passed to RoomOpenHelper below or the identity check on a later open will
                // not match.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f7e792cf6b95db1b57ab64835939e175')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Used when Room discards data instead of migrating; the table is dropped first,
                // then each registered callback is told of the destructive migration, and a null
                // list means none are registered.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `suggestions`");
                if (ZenroVioDatabase_Impl.this.mCallbacks != null) {
                    int size = ZenroVioDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ZenroVioDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (ZenroVioDatabase_Impl.this.mCallbacks != null) {
                    int size = ZenroVioDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ZenroVioDatabase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The owning database object is pointed at this connection before the invalidation
                // tracker is set up and before user callbacks run, so both see an open database.
                ZenroVioDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                ZenroVioDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (ZenroVioDatabase_Impl.this.mCallbacks != null) {
                    int size = ZenroVioDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ZenroVioDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes Room's full-text sync triggers ahead of any migration step; this schema
                // declares no full-text table.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(3);
                // The arguments are name, type, not-null, primary-key position (1 for the sole key
                // column, 0 for the others), default value (none) and an origin flag, and they
                // must mirror the CREATE TABLE statement above.
                hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                hashMap.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                TableInfo tableInfo = new TableInfo("suggestions", hashMap, hashSet, new HashSet<TableInfo.Index>(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "suggestions");
                // Any difference in columns, keys or indices from the live table marks the result
                // invalid, and the message prints the expected and the found layouts.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "suggestions(com.ixsatix.travel.storage.model.StoredSuggestion).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }
        }, "f7e792cf6b95db1b57ab64835939e175", "f1e4217932f1eeded1091b3c85ac7c73");
        // The callback is the RoomOpenHelper, so create, upgrade and open events from the
        // underlying helper reach the delegate above; the file name comes from the configuration.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(roomOpenHelper).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped, so only `suggestions` is observed for changes.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "suggestions");
    }

    @Override
    public void clearAllTables() {
        // The delete, checkpoint and VACUUM all block, so a call from the main thread is refused.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `suggestions`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even when the delete failed; a full WAL checkpoint writes logged pages back to
            // the main file before VACUUM compacts it.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so when this call is nested in an outer
            // transaction that is still open the compaction is skipped.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO needs no type converters, hence the empty list.
        hashMap.put(SuggestionDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto migrations are declared, so both this set and the migration list below are
        // empty.
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public SuggestionDao zenroVioDao() {
        SuggestionDao dao;
        // Fast path with no lock once the DAO exists; the second null check inside the lock stops
        // two threads that both saw null from each building an instance.
        if (this.suggestionsDao != null) {
            return this.suggestionsDao;
        }
        synchronized (this) {
            if (this.suggestionsDao == null) {
                this.suggestionsDao = new SuggestionDaoImpl(this);
            }
            dao = this.suggestionsDao;
        }
        return dao;
    }
}
