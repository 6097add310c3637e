/*
 * Room store of frequently used places, where each use raises a counter that getAll sorts by;
 * incrementFrequency changes nothing for a placeId that was never inserted, and for an existing
 * row it turns, for example, frequency 3 into 4.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.database.stored.StoredFrequentPlace

@Dao
abstract class PlaceDao {
    /**
     * Ascending order puts the least used place first.
     */
    @Query("SELECT * FROM place ORDER BY frequency")
    abstract fun getAll(): List<StoredFrequentPlace>

    @Query("SELECT * FROM place WHERE placeId = :placeId LIMIT 1")
    abstract fun findById(placeId: String): StoredFrequentPlace?

    @Query("UPDATE place SET frequency = frequency + 1 WHERE placeId=:placeId")
    abstract fun incrementFrequency(placeId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(storedFrequentPlace: StoredFrequentPlace)
}
