/*
 * Stores and reads StoredSuggestion rows as three strings: id, type and json. The constructor
 * builds one insertion adapter and two shared delete statements on the given database, and the
 * write methods reuse them. Both finders go through the private read, which turns a query's rows
 * into objects. Every public method first asserts it is not inside a suspending transaction.
 */
package dao;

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

import app.database.stored.StoredSuggestion;
import app.db.SuggestionDao;

/**
 * Room DAO for the suggestions table, keyed by id. Each write runs in its own transaction, and
 * each read closes its cursor and releases its query.
 */
public final class SuggestionDaoImpl extends SuggestionDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<StoredSuggestion> insertionAdapter;
    public final SharedSQLiteStatement deleteByIdStatement;
    public final SharedSQLiteStatement deleteAllStatement;

    public SuggestionDaoImpl(RoomDatabase database) {
        this.database = database;
        // INSERT OR REPLACE replaces an existing row that clashes on a key instead of failing, so
        // a suggestion inserted again with the same id overwrites its type and json.
        this.insertionAdapter = new EntityInsertionAdapter<StoredSuggestion>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `suggestions` (`id`,`type`,`json`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoredSuggestion value) {
                // Bind indices are 1-based and follow the column list of the INSERT, so this order
                // must change together with createQuery.
                statement.bindString(1, value.getId());
                statement.bindString(2, value.getType());
                statement.bindString(3, value.getJson());
            }
        };
        // A SharedSQLiteStatement compiles its SQL once and hands the same statement out on
        // acquire, so each acquire below is paired with a release in a finally.
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM suggestions where id = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM suggestions";
            }
        };
    }

    @Override
    public List<StoredSuggestion> getAll() {
        return read(RoomSQLiteQuery.acquire("SELECT * FROM suggestions", 0));
    }

    @Override
    public StoredSuggestion findById(String id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM suggestions where id = ? LIMIT 1", 1);
        query.bindString(1, id);
        List<StoredSuggestion> result = read(query);
        // LIMIT 1 leaves at most one row, so an empty list means no suggestion has this id and
        // null is returned.
        return result.isEmpty() ? null : result.get(0);
    }

    private List<StoredSuggestion> read(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Columns are looked up by name, so SELECT * does not depend on the table's column
            // order; a missing column throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "json");
            List<StoredSuggestion> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new StoredSuggestion(cursor.getString(idIndex), cursor.getString(typeIndex), cursor.getString(jsonIndex)));
            }
            return result;
        } finally {
            cursor.close();
            // Releasing hands the query back to Room's pool, so it must not be touched after read
            // returns.
            query.release();
        }
    }

    @Override
    public void deleteById(String id) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteByIdStatement.acquire();
        statement.bindString(1, id);
        // The statement is bound before the transaction begins. setTransactionSuccessful is
        // reached only when the delete did not throw, so endTransaction commits then and rolls
        // back otherwise. The deleted-row count is ignored, so an absent id changes nothing.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByIdStatement.release(statement);
        }
    }

    @Override
    public void insertAll(List<StoredSuggestion> suggestions) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All rows are written in this one transaction, so if any insert throws, nothing from
            // the list is kept.
            insertionAdapter.insert(suggestions);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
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
