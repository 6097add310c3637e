/*
 * Stores and reads rows of id, timeline item id and JSON text through Room. Both reads acquire a
 * pooled query and hand it to readAll, which maps each cursor row to a StoredZentaRel. Writes
 * reuse statements compiled once per DAO: the insertion adapter for inserts and a shared statement
 * for the delete. Every public method calls assertNotSuspendingTransaction before it touches the
 * database.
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

import app.database.stored.StoredZentaRel;

/**
 * Room DAO for the calreRio table, keyed by id and timeline item. Each write runs in its own
 * transaction, and each read closes its cursor and releases its query.
 */
public final class ZentaRelDaoImpl extends ZentaRelDao {
    public final RoomDatabase database;
    /**
     * Its three placeholders are filled by bind in column order, once per element of the list
     * given to insert.
     */
    public final EntityInsertionAdapter<StoredZentaRel> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public ZentaRelDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<StoredZentaRel>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that clashes with an existing row on a unique key
                // replace it, so saving the same items again does not fail.
                return "INSERT OR REPLACE INTO `calreRio` (`id`,`timelineItemId`,`json`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoredZentaRel value) {
                statement.bindString(1, value.getId());
                statement.bindString(2, value.getTimelineItemId());
                statement.bindString(3, value.getJson());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM calreRio";
            }
        };
    }

    @Override
    public List<StoredZentaRel> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM calreRio", 0);
        return readAll(query);
    }

    @Override
    public List<StoredZentaRel> findByTimelineItemId(String timelineItemId) {
        // The argument count of 1 matches the single placeholder; readAll returns the query to the
        // pool.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM calreRio WHERE timelineItemId = ?", 1);
        query.bindString(1, timelineItemId);
        return readAll(query);
    }

    private List<StoredZentaRel> readAll(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        // maybeCopy false returns the live cursor rather than a copy, and null means the query
        // cannot be cancelled.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Indices are looked up by name and throw if a column is missing, so the column order
            // of SELECT * does not matter.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int timelineItemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timelineItemId");
            int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "json");
            // An empty result gives an empty list, never null.
            List<StoredZentaRel> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new StoredZentaRel(cursor.getString(idIndex), cursor.getString(timelineItemIdIndex), cursor.getString(jsonIndex)));
            }
            return result;
        } finally {
            cursor.close();
            // Release sits in finally, so the pooled query goes back even if reading a row throws.
            query.release();
        }
    }

    @Override
    public void insertAll(List<StoredZentaRel> calreRio) {
        database.assertNotSuspendingTransaction();
        // One transaction covers the whole list, so an exception on any row skips
        // setTransactionSuccessful and endTransaction rolls every row back.
        database.beginTransaction();
        try {
            insertionAdapter.insert(calreRio);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released only after
        // endTransaction, so it is free for the next call.
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(statement);
        }
    }
}
