/*
 * Reads, replaces and clears rows of the minovo table through Room; each row carries three
 * nullable string ids, two integer day fields and a JSON string. Reads borrow a pooled
 * RoomSQLiteQuery, walk a cursor into a fresh list of StoredActionable, then close the cursor and
 * release the query in a finally block. Writes run inside a transaction on the shared database,
 * and they reuse the insert adapter and delete statement that the constructor builds once.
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

import app.database.stored.StoredActionable;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the minovo table. Both reads repeat the same six-column mapping, so a schema
 * change must update both.
 */
public final class ActionableDaoImpl extends ActionableDao {
    public final RoomDatabase database;
    /**
     * Upserts one entity per row; the order of its bind indexes must match the column list in its
     * createQuery.
     */
    public final EntityInsertionAdapter<StoredActionable> insertionAdapter;
    /**
     * Pooled delete statement; each acquire must be paired with a release so the statement goes
     * back to the pool.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    @Override
    public List<StoredActionable> getAll() {
        // The second argument is the number of bind parameters, zero here. The query object comes
        // from a pool and must be handed back through release.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM minovo", 0);
        // Room's guard that throws if this blocking read is made from inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        // Runs the query with no cursor copy and no cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column positions are looked up by name once, before the loop, and the lookup throws
            // if a column is missing, so the row mapping never depends on column order.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "timelineItemId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "tripItemId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "dayId");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "dayIndex");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "json");
            // Sized to the row count. An empty table yields an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // String columns are checked with isNull first so that SQL NULL becomes Java null;
                // the two day fields are read as plain ints.
                arrayList.add(new StoredActionable(cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.getInt(columnIndexOrThrow4), cursor.getInt(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released on both success and exception, so a
            // failing row mapping does not leak either one.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // Acquired before the transaction starts and released in finally, after the transaction
        // ends.
        SupportSQLiteStatement acquire = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the delete back.
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Runs after endTransaction, so the shared statement returns to the pool even when the
            // delete failed.
            deleteAllStatement.release(acquire);
        }
    }

    @Override
    public void insertAll(List<StoredActionable> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All rows are written in one transaction, so if any insert throws, no row from the
            // list is kept. An empty list commits nothing.
            insertionAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<StoredActionable> findByTripItem(String tripItemId, int dayId, int dayIndex) {
        // All three conditions must match. For example, tripItemId "t1", dayId 2 and dayIndex 0
        // return only rows that hold exactly those three values.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM minovo WHERE tripItemId = ? AND dayId = ? AND dayIndex = ?", 3);
        query.bindString(1, tripItemId);
        // The int day values are widened to long for binding.
        query.bindLong(2, dayId);
        query.bindLong(3, dayIndex);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "timelineItemId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "tripItemId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "dayId");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "dayIndex");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "json");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new StoredActionable(cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.getInt(columnIndexOrThrow4), cursor.getInt(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public ActionableDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<StoredActionable>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that conflicts on a unique key overwrites the stored row
                // instead of failing the insert.
                return "INSERT OR REPLACE INTO `minovo` (`timelineItemId`,`id`,`tripItemId`,`dayId`,`dayIndex`,`json`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoredActionable storedActionable) {
                // Nullable strings go through bindNull because bindString does not accept null.
                // Indexes 1 to 6 follow the column list in createQuery.
                String str = storedActionable.getTimelineItemId();
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                String str2 = storedActionable.getId();
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);
                }
                String str3 = storedActionable.getTripItemId();
                if (str3 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str3);
                }
                statement.bindLong(4, storedActionable.getDayId());
                statement.bindLong(5, storedActionable.getDayIndex());
                String str4 = storedActionable.getJson();
                if (str4 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str4);
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM minovo";
            }
        };
    }
}
