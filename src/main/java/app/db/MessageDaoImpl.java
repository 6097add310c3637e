/*
 * Keeps messages as rows of an id, an optional notification reference, a visibility timestamp and
 * json. It offers lookups by id, by reference and by a list of ids, plus bulk inserts, updates and
 * deletes. Insert and update share one binding helper, so both write the four columns in the same
 * positions. The Rx readers all go through one mapping helper that leaves the query acquired,
 * because each Rx callable keeps its own query for reuse and frees it on collection. The id-list
 * methods build their SQL per call with one placeholder per id, while the fixed deletes reuse
 * shared statements.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.database.stored.StoredMessage;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

/**
 * Room DAO for the messages table. getAll queries again whenever the table changes, the Singles
 * query on subscription (one with no row fails), update runs on subscription, and the other
 * writes run at once, each in its own transaction.
 */
public final class MessageDaoImpl extends MessageDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<StoredMessage> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<StoredMessage> updateAdapter;
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteVisibleBetweenStatement;

    public MessageDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<StoredMessage>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `messages` (`id`,`notificationReference`,`visibleFromTimestamp`,`json`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoredMessage value) {
                bindMessage(statement, value);
            }
        };
        // UPDATE OR REPLACE means that if the new values clash with another row on a unique key,
        // that other row is removed instead of the update failing.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<StoredMessage>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `messages` SET `id` = ?,`notificationReference` = ?,`visibleFromTimestamp` = ?,`json` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoredMessage value) {
                bindMessage(statement, value);
                // The fifth slot is the WHERE id, bound to the same id as slot 1. Each message
                // therefore updates the row with its own id, and the id itself stays unchanged.
                statement.bindString(5, value.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM messages";
            }
        };
        this.deleteVisibleBetweenStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // BETWEEN includes both ends. With from = 100 and to = 200, rows at 100 and at 200
                // are deleted too, and a from greater than to deletes nothing.
                return "DELETE FROM messages WHERE visibleFromTimestamp BETWEEN ? AND ?";
            }
        };
    }

    /**
     * Positions follow the column order of the INSERT, which the UPDATE repeats in its first four
     * slots. notificationReference is the only column bound as NULL when absent, while id and json
     * go straight to bindString.
     */
    private static void bindMessage(SupportSQLiteStatement statement, StoredMessage value) {
        statement.bindString(1, value.getId());
        if (value.getNotificationReference() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getNotificationReference());
        }
        statement.bindLong(3, value.getVisibleFromTimestamp());
        statement.bindString(4, value.getJson());
    }

    @Override
    public Observable<List<StoredMessage>> getAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages", 0);
        // Unlike the Singles, this emits on subscription and again after every change to the
        // messages table.
        return RxRoom.createObservable(database, false, new String[]{"messages"}, new Callable<List<StoredMessage>>() {
            @Override
            public List<StoredMessage> call() throws Exception {
                return read(query);
            }

            // Releases the query once the callable is garbage collected.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public void insertAll(List<StoredMessage> messages) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If any message fails, setTransactionSuccessful is never reached and endTransaction
            // rolls back the whole batch.
            insertionAdapter.insert(messages);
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
            // The statement is released after the transaction ends, even on failure, so the next
            // call can reuse it.
            deleteAllStatement.release(statement);
        }
    }

    @Override
    public Single<StoredMessage> findByNotificationReference(String notificationReference) {
        // The query is acquired and bound now but runs only when the Single is subscribed to.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages where notificationReference = ?", 1);
        query.bindString(1, notificationReference);
        return first(query);
    }

    @Override
    public Single<StoredMessage> findById(String id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages where id = ?", 1);
        query.bindString(1, id);
        return first(query);
    }

    @Override
    public Single<List<StoredMessage>> findByIds(List<String> ids) {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT * FROM messages where id IN(");
        // There is one placeholder per id: three ids give IN(?,?,?), and the argument count passed
        // to acquire matches it.
        StringUtil.appendPlaceholders(builder, ids.size());
        builder.append(")");
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), ids.size());
        int index = 1;
        for (String id : ids) {
            // A null id is bound as NULL. Under SQL rules id = NULL is never true, so it matches
            // no row.
            if (id == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, id);
            }
            index++;
        }
        // Each subscription runs the query again. Rows do not necessarily come back in the order
        // of ids, and ids with no row are simply absent.
        return RxRoom.createSingle(new Callable<List<StoredMessage>>() {
            @Override
            public List<StoredMessage> call() throws Exception {
                return read(query);
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public void deleteByIds(List<String> ids) {
        database.assertNotSuspendingTransaction();
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE FROM messages where id IN(");
        StringUtil.appendPlaceholders(builder, ids.size());
        builder.append(")");
        // This statement is compiled fresh on every call, since its placeholder count changes with
        // the list size.
        SupportSQLiteStatement statement = database.compileStatement(builder.toString());
        int index = 1;
        for (String id : ids) {
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, id);
            }
            index++;
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteVisibleBetween(long from, long to) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteVisibleBetweenStatement.acquire();
        statement.bindLong(1, from);
        statement.bindLong(2, to);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteVisibleBetweenStatement.release(statement);
        }
    }

    @Override
    public Completable update(final List<StoredMessage> messages) {
        // Nothing runs until subscription, and each subscription applies the updates again in a
        // fresh transaction.
        return new CompletableFromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // handleMultiple runs the update once per message; a message whose id has no
                    // row changes nothing.
                    updateAdapter.handleMultiple(messages);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    /** Emits the first row on subscription; with no row the Single fails, as Room's does. */
    private Single<StoredMessage> first(final RoomSQLiteQuery query) {
        return RxRoom.createSingle(new Callable<StoredMessage>() {
            @Override
            public StoredMessage call() throws Exception {
                List<StoredMessage> result = read(query);
                if (result.isEmpty()) {
                    // The message carries the SQL text, which shows which lookup found nothing.
                    throw new IllegalStateException("Query returned empty result set: " + query.getSql());
                }
                return result.get(0);
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    /** Reads every row; the query stays acquired, since the Rx callers run it again. */
    private List<StoredMessage> read(RoomSQLiteQuery query) {
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int referenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationReference");
            int visibleFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visibleFromTimestamp");
            int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "json");
            List<StoredMessage> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // notificationReference is the only column checked for NULL before it is read, and
                // the timestamp is read as a long.
                result.add(new StoredMessage(
                        cursor.getString(idIndex),
                        cursor.isNull(referenceIndex) ? null : cursor.getString(referenceIndex),
                        cursor.getLong(visibleFromIndex),
                        cursor.getString(jsonIndex)));
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}
