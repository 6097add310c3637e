/*
 * Room access to the minovo table: a full read, a bulk upsert where REPLACE overwrites rows that
 * share a primary key, a full wipe, and a lookup by trip item.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.database.stored.StoredActionable

@Dao
abstract class ActionableDao {
    @Query("SELECT * FROM minovo")
    abstract fun getAll(): List<StoredActionable>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(minovo: List<StoredActionable>)

    @Query("DELETE FROM minovo")
    abstract fun deleteAll()

    /**
     * A row is returned only when tripItemId, dayId and dayIndex all match.
     */
    @Query("SELECT * FROM minovo WHERE tripItemId = :tripItemId AND dayId = :dayId AND dayIndex = :dayIndex")
    abstract fun findByTripItem(tripItemId: String, dayId: Int, dayIndex: Int): List<StoredActionable>
}
