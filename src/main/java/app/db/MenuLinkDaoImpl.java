/*
 * Stores menu links as label and json pairs in the menulink table through Room, using synchronous
 * methods that run on the calling thread. insertAll writes a whole list inside one transaction,
 * and deleteAll clears the table with one shared compiled statement. getAll reads every row back
 * into new StoredMenuLink objects. Each method first asserts that no suspending transaction is
 * active before it touches the database.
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

import app.database.stored.StoredMenuLink;

import java.util.ArrayList;
import java.util.List;

public final class MenuLinkDaoImpl extends MenuLinkDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<StoredMenuLink> insertionAdapter;

  public final SharedSQLiteStatement deleteStatement;

  public MenuLinkDaoImpl(RoomDatabase database) {
    this.database = database;
    // Binds label and then json to the two placeholders in the insert's column order, using
    // bindNull for missing values; OR REPLACE overwrites a row that clashes on a unique or primary
    // key.
    this.insertionAdapter = new EntityInsertionAdapter<StoredMenuLink>(database) {
      @Override
      protected void bind(SupportSQLiteStatement statement, StoredMenuLink value) {
        if (value.getLabel() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getLabel());
        }
        if (value.getJson() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getJson());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `menulink` (`label`,`json`) VALUES (?,?)";
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM menulink";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<StoredMenuLink> menuLinks) {
    database.assertNotSuspendingTransaction();
    // If any link fails to insert, setTransactionSuccessful is skipped and endTransaction rolls
    // back the whole list; an empty list just commits an empty transaction.
    database.beginTransaction();
    try {
      insertionAdapter.insert(menuLinks);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so later
    // calls can reuse the same compiled DELETE.
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  @Override
  public List<StoredMenuLink> getAll() {
    final String _sql = "SELECT * FROM menulink";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // The cursor is closed and the query released in finally even when a column lookup throws;
    // getColumnIndexOrThrow fails if label or json is missing from the result.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final List<StoredMenuLink> _result = new ArrayList<StoredMenuLink>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        _result.add(new StoredMenuLink(_tmpLabel,_tmpJson));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
