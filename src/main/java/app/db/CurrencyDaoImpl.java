/*
 * Room's data access for stored currency rates keyed by base currency. getAll is lazy and runs on
 * each subscription, while findByBase, insert and deleteAll run at once on the caller's thread,
 * each first asserting it is not inside a suspending transaction. The insert adapter and delete
 * statement are created once and shared across calls.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import app.database.stored.StoredCurrencyRate;
import io.reactivex.Single;

/**
 * Room DAO for the currency table: one json row per base currency, each write in its own
 * transaction.
 */
public final class CurrencyDaoImpl extends CurrencyDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<StoredCurrencyRate> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public CurrencyDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<StoredCurrencyRate>(database) {
            @Override
            public String createQuery() {
                // The base is the key, so inserting a rate for a base already stored replaces its
                // json and the table keeps one row per base.
                return "INSERT OR REPLACE INTO `currency` (`base`,`json`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoredCurrencyRate value) {
                statement.bindString(1, value.getBase());
                statement.bindString(2, value.getJson());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM currency";
            }
        };
    }

    /**
     * The query runs on subscription and emits the first row; an empty table fails the Single.
     */
    @Override
    public Single<StoredCurrencyRate> getAll() {
        // Released in finalize rather than after the read, since each subscription of the Single
        // runs the same query again.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM currency", 0);
        return RxRoom.createSingle(new Callable<StoredCurrencyRate>() {
            @Override
            public StoredCurrencyRate call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int baseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "base");
                    int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "json");
                    if (cursor.moveToFirst()) {
                        return new StoredCurrencyRate(cursor.getString(baseIndex), cursor.getString(jsonIndex));
                    }
                    // The message carries the SQL so the failed query can be identified.
                    throw new IllegalStateException("Query returned empty result set: " + query.getSql());
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public StoredCurrencyRate findByBase(String base) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM currency WHERE base = ?", 1);
        // The base is bound to the single placeholder; acquire was told to expect one argument.
        query.bindString(1, base);
        // Room's check that this blocking call is not made inside a coroutine-based transaction on
        // this thread; it throws if it is.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int baseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "base");
            int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "json");
            // With no match the result is null.
            if (cursor.moveToFirst()) {
                return new StoredCurrencyRate(cursor.getString(baseIndex), cursor.getString(jsonIndex));
            }
            return null;
        } finally {
            cursor.close();
            // Released right after use, unlike getAll's query, because this lookup runs once and
            // keeps no reference to it.
            query.release();
        }
    }

    @Override
    public void insert(StoredCurrencyRate currency) {
        database.assertNotSuspendingTransaction();
        // One row per transaction; a failure skips setTransactionSuccessful so endTransaction
        // rolls the write back.
        database.beginTransaction();
        try {
            insertionAdapter.insert(currency);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released after it ends, in
        // finally, so a failed delete still returns it for reuse.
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
