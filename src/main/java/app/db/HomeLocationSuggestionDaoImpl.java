/*
 * Persists home-location suggestions in the homeLocationSuggestion table through Room. Writes are
 * returned as RxJava Completables and reads as a Flowable. A write does nothing until its
 * Completable is subscribed, because the work sits in a callable that runs only then. Each write
 * runs inside a transaction, and deleteAll reuses one shared compiled statement. getAll reruns its
 * query whenever Room reports that the table changed, so a write through insertAll or deleteAll
 * pushes a fresh list to its subscribers.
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

import app.database.stored.StoredHomeLocationSuggestion;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HomeLocationSuggestionDaoImpl extends HomeLocationSuggestionDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<StoredHomeLocationSuggestion> insertionAdapter;

  public final SharedSQLiteStatement deleteStatement;

  public HomeLocationSuggestionDaoImpl(RoomDatabase database) {
    this.database = database;
    // Binds json to the first placeholder, as NULL when it is missing, and the id to the second;
    // the bind positions must match the column order in createQuery.
    this.insertionAdapter = new EntityInsertionAdapter<StoredHomeLocationSuggestion>(database) {
      @Override
      protected void bind(SupportSQLiteStatement statement, StoredHomeLocationSuggestion value) {
        if (value.getJson() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getJson());
        }
        statement.bindLong(2, value.getId());
      }

      // A homeLocationId of 0 is stored as NULL.
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique or primary key overwrites the old row
        // instead of failing the batch.
        return "INSERT OR REPLACE INTO `homeLocationSuggestion` (`json`,`homeLocationId`) VALUES (?,nullif(?, 0))";
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM homeLocationSuggestion";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAll(final List<StoredHomeLocationSuggestion> suggestions) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful is reached only if every row inserts; otherwise endTransaction
        // in finally rolls back, so a failure on the third of five suggestions leaves none stored
        // and the Completable signals the error.
        database.beginTransaction();
        try {
          insertionAdapter.insert(suggestions);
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
        // The shared statement is acquired outside the transaction and released in finally after
        // the transaction ends, so the next call can reuse the compiled DELETE.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          deleteStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<StoredHomeLocationSuggestion>> getAll() {
    final String _sql = "SELECT * FROM homeLocationSuggestion";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is acquired once here and reused by every run of the callable; the Flowable emits
    // on subscription and again each time the homeLocationSuggestion table is invalidated.
    return RxRoom.createFlowable(database, false, new String[]{"homeLocationSuggestion"}, new Callable<List<StoredHomeLocationSuggestion>>() {
      @Override
      public List<StoredHomeLocationSuggestion> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final int _cursorIndexOfHomeLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "homeLocationId");
          final List<StoredHomeLocationSuggestion> _result = new ArrayList<StoredHomeLocationSuggestion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpJson;
            if (_cursor.isNull(_cursorIndexOfJson)) {
              _tmpJson = null;
            } else {
              _tmpJson = _cursor.getString(_cursorIndexOfJson);
            }
            final StoredHomeLocationSuggestion _item = new StoredHomeLocationSuggestion(_tmpJson);
            // Unlike json, homeLocationId is read with getInt without a null check, and it is set
            // after construction rather than passed to the constructor.
            _item.setId(_cursor.getInt(_cursorIndexOfHomeLocationId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query once the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
