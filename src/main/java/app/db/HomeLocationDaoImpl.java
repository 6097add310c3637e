/*
 * Exposes the saved home location rows and their suggestion rows as streams that emit a fresh list
 * each time the watched table changes, and clears either table on demand. Each stream owns one
 * pooled query for its whole life. The callable runs that query again on every emission and frees
 * it only when the callable itself is collected. Both deletes share one helper, which acquires the
 * table's shared statement, runs it inside a transaction and gives it back. Nothing is read or
 * deleted until a stream or Completable is subscribed to.
 */
package app.db;

import android.database.Cursor;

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

import app.database.stored.StoredHomeLocation;
import app.database.stored.StoredHomeLocationSuggestion;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

/**
 * Room DAO for the homeLocation and homeLocationSuggestion tables of the profile database. The
 * reads are Flowables that query again whenever their table changes; the deletes are Completables
 * that run on subscription.
 */
public final class HomeLocationDaoImpl extends HomeLocationDao {
    public final RoomDatabase database;
    public final SharedSQLiteStatement deleteHomeLocationStatement;
    public final SharedSQLiteStatement deleteHomeLocationSuggestionStatement;

    public HomeLocationDaoImpl(RoomDatabase database) {
        this.database = database;
        this.deleteHomeLocationStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM homeLocation";
            }
        };
        this.deleteHomeLocationSuggestionStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM homeLocationSuggestion";
            }
        };
    }

    @Override
    public Flowable<List<StoredHomeLocation>> getHomeLocation() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM homeLocation", 0);
        // Passing false means the read is not wrapped in a transaction. The table array tells Room
        // which tables' changes trigger a rerun, so a write to any other table emits nothing here.
        return RxRoom.createFlowable(database, false, new String[]{"homeLocation"}, new Callable<List<StoredHomeLocation>>() {
            @Override
            public List<StoredHomeLocation> call() throws Exception {
                // The query is not released after the read, since the same object runs again on
                // each change to the table.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "json");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    List<StoredHomeLocation> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The constructor takes only the json, so the row id is set afterwards
                        // from the id column.
                        StoredHomeLocation item = new StoredHomeLocation(cursor.getString(jsonIndex));
                        item.setId(cursor.getInt(idIndex));
                        result.add(item);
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
    public Flowable<List<StoredHomeLocationSuggestion>> getHomeLocationSuggestion() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM homeLocationSuggestion", 0);
        return RxRoom.createFlowable(database, false, new String[]{"homeLocationSuggestion"}, new Callable<List<StoredHomeLocationSuggestion>>() {
            @Override
            public List<StoredHomeLocationSuggestion> call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "json");
                    // Suggestions keep their id in a column named homeLocationId, and that value
                    // becomes the object's id.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "homeLocationId");
                    List<StoredHomeLocationSuggestion> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        StoredHomeLocationSuggestion item = new StoredHomeLocationSuggestion(cursor.getString(jsonIndex));
                        item.setId(cursor.getInt(idIndex));
                        result.add(item);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            // The same release-on-collection rule applies as for the home location stream. Until
            // then the query stays out of Room's pool.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Completable deleteHomeLocation() {
        return delete(deleteHomeLocationStatement);
    }

    @Override
    public Completable deleteHomeLocationSuggestion() {
        return delete(deleteHomeLocationSuggestionStatement);
    }

    /**
     * Each subscription to the returned Completable runs the delete again. The statement is handed
     * back in finally whether or not the delete throws.
     */
    private Completable delete(final SharedSQLiteStatement shared) {
        return new CompletableFromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                SupportSQLiteStatement statement = shared.acquire();
                // Committing is explicit: an exception before setTransactionSuccessful makes
                // endTransaction roll the delete back.
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                    shared.release(statement);
                }
            }
        });
    }
}
