/*
 * Blocking Room access to the showcases table: read every row, or upsert a list with REPLACE
 * overwriting rows that share a primary key.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.database.stored.StoredMelroRenModel

@Dao
abstract class ShowcaseDao {
    @Query("SELECT * FROM showcases")
    abstract fun getAll(): List<StoredMelroRenModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(models: List<StoredMelroRenModel>)
}
