/*
 * Holds user data at schema version 1 in one SQLite table, and serves one shared UserDao. Each row
 * is keyed by an integer `version` column and carries a last_updated integer and a JSON text.
 * createOpenHelper supplies a RoomOpenHelper delegate that the factory-made SQLite helper calls to
 * create, drop, open and validate the table. The database stored in onOpen is then used by
 * clearAllTables, the DAO and the invalidation tracker.
 */
package com.ixsatix.travel.storage.db.user;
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

import app.db.UserDao;
import app.db.UserDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
/**
 * The implementation Room generates for UserDatabase: schema version 1 with the table `user`, and one
 * lazily created UserDaoImpl.
 */
public final class UserDatabase_Impl extends UserDatabase {
    /**
     * Volatile, so the unlocked read in userDao never sees a partly constructed DAO.
     */
    public volatile UserDao userDao;

    @Override
    public UserDao userDao() {
        // Returns without locking once the DAO exists.
        if (this.userDao != null) {
            return this.userDao;
        }
        synchronized (this) {
            // The check is repeated under the lock so concurrent first calls share one DAO.
            if (this.userDao == null) {
                this.userDao = new UserDaoImpl(this);
            }
            return this.userDao;
        }
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed when the database was
        // built.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Deletes every user row. An exception skips the success mark, so endTransaction rolls
            // the delete back.
            _db.execSQL("DELETE FROM `user`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Writes the write-ahead log back into the main file, which lets the following VACUUM
            // shrink it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is not allowed inside a transaction, so it is skipped while an enclosing
            // transaction remains open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Observers can follow writes to user only; there are no FTS shadow tables or views to
        // map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
        // Version 1 is compared with the file's stored version. Without auto migrations, any other
        // version needs a configured migration or a destructive fallback.
        RoomOpenHelper callback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The integer version column is the primary key, so each of its values holds at
                // most one row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`version` INTEGER NOT NULL, `last_updated` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`version`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the identity hash that later opens check against the first hash passed to
                // RoomOpenHelper below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a9fd2f2c755e930baa1acdbdeb8653ba')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Callbacks learn of the destructive migration only after the table is dropped.
                _db.execSQL("DROP TABLE IF EXISTS `user`");
                if (UserDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < UserDatabase_Impl.this.mCallbacks.size(); _i++) {
                        UserDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (UserDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < UserDatabase_Impl.this.mCallbacks.size(); _i++) {
                        UserDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Set before tracker setup and the callbacks, which both need the open database.
                UserDatabase_Impl.this.mDatabase = _db;
                UserDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (UserDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < UserDatabase_Impl.this.mCallbacks.size(); _i++) {
                        UserDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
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
                HashMap<String, TableInfo.Column> _columns0 = new HashMap<>(3);
                // version takes key position 1 as the only key column, while last_updated and json
                // use 0.
                _columns0.put("version", new TableInfo.Column("version", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("last_updated", new TableInfo.Column("last_updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo _info0 = new TableInfo("user", _columns0, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo _existing0 = TableInfo.read(_db, "user");
                // When the stored table differs in any column detail, returns a failing result
                // showing both layouts.
                if (!_info0.equals(_existing0)) {
                    return new RoomOpenHelper.ValidationResult(false, "user(app.database.stored.StoredUser).\n Expected:\n" + _info0 + "\n Found:\n" + _existing0);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a9fd2f2c755e930baa1acdbdeb8653ba", "5660194c3b9aeb9cb37bcc59c48152d2");
        // Creates the platform helper with this RoomOpenHelper as its callback, so opening the
        // named file triggers the hooks above.
        return _configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_configuration.context).name(_configuration.name).callback(callback).build());
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Returns no auto migrations, so upgrades depend only on migrations given in the
        // configuration.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // The empty list shows that UserDao requires no type converters.
        _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }
}
