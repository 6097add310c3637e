/*
 * Room data-access object for two tables, promotion and location, whose rows hold string keys plus
 * a JSON string. Writes go through statements built once in the constructor and run inside a
 * transaction, so a batch commits as a whole or rolls back. Reads acquire a pooled RoomSQLiteQuery
 * and map each cursor row to a stored object. They release the cursor and the query in finally.
 * Every method first asserts that it is not inside a suspending transaction, so these calls are
 * for blocking threads.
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

import app.database.stored.StoredPromotion;
import app.database.stored.StoredQuadeLin;

import java.util.ArrayList;
import java.util.List;

public final class PromotionDao extends LocationDao {

    public final RoomDatabase database;
    public final EntityInsertionAdapter<StoredPromotion> insertionAdapterOfPromotion;
    public final EntityInsertionAdapter<StoredQuadeLin> insertionAdapterOfLocation;
    /**
     * Shared statement reused across deleteAll calls; each acquire must be paired with a release.
     */
    public final SharedSQLiteStatement deleteAllLocationsStatement;

    public PromotionDao(RoomDatabase database) {
        this.database = database;
        // INSERT OR REPLACE means a row that collides with an existing row on a unique constraint
        // replaces that row instead of failing the insert.
        insertionAdapterOfPromotion = new EntityInsertionAdapter<StoredPromotion>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, StoredPromotion value) {
                // Parameter indexes are 1-based and follow the column order in createQuery:
                // templateId is 1, contentId is 2 and json is 3. A null getter result is bound as
                // SQL NULL.
                String templateId = value.getTemplateId();
                if (templateId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, templateId);
                }
                String contentId = value.getContentId();
                if (contentId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, contentId);
                }
                String json = value.getJson();
                if (json == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, json);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `promotion` (`templateId`,`contentId`,`json`) VALUES (?,?,?)";
            }
        };
        // Same pattern for the location table: locationId is bound at index 1 and json at index 2.
        insertionAdapterOfLocation = new EntityInsertionAdapter<StoredQuadeLin>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, StoredQuadeLin value) {
                String locationId = value.getLocationId();
                if (locationId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, locationId);
                }
                String json = value.getJson();
                if (json == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, json);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `location` (`locationId`,`json`) VALUES (?,?)";
            }
        };
        // Clears the whole location table and leaves the promotion table untouched.
        deleteAllLocationsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM location";
            }
        };
    }

    @Override
    public void deleteAll() {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so the shared statement goes back to its pool even if the delete throws.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteAllLocationsStatement.acquire();
        database.beginTransaction();
        try {
            // The returned count of deleted rows is ignored.
            statement.executeUpdateDelete();
            // If this line is skipped because the delete threw, endTransaction rolls the delete
            // back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllLocationsStatement.release(statement);
        }
    }

    @Override
    public void insertLocations(List<StoredQuadeLin> locations) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Inserts every list element inside one transaction. If any insert throws, the whole
            // batch rolls back, and an empty list commits nothing.
            insertionAdapterOfLocation.insert(locations);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertPromotions(List<StoredPromotion> promotions) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Same all-or-nothing batch as insertLocations, applied to the promotion table.
            insertionAdapterOfPromotion.insert(promotions);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<StoredQuadeLin> getLocations() {
        // Takes zero bind arguments; the query comes from Room's pool and must be released.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM location", 0);
        database.assertNotSuspendingTransaction();
        // The false argument leaves the cursor uncopied, and null means no cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<StoredQuadeLin> list;
        try {
            // Column indexes are looked up by name once, before the loop, and the lookup throws if
            // a column is missing instead of relying on SELECT * order.
            int locationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locationId");
            int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "json");
            // Presized to the row count, so an empty table yields an empty list rather than null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The isNull check keeps SQL NULL as a Java null in the stored object.
                String locationId = cursor.isNull(locationIdIndex) ? null : cursor.getString(locationIdIndex);
                String json = cursor.isNull(jsonIndex) ? null : cursor.getString(jsonIndex);
                list.add(new StoredQuadeLin(locationId, json));
            }
        } finally {
            // Runs even when mapping throws, so the cursor is closed and the query returns to the
            // pool.
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public List<StoredPromotion> getPromotions() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM promotion", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<StoredPromotion> list;
        try {
            int templateIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "templateId");
            int contentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
            int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "json");
            // Three columns are read per row, matching the StoredPromotion constructor order:
            // templateId, contentId, json.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String templateId = cursor.isNull(templateIdIndex) ? null : cursor.getString(templateIdIndex);
                String contentId = cursor.isNull(contentIdIndex) ? null : cursor.getString(contentIdIndex);
                String json = cursor.isNull(jsonIndex) ? null : cursor.getString(jsonIndex);
                list.add(new StoredPromotion(templateId, contentId, json));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public StoredPromotion findPromotion(String tid, String cid) {
        // Both keys must match. In SQL a NULL column never equals a bound value, so rows whose key
        // columns are null are never found here.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM promotion WHERE templateId=? AND contentId = ?",
                2);
        query.bindString(1, tid);
        query.bindString(2, cid);
        database.assertNotSuspendingTransaction();
        StoredPromotion result = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int templateIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "templateId");
            int contentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
            int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "json");
            // Only the first matching row is mapped. If no row matches, result stays null; for
            // example, findPromotion("t1", "c1") with no such row returns null.
            if (cursor.moveToFirst()) {
                String templateId = cursor.isNull(templateIdIndex) ? null : cursor.getString(templateIdIndex);
                String contentId = cursor.isNull(contentIdIndex) ? null : cursor.getString(contentIdIndex);
                String json = cursor.isNull(jsonIndex) ? null : cursor.getString(jsonIndex);
                result = new StoredPromotion(templateId, contentId, json);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    @Override
    public StoredQuadeLin findLocationById(String id) {
        // Looks up a single location by its id and returns null when no row has that locationId.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM location WHERE locationId=?", 1);
        query.bindString(1, id);
        database.assertNotSuspendingTransaction();
        StoredQuadeLin result = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int locationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locationId");
            int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "json");
            // Any rows after the first are ignored; an empty cursor leaves the result null.
            if (cursor.moveToFirst()) {
                String locationId = cursor.isNull(locationIdIndex) ? null : cursor.getString(locationIdIndex);
                String json = cursor.isNull(jsonIndex) ? null : cursor.getString(jsonIndex);
                result = new StoredQuadeLin(locationId, json);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }

}
