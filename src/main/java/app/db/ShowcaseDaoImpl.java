/*
 * Keeps a set of MelroRenType values in the showcases table, one enum constant name per row, and
 * reads them back as StoredMelroRenModel objects. The adapter built in the constructor turns each
 * model into one row, and insertAll runs that adapter over a whole list inside a single
 * transaction. getAll maps every row back through valueOf.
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

import java.util.ArrayList;
import java.util.List;

import app.database.stored.StoredMelroRenModel;

/**
 * Room DAO for the showcases table, which holds the names of the showcases already seen.
 */
public final class ShowcaseDaoImpl extends ShowcaseDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<StoredMelroRenModel> insertionAdapter;

    public ShowcaseDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<StoredMelroRenModel>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE lets a row that conflicts on a unique key be overwritten instead of
                // failing the insert.
                return "INSERT OR REPLACE INTO `showcases` (`melroRenType`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StoredMelroRenModel value) {
                // Enums are stored by name.
                statement.bindString(1, value.getMelroRenType().name());
            }
        };
    }

    @Override
    public List<StoredMelroRenModel> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM showcases", 0);
        database.assertNotSuspendingTransaction();
        // The false argument runs the read outside a transaction, and null passes no cancellation
        // signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "melroRenType");
            List<StoredMelroRenModel> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // An unknown stored name throws IllegalArgumentException.
                result.add(new StoredMelroRenModel(StoredMelroRenModel.MelroRenType.valueOf(cursor.getString(typeIndex))));
            }
            return result;
        } finally {
            // Both cleanup steps run even when valueOf throws part-way through the rows.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertAll(List<StoredMelroRenModel> models) {
        database.assertNotSuspendingTransaction();
        // If any model fails, endTransaction rolls back the whole list, because
        // setTransactionSuccessful is never reached.
        database.beginTransaction();
        try {
            insertionAdapter.insert(models);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
