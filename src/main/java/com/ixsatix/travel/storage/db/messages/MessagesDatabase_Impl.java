/*
 * Backs Room with one SQLite table, `messages`, at schema version 1. Each row holds a text id, an
 * optional notification reference, a not-null visible-from timestamp and a JSON text column. Room
 * calls createOpenHelper for the helper whose delegate creates, drops, opens and validates the
 * table, and createInvalidationTracker to watch `messages`. onOpen stores the connection and
 * starts the tracker before user callbacks, and messagesDao() returns one shared DAO over this
 * database. clearAllTables removes all rows in a transaction, then checkpoints and vacuums the
 * file.
 */
package com.ixsatix.travel.storage.db.messages;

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

import app.db.MessageDao;
import app.db.MessageDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation Room generates for MessagesDatabase: schema version 1 with the table `messages`,
 * and one lazily created MessageDaoImpl.
 */
public final class MessagesDatabase_Impl extends MessagesDatabase {
    /**
     * Volatile so the lock-free check in messagesDao() sees only null or a fully built DAO.
     */
    public volatile MessageDao messagesDao;

    @Override
    public MessageDao messagesDao() {
        // Fast path: no locking once the DAO exists.
        if (this.messagesDao != null) {
            return this.messagesDao;
        }
        synchronized (this) {
            // The check is repeated under the lock so concurrent first calls share one DAO.
            if (this.messagesDao == null) {
                this.messagesDao = new MessageDaoImpl(this);
            }
            return this.messagesDao;
        }
    }

    @Override
    public void clearAllTables() {
        // Blocks disk I/O on the calling thread, so the main thread is rejected.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside Room's transaction and is rolled back if an exception skips
            // setTransactionSuccessful.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `messages`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full checkpoint moves logged pages into the main file before VACUUM. The cursor
            // is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is skipped while an outer transaction remains open, because SQLite disallows
            // it there.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views, so only `messages` itself is tracked.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "messages");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
        // Version 1 is compared with the stored file version to pick create, migrate or drop.
        RoomOpenHelper callback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // `notificationReference` is the only column without NOT NULL, so rows may leave
                // it null while every other column must be set.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `notificationReference` TEXT, `visibleFromTimestamp` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash in the row with id 42. It matches the first hash passed
                // to RoomOpenHelper below, so a schema mismatch is detected when the file opens.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '106ae0384048836b8ee15a39fd112222')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `messages`");
                // Tells each registered callback about the destructive drop; a null list is
                // skipped.
                if (MessagesDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < MessagesDatabase_Impl.this.mCallbacks.size(); _i++) {
                        MessagesDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (MessagesDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < MessagesDatabase_Impl.this.mCallbacks.size(); _i++) {
                        MessagesDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Recorded before the tracker starts and before callbacks run, so they all share
                // this connection.
                MessagesDatabase_Impl.this.mDatabase = _db;
                MessagesDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (MessagesDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0; _i < MessagesDatabase_Impl.this.mCallbacks.size(); _i++) {
                        MessagesDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS sync triggers before migrations.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columns0 = new HashMap<>(4);
                _columns0.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // The not-null flag is false here to match the nullable column in the CREATE
                // statement. Marking it true would make every existing file fail validation.
                _columns0.put("notificationReference", new TableInfo.Column("notificationReference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The timestamp column is INTEGER, not-null and non-key (position 0).
                _columns0.put("visibleFromTimestamp", new TableInfo.Column("visibleFromTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns0.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                TableInfo _info0 = new TableInfo("messages", _columns0, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                TableInfo _existing0 = TableInfo.read(_db, "messages");
                // A difference in any of the four columns fails validation with the expected and
                // found layouts in the message.
                if (!_info0.equals(_existing0)) {
                    return new RoomOpenHelper.ValidationResult(false, "messages(app.database.stored.StoredMessage).\n Expected:\n" + _info0 + "\n Found:\n" + _existing0);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "106ae0384048836b8ee15a39fd112222", "4e5fb630efb7f12a7c2aa7482b05b868");
        // Builds the SQLite helper from the configuration, with RoomOpenHelper attached as the
        // callback.
        return _configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_configuration.context).name(_configuration.name).callback(callback).build());
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared, so the spec map is not read.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // The DAO is listed with no type converters.
        _typeConvertersMap.put(MessageDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }
}
