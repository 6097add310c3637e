/*
 * Persists trips and their items as rows that carry a json payload next to the columns used for
 * lookups and range deletes. Every read goes through readTrips or readTripItems, which run an
 * acquired RoomSQLiteQuery, map each row by column name and release the query, and inQuery builds
 * the IN-list lookups. Fixed deletes are shared statements compiled from the SQL given in the
 * constructor and run through execute, while inserts and per-entity deletes use the adapters. The
 * replace methods run the TripDao superclass logic inside one outer transaction.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.database.stored.StoredTrip;
import app.database.stored.StoredTripItem;

/**
 * Room DAO for the trips and tripItems tables. Each write runs in its own transaction, the two
 * replace methods wrap their delete and insert in one, and each read closes its cursor and
 * releases its query.
 */
public final class TripDaoImpl extends TripDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<StoredTripItem> tripItemInsertionAdapter;
    public final EntityInsertionAdapter<StoredTrip> tripInsertionAdapter;
    public final EntityDeletionOrUpdateAdapter<StoredTripItem> tripItemDeletionAdapter;
    /**
     * Each shared statement is acquired before use and released afterwards, so its compiled form
     * can be reused on later calls.
     */
    public final SharedSQLiteStatement deleteAllTripItemsStatement;
    public final SharedSQLiteStatement deleteTripItemByIdStatement;
    public final SharedSQLiteStatement deleteTripItemsBeforeStatement;
    public final SharedSQLiteStatement deleteTripItemsBetweenStatement;
    public final SharedSQLiteStatement deleteAllTripsStatement;
    public final SharedSQLiteStatement deleteTripsBetweenStatement;

    public TripDaoImpl(RoomDatabase database) {
        this.database = database;
        // Bind positions 1 to 8 must follow the column order of the INSERT. tripId is the only
        // column bound as NULL when absent, and the other string getters must not return null,
        // because bindString throws on null.
        this.tripItemInsertionAdapter = new EntityInsertionAdapter<StoredTripItem>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tripItems` (`uid`,`tripId`,`itemId`,`timelineItemId`,`timestamp`,`type`,`dayId`,`json`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoredTripItem value) {
                statement.bindString(1, value.getId());
                if (value.getTripId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTripId());
                }
                statement.bindString(3, value.getItemId());
                statement.bindString(4, value.getTimelineItemId());
                statement.bindLong(5, value.getTimestamp());
                statement.bindString(6, value.getType());
                // dayId is written as a long but read back with getInt in readTripItems.
                statement.bindLong(7, value.getDayId());
                statement.bindString(8, value.getJson());
            }
        };
        this.tripInsertionAdapter = new EntityInsertionAdapter<StoredTrip>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `trips` (`id`,`startDateTimestamp`,`endDateTimestamp`,`json`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoredTrip value) {
                statement.bindString(1, value.getId());
                // findTripsAtTimestamp compares against these start and end values.
                statement.bindLong(2, value.getStartDateTimestamp());
                statement.bindLong(3, value.getEndDateTimestamp());
                statement.bindString(4, value.getJson());
            }
        };
        // Only the uid taken from getId is bound, so the other fields of the items passed in play
        // no part in which row is removed.
        this.tripItemDeletionAdapter = new EntityDeletionOrUpdateAdapter<StoredTripItem>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `tripItems` WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoredTripItem value) {
                statement.bindString(1, value.getId());
            }
        };
        this.deleteAllTripItemsStatement = statement(database, "DELETE FROM tripItems");
        // This matches the itemId column, not uid, so one call can remove several rows.
        this.deleteTripItemByIdStatement = statement(database, "DELETE FROM tripItems WHERE itemId = ?");
        this.deleteTripItemsBeforeStatement = statement(database, "DELETE FROM tripItems WHERE timestamp < ?");
        // BETWEEN includes both ends. With from 100 and to 200, items stamped 100 and 200 are
        // deleted too, and if from is greater than to, nothing matches.
        this.deleteTripItemsBetweenStatement = statement(database, "DELETE FROM tripItems WHERE timestamp BETWEEN ? AND ?");
        this.deleteAllTripsStatement = statement(database, "DELETE FROM trips");
        this.deleteTripsBetweenStatement = statement(database, "DELETE FROM trips WHERE startDateTimestamp BETWEEN ? AND ?");
    }

    /**
     * The sql parameter is final so the anonymous class can capture it and return it from
     * createQuery.
     */
    private static SharedSQLiteStatement statement(RoomDatabase database, final String sql) {
        return new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return sql;
            }
        };
    }

    @Override
    public List<StoredTrip> getAllTrips() {
        // The read helpers release the query they are given, so a query must not be used after it
        // is passed to one.
        return readTrips(RoomSQLiteQuery.acquire("SELECT * FROM trips", 0));
    }

    @Override
    public List<StoredTripItem> getAllTripItems() {
        return readTripItems(RoomSQLiteQuery.acquire("SELECT * FROM tripItems", 0));
    }

    @Override
    public List<StoredTrip> findTripsAtTimestamp(long timestamp) {
        // The timestamp is the left side of BETWEEN, so a trip matches when start <= timestamp <=
        // end. For example, 150 matches a trip from 100 to 200, and also a trip that ends exactly
        // at 150.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM trips WHERE ? BETWEEN startDateTimestamp AND endDateTimestamp", 1);
        query.bindLong(1, timestamp);
        return readTrips(query);
    }

    @Override
    public List<StoredTrip> findTripsByIds(List<String> tripIds) {
        // With an empty list the SQL ends in "IN()" with no placeholders, which SQLite accepts and
        // which returns no rows.
        return readTrips(inQuery("SELECT * FROM trips WHERE id IN(", tripIds));
    }

    @Override
    public StoredTrip findTripById(String tripId) {
        // LIMIT 1 caps the list at one element, so the method returns that element or null when
        // nothing matches.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM trips WHERE id = ? LIMIT 1", 1);
        query.bindString(1, tripId);
        List<StoredTrip> result = readTrips(query);
        return result.isEmpty() ? null : result.get(0);
    }

    @Override
    public List<StoredTripItem> findTripItemsByTripId(String tripId) {
        // Equality never matches a NULL tripId, so items that have no trip are never returned
        // here.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tripItems WHERE tripId = ?", 1);
        query.bindString(1, tripId);
        return readTripItems(query);
    }

    @Override
    public List<StoredTripItem> findTripItemsByTripIds(List<String> tripIds) {
        return readTripItems(inQuery("SELECT * FROM tripItems WHERE tripId IN(", tripIds));
    }

    @Override
    public StoredTripItem findTripItemByUid(String uid) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tripItems WHERE uid = ? LIMIT 1", 1);
        query.bindString(1, uid);
        List<StoredTripItem> result = readTripItems(query);
        return result.isEmpty() ? null : result.get(0);
    }

    @Override
    public List<StoredTripItem> findTripItemsByItemId(String itemId) {
        // Unlike the uid and timelineItemId lookups, this query has no LIMIT, so every row sharing
        // the itemId is returned.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tripItems WHERE itemId = ?", 1);
        query.bindString(1, itemId);
        return readTripItems(query);
    }

    @Override
    public StoredTripItem findTripItemByTimelineItemId(String timelineItemId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tripItems WHERE timelineItemId = ? LIMIT 1", 1);
        query.bindString(1, timelineItemId);
        List<StoredTripItem> result = readTripItems(query);
        return result.isEmpty() ? null : result.get(0);
    }

    @Override
    public List<StoredTripItem> findTripItemsBetween(long from, long to) {
        // Both ends are inclusive, the same range rule that deleteTripItemsBetween uses.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tripItems WHERE timestamp BETWEEN ? AND ?", 2);
        query.bindLong(1, from);
        query.bindLong(2, to);
        return readTripItems(query);
    }

    @Override
    public void deleteAllTripItems() {
        // Passing null for both numbers means this statement has no placeholders to bind.
        execute(deleteAllTripItemsStatement, null, null);
    }

    @Override
    public void deleteTripItems(StoredTripItem... tripItems) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple runs the uid delete once per item inside this transaction, so a
            // failure part-way leaves none of the items deleted.
            tripItemDeletionAdapter.handleMultiple(tripItems);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteTripItemById(String tripItemId) {
        database.assertNotSuspendingTransaction();
        // The statement is bound before the transaction starts, and the finally block returns it
        // to the shared statement even when the delete throws.
        SupportSQLiteStatement statement = deleteTripItemByIdStatement.acquire();
        statement.bindString(1, tripItemId);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteTripItemByIdStatement.release(statement);
        }
    }

    @Override
    public void insertTripItems(List<StoredTripItem> items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // An item whose key conflicts with a stored row replaces that row rather than failing
            // the batch.
            tripItemInsertionAdapter.insert(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteTripItemsBefore(long timestamp) {
        // Only the first placeholder is bound, and the comparison is strict, so an item stamped
        // exactly at timestamp is kept.
        execute(deleteTripItemsBeforeStatement, timestamp, null);
    }

    @Override
    public void deleteTripItemsBetween(long from, long to) {
        execute(deleteTripItemsBetweenStatement, from, to);
    }

    @Override
    public void replaceTripItemsBetween(List<StoredTripItem> items, long from, long to) {
        database.beginTransaction();
        try {
            // Any transaction that the superclass code begins nests inside this one. If one of
            // them ends without success, this outer transaction cannot commit either.
            super.replaceTripItemsBetween(items, from, to);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertTrips(List<StoredTrip> trips) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            tripInsertionAdapter.insert(trips);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAllTrips() {
        execute(deleteAllTripsStatement, null, null);
    }

    @Override
    public void deleteTripsBetween(long from, long to) {
        // Only startDateTimestamp is tested. A trip that starts inside the range is deleted even
        // if it ends after to, and a trip that started before from survives.
        execute(deleteTripsBetweenStatement, from, to);
    }

    @Override
    public void replaceTripsBetween(List<StoredTrip> trips, long from, long to) {
        database.beginTransaction();
        try {
            super.replaceTripsBetween(trips, from, to);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Runs a shared statement in its own transaction, binding the given numbers (null ones are
     * not bound) to its first and second placeholder.
     */
    private void execute(SharedSQLiteStatement shared, Long first, Long second) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = shared.acquire();
        // The nullable Long parameters let one helper serve statements with zero, one or two
        // placeholders, bound in the order they appear in the SQL.
        if (first != null) {
            statement.bindLong(1, first);
        }
        if (second != null) {
            statement.bindLong(2, second);
        }
        database.beginTransaction();
        try {
            // The count of affected rows that executeUpdateDelete returns is not used.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is released only after the transaction ends, so it is not handed out
            // again while still in use.
            shared.release(statement);
        }
    }

    /** A query ending in IN(...) with one placeholder per id. */
    private static RoomSQLiteQuery inQuery(String prefix, List<String> ids) {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append(prefix);
        StringUtil.appendPlaceholders(builder, ids.size());
        builder.append(")");
        // For three ids the SQL becomes "... IN(?,?,?)" and the query is acquired with three bind
        // slots.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), ids.size());
        // SQLite parameter positions start at 1.
        int index = 1;
        for (String id : ids) {
            // A null id is bound as NULL, which equals nothing in an IN test, so it matches no
            // row.
            if (id == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, id);
            }
            index++;
        }
        return query;
    }

    private List<StoredTrip> readTrips(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter. A
            // missing column throws IllegalArgumentException.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startDateTimestamp");
            int endIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endDateTimestamp");
            int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "json");
            // Sizing from getCount avoids regrowth, and an empty result gives an empty list, not
            // null.
            List<StoredTrip> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new StoredTrip(cursor.getString(idIndex), cursor.getLong(startIndex), cursor.getLong(endIndex), cursor.getString(jsonIndex)));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    private List<StoredTripItem> readTripItems(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            // tripId is the only column read with an isNull check, which matches the nullable
            // binding in the insertion adapter.
            int tripIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tripId");
            int itemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemId");
            int timelineItemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timelineItemId");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int dayIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dayId");
            int jsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "json");
            List<StoredTripItem> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new StoredTripItem(
                        cursor.getString(uidIndex),
                        cursor.isNull(tripIdIndex) ? null : cursor.getString(tripIdIndex),
                        cursor.getString(itemIdIndex),
                        cursor.getString(timelineItemIdIndex),
                        cursor.getLong(timestampIndex),
                        cursor.getString(typeIndex),
                        cursor.getInt(dayIdIndex),
                        cursor.getString(jsonIndex)));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
