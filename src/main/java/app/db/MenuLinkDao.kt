/*
 * Blocking Room access to the menulink table: read all rows, upsert a list with REPLACE
 * overwriting rows that share a primary key, or clear everything.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.database.stored.StoredMenuLink

@Dao
abstract class MenuLinkDao {
    @Query("SELECT * FROM menulink")
    abstract fun getAll(): List<StoredMenuLink>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(menuLinks: List<StoredMenuLink>)

    @Query("DELETE FROM menulink")
    abstract fun deleteAll()
}
