/*
 * Keeps a table of places with a frequency counter and exposes synchronous Room operations on it.
 * insert writes or replaces a whole place row, and incrementFrequency adds one to a single place's
 * counter inside the database, matched by placeId. getAll and findById map rows back into
 * StoredFrequentPlace objects. Every operation first asserts that no suspending transaction is
 * active and then runs on the calling thread. The writes each run in their own transaction, while
 * the two reads open none.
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

import app.database.stored.StoredFrequentPlace;

import java.util.ArrayList;
import java.util.List;

public final class PlaceRoomDao extends PlaceDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<StoredFrequentPlace> insertionAdapter;

  public final SharedSQLiteStatement incrementFrequencyStatement;

  public PlaceRoomDao(RoomDatabase database) {
    this.database = database;
    // Binds the five fields in the order of the insert's column list; every field, frequency
    // included, goes in as NULL when absent, and frequency is bound as a long.
    this.insertionAdapter = new EntityInsertionAdapter<StoredFrequentPlace>(database) {
      @Override
      protected void bind(SupportSQLiteStatement statement, StoredFrequentPlace value) {
        if (value.getPlaceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getPlaceId());
        }
        if (value.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDescription());
        }
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSubTitle());
        }
        if (value.getFrequency() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getFrequency());
        }
      }

      @Override
      public String createQuery() {
        // OR REPLACE turns a clash on a unique or primary key into an overwrite of the old row, so
        // the stored frequency is replaced by the inserted value rather than kept.
        return "INSERT OR REPLACE INTO `place` (`placeId`,`description`,`title`,`subTitle`,`frequency`) VALUES (?,?,?,?,?)";
      }
    };
    this.incrementFrequencyStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The addition happens in SQL, so no read-modify-write is needed; a NULL frequency stays
        // NULL because NULL + 1 is NULL, and an unknown placeId updates zero rows without error.
        final String _query = "UPDATE place SET frequency = frequency + 1 WHERE placeId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final StoredFrequentPlace place) {
    database.assertNotSuspendingTransaction();
    // A failing insert skips setTransactionSuccessful, so endTransaction rolls it back and the
    // exception reaches the caller.
    database.beginTransaction();
    try {
      insertionAdapter.insert(place);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void incrementFrequency(final String placeId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = incrementFrequencyStatement.acquire();
    // placeId is bound before the transaction begins, and the statement is released in finally so
    // the next call can reuse the shared UPDATE.
    _stmt.bindString(1, placeId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      incrementFrequencyStatement.release(_stmt);
    }
  }

  @Override
  public List<StoredFrequentPlace> getAll() {
    // ORDER BY frequency sorts ascending, and SQLite puts NULLs first, so frequencies 3, NULL and
    // 1 come back as NULL, 1, 3, with the least frequent place first.
    final String _sql = "SELECT * FROM place ORDER BY frequency";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      // getCount sizes the list up front and each row becomes one object; a NULL column becomes a
      // null field, so frequency becomes a null Integer rather than 0.
      final List<StoredFrequentPlace> _result = new ArrayList<StoredFrequentPlace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        final Integer _tmpFrequency;
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _tmpFrequency = null;
        } else {
          _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        }
        _result.add(new StoredFrequentPlace(_tmpPlaceId,_tmpDescription,_tmpTitle,_tmpSubTitle,_tmpFrequency));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StoredFrequentPlace findById(final String placeId) {
    // LIMIT 1 stops after the first match, and the query has one placeholder, so acquire is asked
    // for one argument slot.
    final String _sql = "SELECT * FROM place WHERE placeId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, placeId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final StoredFrequentPlace _result;
      // moveToFirst returns false on an empty result, which makes findById return null for an
      // unknown placeId instead of throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpPlaceId;
        if (_cursor.isNull(_cursorIndexOfPlaceId)) {
          _tmpPlaceId = null;
        } else {
          _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        final Integer _tmpFrequency;
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _tmpFrequency = null;
        } else {
          _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
        }
        _result = new StoredFrequentPlace(_tmpPlaceId,_tmpDescription,_tmpTitle,_tmpSubTitle,_tmpFrequency);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so neither leaks when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
