/*
 * Room access to custom place filters and the places tied to them through each place's filterId;
 * filters and places are upserted separately, with REPLACE overwriting rows that share a primary
 * key.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.database.stored.StoredCustomPlace
import app.database.stored.StoredCustomPlaceFilter

@Dao
abstract class FilterDao {
    @Query("SELECT * FROM filters")
    abstract fun getAllFilters(): List<StoredCustomPlaceFilter>

    /**
     * Returns an empty list when no place carries this filterId.
     */
    @Query("SELECT * FROM places WHERE filterId = :filterId")
    abstract fun findPlacesByFilterId(filterId: String): List<StoredCustomPlace>

    @Query("SELECT * FROM places WHERE id = :id")
    abstract fun findPlaceById(id: String): StoredCustomPlace?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPlaces(places: List<StoredCustomPlace>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertFilters(filters: List<StoredCustomPlaceFilter>)

    /**
     * Clears only the filters table; rows in places stay.
     */
    @Query("DELETE FROM filters")
    abstract fun deleteAll()
}
