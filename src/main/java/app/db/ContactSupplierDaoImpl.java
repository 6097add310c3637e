/*
 * Room's data access for stored contact suppliers: getAll reads every row into a list, insertAll
 * writes a batch and deleteAll empties the table. Each method returns an Rx type whose work runs
 * on every subscription, not at the call, so nothing touches the database until a caller
 * subscribes. The insert adapter and the delete statement are built once in the constructor and
 * shared by all calls.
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
import java.util.concurrent.Callable;

import androidx.room.RxRoom;
import app.database.stored.StoredContactSupplier;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

/**
 * Room DAO for the contactsuppliers table, one json row per supplier id. The read and the writes
 * run on subscription.
 */
public final class ContactSupplierDaoImpl extends ContactSupplierDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<StoredContactSupplier> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public ContactSupplierDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<StoredContactSupplier>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE overwrites a row whose id is already there: inserting ids 3
                // and 3 in one batch leaves a single row holding the second json.
                return "INSERT OR REPLACE INTO `contactsuppliers` (`id`,`json`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoredContactSupplier value) {
                statement.bindLong(1, value.getId());
                statement.bindString(2, value.getJson());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM contactsuppliers";
            }
        };
    }

    @Override
    public Single<List<StoredContactSupplier>> getAll() {
        // The pooled query must outlive this call because the Single may be subscribed many times;
        // it is returned to Room's pool only in finalize.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM contactsuppliers", 0);
        return RxRoom.createSingle(new Callable<List<StoredContactSupplier>>() {
            @Override
            public List<StoredContactSupplier> call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "json");
                    // Sized from the row count; an empty table gives an empty list rather than an
                    // error.
                    List<StoredContactSupplier> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new StoredContactSupplier(cursor.getInt(idIndex), cursor.getString(jsonIndex)));
                    }
                    return result;
                } finally {
                    // Closed in finally so a missing column, which makes getColumnIndexOrThrow
                    // throw, does not leak the cursor.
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
    public Completable insertAll(final List<StoredContactSupplier> models) {
        return new CompletableFromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The whole batch runs in one transaction: if any row throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back every row
                // already written.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(models);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteAll() {
        return new CompletableFromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The compiled delete is borrowed from the shared statement and handed back in
                // finally, after the transaction ends, so it can be reused.
                SupportSQLiteStatement statement = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(statement);
                }
            }
        });
    }
}
