/*
 * Room access to two tables, promotion and location, each with a full read, a single-row lookup
 * and a bulk upsert that uses REPLACE.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.database.stored.StoredPromotion
import app.database.stored.StoredQuadeLin

@Dao
abstract class LocationDao {
    @Query("SELECT * FROM promotion")
    abstract fun getPromotions(): List<StoredPromotion>

    @Query("SELECT * FROM location")
    abstract fun getLocations(): List<StoredQuadeLin>

    /**
     * A promotion is found only when templateId and contentId both match; otherwise the result is
     * null.
     */
    @Query("SELECT * FROM promotion WHERE templateId=:templateId AND contentId = :contentId")
    abstract fun findPromotion(templateId: String, contentId: String): StoredPromotion?

    @Query("SELECT * FROM location WHERE locationId=:locationId")
    abstract fun findLocationById(locationId: String): StoredQuadeLin?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPromotions(promotions: List<StoredPromotion>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertLocations(locations: List<StoredQuadeLin>)

    /**
     * Clears only the location table; stored promotions are kept.
     */
    @Query("DELETE FROM location")
    abstract fun deleteAll()
}
