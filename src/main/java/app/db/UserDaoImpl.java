/*
 * Keeps StoredUser rows keyed by version, together with an update time and a json payload, and
 * exposes them through RxJava. findByVersion and findLatest both hand an acquired query to
 * observe, which builds a Flowable that reuses that one query object on every re-run. insert and
 * deleteAll only build Completables. Each subscription runs its callable afresh inside its own
 * transaction, so nothing is written until something subscribes.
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.database.stored.StoredUser;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

/**
 * Room DAO for the user table, one json row per model version. The reads are Flowables that query
 * again whenever the table changes; the writes are Completables that run on subscription.
 */
public final class UserDaoImpl extends UserDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<StoredUser> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public UserDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<StoredUser>(database) {
            @Override
            public String createQuery() {
                // Saving a version that conflicts on a unique key replaces the stored row instead
                // of failing.
                return "INSERT OR REPLACE INTO `user` (`version`,`last_updated`,`json`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoredUser value) {
                // Positions 1 to 3 must follow the column order in the INSERT above.
                statement.bindLong(1, value.getVersion());
                statement.bindLong(2, value.getUpdatedAt());
                statement.bindString(3, value.getJson());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM user";
            }
        };
    }

    @Override
    public Flowable<List<StoredUser>> findByVersion(int version) {
        // LIMIT 1 means the emitted list holds at most one user. An unknown version emits an empty
        // list rather than an error.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user WHERE version = ? LIMIT 1", 1);
        query.bindLong(1, version);
        return observe(query);
    }

    @Override
    public Flowable<List<StoredUser>> findLatest() {
        // Descending order with LIMIT 1 picks the highest version. An empty table emits an empty
        // list.
        return observe(RoomSQLiteQuery.acquire("SELECT * FROM user ORDER BY version DESC LIMIT 1", 0));
    }

    private Flowable<List<StoredUser>> observe(final RoomSQLiteQuery query) {
        // The false argument runs each read outside a transaction, and the table array limits
        // re-runs to changes in user.
        return RxRoom.createFlowable(database, false, new String[]{"user"}, new Callable<List<StoredUser>>() {
            @Override
            public List<StoredUser> call() throws Exception {
                // The query is not released here because every re-run after a table change uses
                // this same object.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
                    int updatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
                    int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "json");
                    List<StoredUser> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // version is read with getInt although the adapter binds it as a long.
                        result.add(new StoredUser(cursor.getInt(versionIndex), cursor.getLong(updatedIndex), cursor.getString(jsonIndex)));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            // Releases the query once the callable is garbage collected.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Completable insert(final StoredUser store) {
        // Subscribing twice inserts twice. With OR REPLACE, the second insert just rewrites the
        // same row.
        return new CompletableFromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // If the insert throws, endTransaction rolls it back and the exception reaches the
                // subscriber as an error.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(store);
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
                // The statement is acquired before the transaction and released in finally, after
                // the transaction ends, even on failure.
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
