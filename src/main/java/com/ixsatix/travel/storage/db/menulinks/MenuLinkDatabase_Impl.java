/*
 * Backs a version 1 Room database holding the menulink table, where each row stores JSON text
 * under a unique, non-null label. menuLinkDao hands out one lazily created DAO shared by all
 * callers. createOpenHelper wires the schema delegate into the SQLite open helper, so Room can
 * create the tables, validate them against the expected layout, or drop them when it opens the
 * file. createInvalidationTracker registers menulink for change notifications. clearAllTables
 * wipes every row and compacts the file when no transaction remains open.
 */
package com.ixsatix.travel.storage.db.menulinks;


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

import app.db.MenuLinkDao;
import app.db.MenuLinkDaoImpl;



import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MenuLinkDatabase_Impl extends MenuLinkDatabase {
    public static final int MARKER = 0;

    /**
     * Set once, lazily; volatile publication lets the unsynchronised read in menuLinkDao see the
     * finished instance.
     */
    public volatile MenuLinkDao menuLinkDao;

    @Override
    public MenuLinkDao menuLinkDao() {
        MenuLinkDao menuLinkDao;
        // After the first call this returns without taking the monitor on this database.
        if (this.menuLinkDao != null) {
            return this.menuLinkDao;
        }
        synchronized (this) {
            // A second null check inside the lock keeps concurrent first calls from each building
            // a MenuLinkDaoImpl.
            if (this.menuLinkDao == null) {
                this.menuLinkDao = new MenuLinkDaoImpl(this);
            }
            menuLinkDao = this.menuLinkDao;
        }
        return menuLinkDao;
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Blocking work is barred from the UI thread; Room throws there unless main-thread queries
        // were allowed.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Running inside Room's transaction means a failure before setTransactionSuccessful
            // rolls the delete back in endTransaction.
            database.execSQL("DELETE FROM `menulink`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The cursor is closed at once; only the checkpoint's side effect is wanted.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // After endTransaction a caller's enclosing transaction may still be active, and
            // VACUUM would fail inside it.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // menulink is the only observed table.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "menulink");
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Schema version 1 is set in the delegate; the two strings after it are the identity hash
        // checked against room_master_table and a legacy hash.
        RoomOpenHelper roomOpenHelp = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // label is the primary key, so no two rows can share a label.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `menulink` (`label` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`label`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Must carry the same hash that is passed to RoomOpenHelper below; a mismatch on a
                // later open makes Room reject the file.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fa242e292f716b18def8bcee07949463')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Destructive path: after the drop, each registered callback's
                // onDestructiveMigration runs with the same database.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `menulink`");
                List list = MenuLinkDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) MenuLinkDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Fires only for a newly created file, after createAllTables has built the schema.
                List list = MenuLinkDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) MenuLinkDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Stored before the tracker is initialised, because the tracker is set up against
                // this connection.
                MenuLinkDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                MenuLinkDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List list = MenuLinkDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) MenuLinkDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Clears Room's FTS synchronisation triggers ahead of migrations; menulink is not
                // an FTS table.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap<String, TableInfo.Column> hashMap = new HashMap<>(2);
                // Primary-key position 1 makes label the key's only column; the 0 given for json
                // below keeps it out of the key.
                hashMap.put("label", new TableInfo.Column("label", "TEXT", true, 1, null, 1));
                hashMap.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, 1));
                HashSet foreignKeys = new HashSet(0);
                TableInfo tableInfo = new TableInfo("menulink", hashMap, foreignKeys, new HashSet<TableInfo.Index>(0));
                // TableInfo.read pulls the actual layout from SQLite; any extra, missing or
                // retyped column makes equals fail.
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "menulink");
                if (!tableInfo.equals(read)) {
                    // The message names the entity class and shows both layouts, so a mismatch can
                    // be traced.
                    return new RoomOpenHelper.ValidationResult(false, "menulink(com.ixsatix.travel.storage.model.StoredMenuLink).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "fa242e292f716b18def8bcee07949463", "f9d40b625fc942053c316226cc3addff");
        // Takes the database name from Room's configuration; that configuration's factory builds
        // the real helper, with roomOpenHelp as its callback.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(roomOpenHelp).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // Empty, because this schema has no auto-migrations.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Returns a fresh empty set, so the spec map passed to getAutoMigrations is never
        // consulted.
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Declares that MenuLinkDao relies on no type converters.
        hashMap.put(MenuLinkDao.class, Collections.emptyList());
        return hashMap;
    }
}
