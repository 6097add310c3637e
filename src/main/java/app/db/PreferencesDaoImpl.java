/*
 * Looks up and saves a stored transport preference by its region string. Both calls block the
 * calling thread, and each write is committed in its own transaction.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.database.stored.StoredTransportPreference;

/**
 * Room DAO for the preferences table, one json row per region.
 */
public final class PreferencesDaoImpl extends PreferencesDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<StoredTransportPreference> insertionAdapter;

    public PreferencesDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<StoredTransportPreference>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `preferences` (`region`,`json`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoredTransportPreference value) {
                statement.bindString(1, value.getRegion());
                statement.bindString(2, value.getJson());
            }
        };
    }

    @Override
    public StoredTransportPreference findByRegion(String region) {
        // One argument slot is reserved and filled at index 1 with the region.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM preferences WHERE region = ?", 1);
        query.bindString(1, region);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int regionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "region");
            int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "json");
            // With no row for the region the result is null.
            if (cursor.moveToFirst()) {
                // Only the first row is read, so any further rows for the same region are ignored.
                return new StoredTransportPreference(cursor.getString(regionIndex), cursor.getString(jsonIndex));
            }
            return null;
        } finally {
            cursor.close();
            // The query goes back to Room's pool only after the cursor is closed, on both the
            // found and the not-found paths.
            query.release();
        }
    }

    @Override
    public void insert(StoredTransportPreference storedPreferences) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A row that clashes on a unique key is replaced. If the insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls it back.
            insertionAdapter.insert(storedPreferences);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
