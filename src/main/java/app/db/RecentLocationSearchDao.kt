/*
 * Room store of recent location searches, looked up and removed per location type.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.database.stored.StoredRecentLocationSearch

@Dao
abstract class RecentLocationSearchDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(store: StoredRecentLocationSearch)

    /**
     * Returns null when no row has this location type.
     */
    @Query("SELECT * FROM recentlocationsearches WHERE  locationTypeId = :locationTypeId")
    abstract fun findByLocationType(locationTypeId: Int): StoredRecentLocationSearch?

    @Query("DELETE FROM recentlocationsearches")
    abstract fun deleteAll()

    /**
     * Returns the number of rows deleted, which is 0 when no row had this type.
     */
    @Query("DELETE FROM recentlocationsearches WHERE  locationTypeId = :locationTypeId")
    abstract fun deleteByLocationType(locationTypeId: Int): Int
}
