/*
 * Backs a Room database whose only table, `currency`, holds one `json` text value per `base` key.
 * currencyDao creates a single DAO on first use and returns that same DAO on every later call.
 * createOpenHelper gives Room's open helper a delegate that creates, drops, opens and validates
 * the version 1 schema. createInvalidationTracker registers the table for change notification.
 * clearAllTables empties the table off the main thread and then compacts the file.
 */
package com.ixsatix.travel.storage.db.currency;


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

import app.db.CurrencyDao;
import app.db.CurrencyDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CurrencyDatabase_Impl extends CurrencyDatabase {
    /**
     * Volatile so that a DAO published inside the synchronized block is seen by threads that take
     * the unlocked fast path in currencyDao.
     */
    public volatile CurrencyDao currencyDao;

    @Override
    public CurrencyDao currencyDao() {
        CurrencyDao _currencyDao;
        // Fast path: nothing here ever resets the field, so once it is set, later calls skip the
        // lock.
        if (this.currencyDao != null) {
            return this.currencyDao;
        }
        synchronized (this) {
            // Checked again under the lock because two threads can both see null above; without
            // this second test each could build its own CurrencyDaoImpl.
            if (this.currencyDao == null) {
                this.currencyDao = new CurrencyDaoImpl(this);
            }
            _currencyDao = this.currencyDao;
        }
        return _currencyDao;
    }

    @Override
    public void clearAllTables() {
        // Fails fast when called on the main thread, because the delete, checkpoint and VACUUM
        // below block on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction is started through the database class rather than on _db directly,
            // so the invalidation tracker learns of the delete when the transaction ends.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `currency`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if the delete throws, so the transaction is closed before the checkpoint
            // and VACUUM.
            super.endTransaction();
            // Writes the write-ahead log back into the main file; the cursor is closed at once
            // because only this side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // on this connection is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }

        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps are empty and only `currency`
        // is watched.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "currency");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
        // The 1 passed to the Delegate is the schema version; a stored file at another version
        // goes through migration before it is opened.
        RoomOpenHelper callback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used for destructive migration: the table is dropped and each registered
                // callback is told, before the tables are created again.
                _db.execSQL("DROP TABLE IF EXISTS `currency`");
                if (CurrencyDatabase_Impl.this.mCallbacks != null) {
                    int _size = CurrencyDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        CurrencyDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (CurrencyDatabase_Impl.this.mCallbacks != null) {
                    int _size = CurrencyDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        CurrencyDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored and the tracker set up before the callbacks run, so a
                // callback that queries through this database finds it ready.
                CurrencyDatabase_Impl.this.mDatabase = _db;
                CurrencyDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (CurrencyDatabase_Impl.this.mCallbacks != null) {
                    int _size = CurrencyDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        CurrencyDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // `base` is the primary key, so each base value has at most one json row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `currency` (`base` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`base`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash is stored in row 42, and the open helper compares it on later
                // opens; it must equal the first hash string passed to RoomOpenHelper below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b9c343501304ce1eef1cf02937f26e11')");
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // FTS sync triggers are removed before any migration; this schema has no FTS
                // table, so there is nothing to restore in onPostMigrate.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Both columns are TEXT NOT NULL; the fourth argument is the primary-key position,
                // 1 for `base` and 0 for `json`, which is outside the key.
                HashMap<String, TableInfo.Column> _columnsCurrency = new HashMap<>(2);
                _columnsCurrency.put("base", new TableInfo.Column("base", "TEXT", true, 1, null, 1));
                _columnsCurrency.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, 1));
                // These are the empty foreign-key and index sets; TableInfo.equals compares them
                // too, so an extra index on the stored table fails validation.
                HashSet hashSet = new HashSet(0);
                HashSet<TableInfo.Index> _indices = new HashSet<>(0);
                TableInfo _infoCurrency = new TableInfo("currency", _columnsCurrency, hashSet, _indices);
                TableInfo existingCurrency = TableInfo.read(_db, "currency");
                // On a mismatch the message shows the expected and found layouts, and the open
                // helper reports an error instead of opening.
                if (_infoCurrency.equals(existingCurrency)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false,
                        "currency(com.ixsatix.travel.storage.model.StoredCurrencyRate).\n Expected:\n" + _infoCurrency + "\n Found:\n" + existingCurrency);
            }
        }, "b9c343501304ce1eef1cf02937f26e11", "dddb4ed2fdb5fca971b03b3fdd50908a");
        // The platform helper comes from the configured factory and uses the configured file name,
        // with its create, upgrade and open events routed through the RoomOpenHelper above.
        return _configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_configuration.context).name(_configuration.name).callback(callback).build());
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared, so an empty list is returned.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // CurrencyDao is mapped to an empty list because it needs no type converters.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(CurrencyDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
}
