/*
 * Stores user preference records in the userPreferences table through Room. Temperature and
 * distance units are converted between their enums and the text names Celsius, Fahrenheit, Metric
 * and Imperial. Writes return RxJava Completables that do nothing until subscribed and then run in
 * a transaction, and getAll returns a Flowable that reruns its query whenever the table changes.
 * The insert binding turns enums into text with a switch and the two static converters turn the
 * text back on read, so both sides must use exactly the same spellings.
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

import app.database.stored.StoredUserPreferences;
import com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit;
import com.ixsatix.travel.enterprise.model.userPreferences.TemperatureUnit;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserPreferencesDaoImpl extends UserPreferencesDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<StoredUserPreferences> insertionAdapter;

  public final SharedSQLiteStatement deleteStatement;

  public UserPreferencesDaoImpl(RoomDatabase database) {
    this.database = database;
    // Binds the six fields in the insert's column order, using bindNull for any missing value; OR
    // REPLACE makes a row that clashes on a unique or primary key overwrite the old row.
    this.insertionAdapter = new EntityInsertionAdapter<StoredUserPreferences>(database) {
      @Override
      protected void bind(SupportSQLiteStatement statement, StoredUserPreferences value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getCurrencyCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCurrencyCode());
        }
        if (value.getTemperatureUnit() == null) {
          statement.bindNull(3);
        } else {
          final String _tmp;
          // The unit is stored by its fixed name; a constant other than Celsius or Fahrenheit
          // throws IllegalArgumentException, which aborts the insert.
          switch (value.getTemperatureUnit()) {
            case Celsius:
              _tmp = "Celsius";
              break;
            case Fahrenheit:
              _tmp = "Fahrenheit";
              break;
            default:
              throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value.getTemperatureUnit());
          }
          statement.bindString(3, _tmp);
        }
        if (value.getDistanceUnit() == null) {
          statement.bindNull(4);
        } else {
          final String _tmp_1;
          // Distance uses the same mapping: Metric and Imperial become their names, and anything
          // else throws so the surrounding transaction rolls back.
          switch (value.getDistanceUnit()) {
            case Metric:
              _tmp_1 = "Metric";
              break;
            case Imperial:
              _tmp_1 = "Imperial";
              break;
            default:
              throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value.getDistanceUnit());
          }
          statement.bindString(4, _tmp_1);
        }
        if (value.getOfficeCountryIso2Code() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getOfficeCountryIso2Code());
        }
        if (value.getOfficeCountryName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getOfficeCountryName());
        }
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `userPreferences` (`id`,`currencyCode`,`temperatureUnit`,`distanceUnit`,`officeCountryIso2Code`,`officeCountryName`) VALUES (?,?,?,?,?,?)";
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM userPreferences";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final StoredUserPreferences preferences) {
    return new CompletableFromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful runs only after the insert succeeds, so an unconvertible unit
        // leaves the table unchanged and the Completable signals the error.
        database.beginTransaction();
        try {
          insertionAdapter.insert(preferences);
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
        // The shared DELETE is acquired when the Completable runs, not when deleteAll is called,
        // and it is released in finally after the transaction ends so it can be reused.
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
  public Flowable<List<StoredUserPreferences>> getAll() {
    final String _sql = "SELECT * FROM userPreferences";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is acquired once and reused by every run of the callable; the Flowable emits on
    // subscription and after each change Room reports for userPreferences, such as an insert or
    // deleteAll from this class.
    return RxRoom.createFlowable(database, false, new String[]{"userPreferences"}, new Callable<List<StoredUserPreferences>>() {
      @Override
      public List<StoredUserPreferences> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
          final int _cursorIndexOfTemperatureUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "temperatureUnit");
          final int _cursorIndexOfDistanceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceUnit");
          final int _cursorIndexOfOfficeCountryIso2Code = CursorUtil.getColumnIndexOrThrow(_cursor, "officeCountryIso2Code");
          final int _cursorIndexOfOfficeCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "officeCountryName");
          final List<StoredUserPreferences> _result = new ArrayList<StoredUserPreferences>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            // The unit columns are read without an isNull check and handed to the converter, which
            // maps null to null and throws for unknown text, so a stored value such as kelvin
            // would make the Flowable error.
            final TemperatureUnit _tmpTemperatureUnit;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTemperatureUnit);
            _tmpTemperatureUnit = __temperatureUnit_stringToEnum(UserPreferencesDaoImpl.this, _tmp);
            final DistanceUnit _tmpDistanceUnit;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDistanceUnit);
            _tmpDistanceUnit = __distanceUnit_stringToEnum(UserPreferencesDaoImpl.this, _tmp_1);
            final String _tmpOfficeCountryIso2Code;
            if (_cursor.isNull(_cursorIndexOfOfficeCountryIso2Code)) {
              _tmpOfficeCountryIso2Code = null;
            } else {
              _tmpOfficeCountryIso2Code = _cursor.getString(_cursorIndexOfOfficeCountryIso2Code);
            }
            final String _tmpOfficeCountryName;
            if (_cursor.isNull(_cursorIndexOfOfficeCountryName)) {
              _tmpOfficeCountryName = null;
            } else {
              _tmpOfficeCountryName = _cursor.getString(_cursorIndexOfOfficeCountryName);
            }
            // Each row becomes one StoredUserPreferences, and an empty table yields an empty list
            // rather than null.
            _result.add(new StoredUserPreferences(_tmpId,_tmpCurrencyCode,_tmpTemperatureUnit,_tmpDistanceUnit,_tmpOfficeCountryIso2Code,_tmpOfficeCountryName));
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

  /**
   * Compares with String.equals, which is exact and case-sensitive, so "celsius" throws
   * IllegalArgumentException; a null string maps to a null unit.
   */
  public static TemperatureUnit __temperatureUnit_stringToEnum(UserPreferencesDaoImpl dao, String _value) {
    if (_value == null) {
      return null;
    } else if (_value.equals("Celsius")) {
      return TemperatureUnit.Celsius;
    } else if (_value.equals("Fahrenheit")) {
      return TemperatureUnit.Fahrenheit;
    } else {
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Works like the temperature converter: Metric and Imperial must match exactly, null maps to
   * null, and any other text such as "metric" throws IllegalArgumentException.
   */
  public static DistanceUnit __distanceUnit_stringToEnum(UserPreferencesDaoImpl dao, String _value) {
    if (_value == null) {
      return null;
    } else if (_value.equals("Metric")) {
      return DistanceUnit.Metric;
    } else if (_value.equals("Imperial")) {
      return DistanceUnit.Imperial;
    } else {
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
