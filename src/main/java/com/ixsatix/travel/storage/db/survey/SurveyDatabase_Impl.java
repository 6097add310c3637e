/*
 * Wires a one-table SQLite store for survey records into the Room library, using the same
 * open-helper pattern at schema version 2. Rows are keyed by the pair surveyId and tripItemId,
 * both TEXT, with the record in a `json` column, so one survey can have a separate row for each
 * trip item. The delegate built in createOpenHelper creates, drops, validates and opens the
 * `survey` table. The invalidation tracker watches only that table, clearAllTables empties it, and
 * surveyDao lazily builds one SurveyDaoImpl that all callers share.
 */
package com.ixsatix.travel.storage.db.survey;


import app.db.SurveyDao;
import dao.SurveyDaoImpl;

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

public final class SurveyDatabase_Impl extends SurveyDatabase {
    /**
     * Set to 0 by the static initializer; the schema version given to RoomOpenHelper is the
     * literal 2 below, not this field.
     */
    public static final int version;
    /**
     * Assigned at most once, under the lock in surveyDao; volatile so readers outside the lock see
     * the finished DAO.
     */
    public volatile SurveyDao surveyDao;

    static {
        version = 0;
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // 2 is the schema version checked against the file on open; the two trailing strings are
        // the identity hash and the legacy hash compared with the stored one.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The composite key makes the pair unique: survey "s1" can have rows for trip
                // items "t1" and "t2", but not two rows for ("s1", "t1").
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `survey` (`surveyId` TEXT NOT NULL, `tripItemId` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`surveyId`, `tripItemId`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This stored hash must stay equal to the first hash passed to RoomOpenHelper, or
                // the identity check on the next open fails.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0eccd4828b26b145823b560d607905bb')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Used for a destructive fallback; the table goes first, then any registered
                // callbacks hear of it.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `survey`");
                if (SurveyDatabase_Impl.this.mCallbacks != null) {
                    int size = SurveyDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        SurveyDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (SurveyDatabase_Impl.this.mCallbacks != null) {
                    int size = SurveyDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        SurveyDatabase_Impl.this.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The connection is recorded before the tracker is initialised and before
                // callbacks run, so both work on an open database.
                SurveyDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                SurveyDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (SurveyDatabase_Impl.this.mCallbacks != null) {
                    int size = SurveyDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        SurveyDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Clears Room's full-text sync triggers before migrating; no full-text table
                // exists in this schema.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(3);
                // Key positions 1 and 2 follow the order in PRIMARY KEY(`surveyId`, `tripItemId`);
                // swapping them here or in the CREATE statement would make validation fail on
                // every open.
                hashMap.put("surveyId", new TableInfo.Column("surveyId", "TEXT", true, 1, null, 1));
                hashMap.put("tripItemId", new TableInfo.Column("tripItemId", "TEXT", true, 2, null, 1));
                hashMap.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                TableInfo tableInfo = new TableInfo("survey", hashMap, hashSet, new HashSet<TableInfo.Index>(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "survey");
                // A layout that differs from the live table returns an invalid result whose
                // message shows both versions.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false,
                            "survey(com.ixsatix.travel.storage.model.StoredSurvey).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }
        }, "0eccd4828b26b145823b560d607905bb", "b5774f289d729ccd5782d0f6cd5dd5ab");
        // Routes the underlying helper's lifecycle events to the RoomOpenHelper, and through it to
        // the delegate above.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(roomOpenHelper).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // With no shadow tables or views, `survey` is the only table whose changes are reported.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "survey");
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread because the delete and VACUUM block.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `survey`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Even after a failed delete, the WAL is checkpointed so VACUUM works on the complete
            // main file.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO needs no type converters.
        hashMap.put(SurveyDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto migrations exist, so this set and the list below are
        // empty.
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public SurveyDao surveyDao() {
        SurveyDao dao;
        // Double-checked locking: the unlocked read serves most calls, and the recheck inside the
        // lock keeps a single instance when threads race.
        if (this.surveyDao != null) {
            return this.surveyDao;
        }
        synchronized (this) {
            if (this.surveyDao == null) {
                this.surveyDao = new SurveyDaoImpl(this);
            }
            dao = this.surveyDao;
        }
        return dao;
    }
}
