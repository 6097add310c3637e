/*
 * Room builds this database's SQLite access here. createOpenHelper wraps a RoomOpenHelper whose
 * delegate creates, drops, validates and opens the schema, and whose onOpen hands the database to
 * the invalidation tracker made by createInvalidationTracker. clearAllTables empties the table
 * inside a Room transaction, so observers learn of the change, then shrinks the file. The DAO
 * reaches the database only through this instance, which it gets at construction.
 */
package com.ixsatix.travel.storage.db.userPreferences;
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

import app.db.UserPreferencesDao;
import app.db.UserPreferencesDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
/**
 * The implementation Room generates for UserPreferencesDatabase: schema version 1 with the table `userPreferences`, and one
 * lazily created UserPreferencesDaoImpl.
 */
public final class UserPreferencesDatabase_Impl extends UserPreferencesDatabase {
    /**
     * Volatile so that the unlocked read in userPreferencesDao sees a fully constructed DAO once
     * another thread has stored it.
     */
    public volatile UserPreferencesDao userPreferencesDao;

    @Override
    public UserPreferencesDao userPreferencesDao() {
        // Once the DAO exists, calls return it without taking the lock.
        if (this.userPreferencesDao != null) {
            return this.userPreferencesDao;
        }
        synchronized (this) {
            // The check is repeated under the lock so concurrent first calls share one DAO.
            if (this.userPreferencesDao == null) {
                this.userPreferencesDao = new UserPreferencesDaoImpl(this);
            }
            return this.userPreferencesDao;
        }
    }

    @Override
    public void clearAllTables() {
        // Deleting rows blocks, so this check runs before the writable database is opened.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction goes through RoomDatabase rather than _db, so the invalidation
            // tracker notices the delete when it ends.
            super.beginTransaction();
            // Removes every row but keeps the table, so the schema still passes validation on the
            // next open.
            _db.execSQL("DELETE FROM `userPreferences`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if the delete throws; without setTransactionSuccessful the delete is
            // rolled back.
            super.endTransaction();
            // Folds the write-ahead log into the main file; the cursor is closed at once because
            // only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so both maps stay empty and only
        // userPreferences is tracked.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "userPreferences");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
        // RoomOpenHelper compares the stored schema version with the 1 given here and chooses
        // which of these callbacks to run.
        RoomOpenHelper callback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column types and nullability must match the columns built in onValidateSchema,
                // or a later open fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `userPreferences` (`id` TEXT NOT NULL, `currencyCode` TEXT, `temperatureUnit` TEXT NOT NULL, `distanceUnit` TEXT NOT NULL, `officeCountryIso2Code` TEXT, `officeCountryName` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The same hash string is passed to RoomOpenHelper below, so later opens find a
                // match and skip full validation.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ee5d33b6f256794f980b9c47d8002355')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `userPreferences`");
                // mCallbacks is null when no callbacks were added; callbacks run only after the
                // table is gone.
                if (UserPreferencesDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < UserPreferencesDatabase_Impl.this.mCallbacks.size(); _i++) {
                        UserPreferencesDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs after createAllTables, only when the database file was created, not on
                // later opens.
                if (UserPreferencesDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < UserPreferencesDatabase_Impl.this.mCallbacks.size(); _i++) {
                        UserPreferencesDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored before the tracker is set up and callbacks run, so both
                // can use it.
                UserPreferencesDatabase_Impl.this.mDatabase = _db;
                UserPreferencesDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (UserPreferencesDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < UserPreferencesDatabase_Impl.this.mCallbacks.size(); _i++) {
                        UserPreferencesDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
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
                // Each Column records name, type, NOT NULL and primary-key position; id is
                // position 1, and 0 means the column is not in the key.
                HashMap<String, TableInfo.Column> _columns0 = new HashMap<>(6);
                _columns0.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("temperatureUnit", new TableInfo.Column("temperatureUnit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("distanceUnit", new TableInfo.Column("distanceUnit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("officeCountryIso2Code", new TableInfo.Column("officeCountryIso2Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("officeCountryName", new TableInfo.Column("officeCountryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are expected, so an index added by hand makes the
                // table unequal.
                TableInfo _info0 = new TableInfo("userPreferences", _columns0, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                // Reads the schema that is actually in the file, to be compared with the expected
                // one.
                TableInfo _existing0 = TableInfo.read(_db, "userPreferences");
                // For example, currencyCode made NOT NULL gives false with both descriptions, and
                // RoomOpenHelper then fails the open.
                if (!_info0.equals(_existing0)) {
                    return new RoomOpenHelper.ValidationResult(false, "userPreferences(app.database.stored.StoredUserPreferences).\n Expected:\n" + _info0 + "\n Found:\n" + _existing0);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ee5d33b6f256794f980b9c47d8002355", "b9cea5af00771e9a74c76b318182bf6d");
        // The configured factory makes the real helper; a null configuration name gives an
        // in-memory database.
        return _configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_configuration.context).name(_configuration.name).callback(callback).build());
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so the spec map is not read.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // The DAO needs no type converters, so Room has none to check for.
        _typeConvertersMap.put(UserPreferencesDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }
}
