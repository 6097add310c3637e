/*
 * Stores and reads StoredSurvey rows as three strings: surveyId, tripItemId and json. The
 * constructor builds one insertion adapter and two shared delete statements on the given database,
 * and the write methods reuse them. The three finders go through the private read, which maps rows
 * to objects and frees the cursor and query. Every public method first asserts it is not inside a
 * suspending transaction.
 */
package dao;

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

import app.database.stored.StoredSurvey;
import app.db.SurveyDao;

/**
 * Room DAO for the survey table, keyed by survey and trip item. Each write runs in its own
 * transaction, and each read closes its cursor and releases its query.
 */
public final class SurveyDaoImpl extends SurveyDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<StoredSurvey> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteWithoutTripItemStatement;

    public SurveyDaoImpl(RoomDatabase database) {
        this.database = database;
        // INSERT OR REPLACE replaces an existing row that clashes on a key instead of failing, so
        // storing a survey again for the same keys overwrites its json.
        this.insertionAdapter = new EntityInsertionAdapter<StoredSurvey>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `survey` (`surveyId`,`tripItemId`,`json`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoredSurvey value) {
                // Bind indices are 1-based and follow the column list of the INSERT; keep both in
                // step.
                statement.bindString(1, value.getSurveyId());
                statement.bindString(2, value.getTripItemId());
                statement.bindString(3, value.getJson());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM survey";
            }
        };
        this.deleteWithoutTripItemStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Matches only rows whose tripItemId equals the empty string; rows with any other
                // tripItemId stay.
                return "DELETE FROM survey WHERE tripItemId = ''";
            }
        };
    }

    @Override
    public void insertAll(List<StoredSurvey> models) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list is written in one transaction: if any row throws, none of the list is
            // kept.
            insertionAdapter.insert(models);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<StoredSurvey> getAll() {
        return read(RoomSQLiteQuery.acquire("SELECT * FROM survey", 0));
    }

    @Override
    public StoredSurvey findBySurveyAndTripItem(String surveyId, String tripItemId) {
        // Both keys must match; LIMIT 1 leaves at most one row, and no match gives null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM survey WHERE surveyId = ? AND tripItemId = ? LIMIT 1", 2);
        query.bindString(1, surveyId);
        query.bindString(2, tripItemId);
        List<StoredSurvey> result = read(query);
        return result.isEmpty() ? null : result.get(0);
    }

    @Override
    public StoredSurvey findBySurveyId(String surveyId) {
        // Only surveyId is matched, so several rows for different trip items can qualify. With no
        // ORDER BY, which one LIMIT 1 keeps is not fixed.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM survey WHERE surveyId = ? LIMIT 1", 1);
        query.bindString(1, surveyId);
        List<StoredSurvey> result = read(query);
        return result.isEmpty() ? null : result.get(0);
    }

    private List<StoredSurvey> read(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Columns are looked up by name, so SELECT * does not depend on column order; a
            // missing column throws before any row is read.
            int surveyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "surveyId");
            int tripItemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tripItemId");
            int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "json");
            List<StoredSurvey> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new StoredSurvey(cursor.getString(surveyIdIndex), cursor.getString(tripItemIdIndex), cursor.getString(jsonIndex)));
            }
            return result;
        } finally {
            cursor.close();
            // Releasing hands the query back to Room's pool, so it must not be used after read
            // returns.
            query.release();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        // setTransactionSuccessful is reached only when the delete did not throw, so
        // endTransaction commits then and rolls back otherwise; the statement is released either
        // way.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(statement);
        }
    }

    @Override
    public void deleteAllWhereAnswerIdIsNull() {
        database.assertNotSuspendingTransaction();
        // Runs the empty-tripItemId delete from the constructor, with the same commit-or-rollback
        // handling as deleteAll.
        SupportSQLiteStatement statement = deleteWithoutTripItemStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteWithoutTripItemStatement.release(statement);
        }
    }
}
