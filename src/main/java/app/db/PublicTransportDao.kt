/*
 * Room cache of public transport results, looked up by route coordinates and aged out by
 * timestamp.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.database.stored.StoredPublicTransport

@Dao
abstract class PublicTransportDao {
    /**
     * The strict less-than keeps a row whose timestamp equals the cutoff.
     */
    @Query("DELETE FROM publictransport WHERE timestamp < :timestamp")
    abstract fun deleteOlderThan(timestamp: Long)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(store: StoredPublicTransport)

    /**
     * Coordinates are compared for exact equality, so a route is found only with the very same
     * four values; otherwise the result is null.
     */
    @Query("SELECT * FROM publictransport WHERE fromLatitude = :fromLatitude AND fromLongitude = :fromLongitude AND toLatitude = :toLatitude AND toLongitude = :toLongitude")
    abstract fun findByRoute(
        fromLatitude: Double,
        fromLongitude: Double,
        toLatitude: Double,
        toLongitude: Double
    ): StoredPublicTransport?
}
