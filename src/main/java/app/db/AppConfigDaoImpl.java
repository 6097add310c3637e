/*
 * Stores and looks up app configuration rows, each made of an int version, a long last-updated
 * value and a JSON string, and returns the work as RxJava types. Nothing touches the database
 * until the returned Completable or Single is subscribed. Each subscription runs its callable
 * again, so subscribing to a Single a second time reruns the same query. Queries are acquired and
 * bound when the method is called, and they are released only when the callable object is
 * finalized, because every run of the callable reuses them.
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

import app.database.stored.StoredAppConfig;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class AppConfigDaoImpl extends AppConfigDao {
    public final RoomDatabase database;
    /**
     * Binds version, last_updated and json by position; only insert uses it.
     */
    public final EntityInsertionAdapter<StoredAppConfig> insertionAdapter;

    @Override
    public Completable insert(final StoredAppConfig storedAppConfig) {
        // Deferred: the transaction opens on each subscription, not when insert is called.
        return new CompletableFromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                AppConfigDaoImpl.this.database.beginTransaction();
                try {
                    // A row that conflicts on a unique key replaces the stored one, so inserting
                    // an existing version overwrites that row.
                    AppConfigDaoImpl.this.insertionAdapter.insert(storedAppConfig);
                    AppConfigDaoImpl.this.database.setTransactionSuccessful();
                    return null;
                } finally {
                    AppConfigDaoImpl.this.database.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<List<StoredAppConfig>> findByVersion(int version) {
        // LIMIT 1 caps the list at one element; a version with no row gives an empty list.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM appconfig WHERE version = ? LIMIT 1", 1);
        query.bindLong(1, version);
        // The version is bound here, outside the callable, so every subscription queries the same
        // version.
        return RxRoom.createSingle(new Callable<List<StoredAppConfig>>() {
            @Override
            public List<StoredAppConfig> call() throws Exception {
                Cursor query2 = DBUtil.query(AppConfigDaoImpl.this.database, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "version");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "last_updated");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "json");
                    ArrayList arrayList = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        // version and last_updated are read as int and long, and only json can
                        // come back null.
                        arrayList.add(new StoredAppConfig(query2.getInt(columnIndexOrThrow), query2.getLong(columnIndexOrThrow2), query2.isNull(columnIndexOrThrow3) ? null : query2.getString(columnIndexOrThrow3)));
                    }
                    return arrayList;
                } finally {
                    query2.close();
                }
            }

            @Override
            public void finalize() {
                // Released here rather than at the end of call, because the Single may run call
                // more than once and needs the query each time.
                query.release();
            }
        });
    }

    @Override
    public Single<List<StoredAppConfig>> findLatest() {
        // Descending version order with LIMIT 1 picks the highest version. With stored versions 3,
        // 5 and 4, the list holds only the row for 5; an empty table yields an empty list.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM appconfig ORDER BY version DESC LIMIT 1", 0);
        return RxRoom.createSingle(new Callable<List<StoredAppConfig>>() {
            @Override
            public List<StoredAppConfig> call() throws Exception {
                Cursor query2 = DBUtil.query(AppConfigDaoImpl.this.database, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "version");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "last_updated");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "json");
                    ArrayList arrayList = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        arrayList.add(new StoredAppConfig(query2.getInt(columnIndexOrThrow), query2.getLong(columnIndexOrThrow2), query2.isNull(columnIndexOrThrow3) ? null : query2.getString(columnIndexOrThrow3)));
                    }
                    return arrayList;
                } finally {
                    query2.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    public AppConfigDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<StoredAppConfig>(roomDatabase) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `appconfig` (`version`,`last_updated`,`json`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoredAppConfig storedAppConfig) {
                statement.bindLong(1, storedAppConfig.getVersion());
                // The updatedAt value fills the last_updated column.
                statement.bindLong(2, storedAppConfig.getUpdatedAt());
                String str = storedAppConfig.getJson();
                if (str == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str);
                }
            }
        };
        new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM appconfig";
            }
        };
    }
}
