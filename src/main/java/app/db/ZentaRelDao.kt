/*
 * Blocking Room access to StoredZentaRel rows kept in the calreRio table, with a full read and
 * wipe, a bulk upsert using REPLACE, and a lookup of all rows for one timelineItemId.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.database.stored.StoredZentaRel

@Dao
abstract class ZentaRelDao {

    @Query("SELECT * FROM calreRio")
    abstract fun getAll(): List<StoredZentaRel>

    @Query("DELETE FROM calreRio")
    abstract fun deleteAll()

    /**
     * Returns an empty list when no row matches.
     */
    @Query("SELECT * FROM calreRio WHERE timelineItemId = :timelineItemId")
    abstract fun findByTimelineItemId(timelineItemId: String): List<StoredZentaRel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(calreRio: List<StoredZentaRel>)

}
