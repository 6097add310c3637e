/*
 * Keeps recent location searches in the recentlocationsearches table; each row pairs an int
 * location type id with a JSON string. Callers can read the row for a type, upsert a row, delete
 * the rows of one type, or clear the table. Every call blocks and uses the shared Room database.
 * The two deletes reuse pooled statements built in the constructor, and each write runs in its own
 * transaction.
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

import app.database.stored.StoredRecentLocationSearch;

public final class RecentLocationSearchDaoImpl extends RecentLocationSearchDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<StoredRecentLocationSearch> insertionAdapter;
    /**
     * One bind argument, the location type id.
     */
    public final SharedSQLiteStatement deleteByTypeStatement;
    public final SharedSQLiteStatement deleteAllStatement;

    @Override
    public StoredRecentLocationSearch findByLocationType(int locationTypeId) {
        // The doubled space in the SQL has no effect on the query.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recentlocationsearches WHERE  locationTypeId = ?", 1);
        query.bindLong(1, locationTypeId);
        database.assertNotSuspendingTransaction();
        StoredRecentLocationSearch storedRecentLocationSearch = null;
        String str = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "locationTypeId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "json");
            // With no match the cursor is empty and null is returned; if several rows match, only
            // the first is mapped.
            if (cursor.moveToFirst()) {
                int i2 = cursor.getInt(columnIndexOrThrow);
                if (!cursor.isNull(columnIndexOrThrow2)) {
                    str = cursor.getString(columnIndexOrThrow2);
                }
                storedRecentLocationSearch = new StoredRecentLocationSearch(i2, str);
            }
            return storedRecentLocationSearch;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            // A failure here skips setTransactionSuccessful, so endTransaction rolls back and no
            // rows are removed.
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(acquire);
        }
    }

    @Override
    public int deleteByLocationType(int locationTypeId) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = deleteByTypeStatement.acquire();
        acquire.bindLong(1, locationTypeId);
        database.beginTransaction();
        try {
            // Number of rows removed, 0 when no row had that type. It is captured before finally
            // ends the transaction.
            int executeUpdateDelete = acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            database.endTransaction();
            // Released after endTransaction, whether the delete succeeded or threw.
            deleteByTypeStatement.release(acquire);
        }
    }

    @Override
    public void insert(StoredRecentLocationSearch storedRecentLocationSearch) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Because of INSERT OR REPLACE, a row that conflicts on a unique key is overwritten
            // rather than rejected.
            insertionAdapter.insert(storedRecentLocationSearch);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public RecentLocationSearchDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<StoredRecentLocationSearch>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `recentlocationsearches` (`locationTypeId`,`json`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoredRecentLocationSearch storedRecentLocationSearch) {
                // The id is an int widened to long; only json may be null, and it goes through
                // bindNull.
                statement.bindLong(1, storedRecentLocationSearch.getLocationTypeId());
                String str = storedRecentLocationSearch.getJson();
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
            }
        };
        this.deleteByTypeStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM recentlocationsearches WHERE  locationTypeId = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM recentlocationsearches";
            }
        };
    }
}
