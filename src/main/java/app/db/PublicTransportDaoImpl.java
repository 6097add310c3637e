/*
 * Caches public transport results in the publictransport table, one row per origin and destination
 * pair of coordinates, each with a timestamp. insert upserts one row, findByRoute reads one row by
 * exact coordinates, and deleteOlderThan removes rows stamped before a cutoff. Every call blocks
 * and runs on the shared Room database. Writes run in a transaction and use the pooled statements
 * that the constructor builds.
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

import app.database.stored.StoredPublicTransport;

public final class PublicTransportDaoImpl extends PublicTransportDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<StoredPublicTransport> insertionAdapter;
    /**
     * Parameterized delete with a single bind argument, the cutoff timestamp.
     */
    public final SharedSQLiteStatement deleteOlderStatement;

    @Override
    public void insert(StoredPublicTransport stored) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Upsert: a row that conflicts on a unique key replaces the stored row.
            insertionAdapter.insert(stored);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public StoredPublicTransport findByRoute(double fromLatitude, double fromLongitude, double toLatitude, double toLongitude) {
        // Coordinates are compared by exact equality, so a lookup hits only when all four doubles
        // equal the stored values. For example, 48.1 against a stored 48.10001 misses.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM publictransport WHERE fromLatitude = ? AND fromLongitude = ? AND toLatitude = ? AND toLongitude = ?", 4);
        query.bindDouble(1, fromLatitude);
        query.bindDouble(2, fromLongitude);
        query.bindDouble(3, toLatitude);
        query.bindDouble(4, toLongitude);
        database.assertNotSuspendingTransaction();
        // Stays null when no row matches, and is then the return value.
        StoredPublicTransport storedPublicTransport = null;
        // Holds json, and stays null when that column is SQL NULL.
        String str = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "fromName");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "fromLatitude");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "fromLongitude");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "toName");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "toLatitude");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "toLongitude");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "currencyCode");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "json");
            // Only the first row is read. If several rows match, the query has no ORDER BY, so
            // SQLite decides which row comes first.
            if (cursor.moveToFirst()) {
                long j = cursor.getLong(columnIndexOrThrow);
                String string = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                double d5 = cursor.getDouble(columnIndexOrThrow3);
                double d6 = cursor.getDouble(columnIndexOrThrow4);
                String string2 = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                double d7 = cursor.getDouble(columnIndexOrThrow6);
                double d8 = cursor.getDouble(columnIndexOrThrow7);
                String string3 = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                if (!cursor.isNull(columnIndexOrThrow9)) {
                    str = cursor.getString(columnIndexOrThrow9);
                }
                // Constructor arguments follow the column order: timestamp, from name, from
                // coordinates, to name, to coordinates, currency code, json.
                storedPublicTransport = new StoredPublicTransport(j, string, d5, d6, string2, d7, d8, string3, str);
            }
            return storedPublicTransport;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void deleteOlderThan(long timestamp) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = deleteOlderStatement.acquire();
        // The cutoff is bound on the pooled statement on each call, before it executes.
        acquire.bindLong(1, timestamp);
        database.beginTransaction();
        try {
            // The comparison is strict. With a cutoff of 1000, a row stamped 999 is deleted and a
            // row stamped 1000 stays.
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Runs after the transaction ends, so the statement returns to the pool even if the
            // delete threw.
            deleteOlderStatement.release(acquire);
        }
    }

    public PublicTransportDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<StoredPublicTransport>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `publictransport` (`timestamp`,`fromName`,`fromLatitude`,`fromLongitude`,`toName`,`toLatitude`,`toLongitude`,`currencyCode`,`json`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoredPublicTransport storedPublicTransport) {
                // Bind indexes 1 to 9 must keep the order of the column list above. The timestamp
                // and coordinates are primitives and always bound as values; the four strings may
                // be null.
                statement.bindLong(1, storedPublicTransport.getTimestamp());
                String str = storedPublicTransport.getFromName();
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                statement.bindDouble(3, storedPublicTransport.getFromLatitude());
                statement.bindDouble(4, storedPublicTransport.getFromLongitude());
                String str2 = storedPublicTransport.getToName();
                if (str2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str2);
                }
                statement.bindDouble(6, storedPublicTransport.getToLatitude());
                statement.bindDouble(7, storedPublicTransport.getToLongitude());
                String str3 = storedPublicTransport.getCurrencyCode();
                if (str3 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, str3);
                }
                String str4 = storedPublicTransport.getJson();
                if (str4 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, str4);
                }
            }
        };
        this.deleteOlderStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM publictransport WHERE timestamp < ?";
            }
        };
    }
}
