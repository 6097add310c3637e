/*
 * Stores custom places and their filters as rows of raw json text keyed by string ids, and reads
 * them back as lists or as a single place. Each write hands its rows to an adapter or shared
 * statement built once in the constructor. It wraps that call in begin, mark-successful and end,
 * so a failure keeps no partial rows. Both place lookups share one row-mapping helper, which also
 * releases the pooled query, so callers only acquire and bind it. Every call blocks the calling
 * thread.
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

import app.database.stored.StoredCustomPlace;
import app.database.stored.StoredCustomPlaceFilter;

/**
 * Room DAO for the filters and places tables of the custom place database. Each write runs in its
 * own transaction, and each read closes its cursor and releases its query.
 */
public final class FilterDaoImpl extends FilterDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<StoredCustomPlace> placeInsertionAdapter;
    public final EntityInsertionAdapter<StoredCustomPlaceFilter> filterInsertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public FilterDaoImpl(RoomDatabase database) {
        this.database = database;
        // Both insertion adapters bind values in the order their INSERT lists the columns. A row
        // that clashes with an existing one on a unique key replaces it rather than failing the
        // batch.
        this.placeInsertionAdapter = new EntityInsertionAdapter<StoredCustomPlace>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `places` (`id`,`filterId`,`json`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoredCustomPlace value) {
                statement.bindString(1, value.getId());
                statement.bindString(2, value.getFilterId());
                statement.bindString(3, value.getJson());
            }
        };
        this.filterInsertionAdapter = new EntityInsertionAdapter<StoredCustomPlaceFilter>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `filters` (`id`,`json`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoredCustomPlaceFilter value) {
                statement.bindString(1, value.getId());
                statement.bindString(2, value.getJson());
            }
        };
        // The shared statement is compiled once and handed out by acquire. Each use must release
        // it so the next call can reuse it.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM filters";
            }
        };
    }

    @Override
    public List<StoredCustomPlaceFilter> getAllFilters() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM filters", 0);
        // This is Room's guard against running this blocking read inside a coroutine transaction;
        // it throws if that is the case.
        database.assertNotSuspendingTransaction();
        // Passing false asks Room not to copy the cursor, and null passes no cancellation signal,
        // so the cursor reads from the database until it is closed.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column indexes are looked up once by name, so a missing column throws here before
            // any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "json");
            // The list is sized from the row count. An empty table gives an empty list, never
            // null.
            List<StoredCustomPlaceFilter> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new StoredCustomPlaceFilter(cursor.getString(idIndex), cursor.getString(jsonIndex)));
            }
            return result;
        } finally {
            // The cursor is closed before the query is released, because release returns the query
            // object to Room's pool for reuse and it must not be touched afterwards.
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<StoredCustomPlace> findPlacesByFilterId(String filterId) {
        // The 1 reserves one argument slot, matching the single placeholder that bindString fills
        // at index 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM places WHERE filterId = ?", 1);
        query.bindString(1, filterId);
        return readPlaces(query);
    }

    @Override
    public StoredCustomPlace findPlaceById(String id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM places WHERE id = ?", 1);
        query.bindString(1, id);
        List<StoredCustomPlace> result = readPlaces(query);
        // If no row matches, the result is null. If several rows share the id, only the first one
        // returned is used.
        return result.isEmpty() ? null : result.get(0);
    }

    @Override
    public void insertPlaces(List<StoredCustomPlace> places) {
        database.assertNotSuspendingTransaction();
        // Every place goes in one transaction. If any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the whole list.
        database.beginTransaction();
        try {
            placeInsertionAdapter.insert(places);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertFilters(List<StoredCustomPlaceFilter> filters) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            filterInsertionAdapter.insert(filters);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens and released in finally after it
        // ends. That way it returns to the shared slot even when the delete throws.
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

    /**
     * Maps each row of a places query into a StoredCustomPlace and releases the query when done. A
     * caller must not reuse or release the query after passing it in.
     */
    private List<StoredCustomPlace> readPlaces(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int filterIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filterId");
            int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "json");
            List<StoredCustomPlace> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new StoredCustomPlace(cursor.getString(idIndex), cursor.getString(filterIdIndex), cursor.getString(jsonIndex)));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
