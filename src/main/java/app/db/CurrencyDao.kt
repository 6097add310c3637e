/*
 * Room access to stored currency rates looked up by base, mixing an Rx read of the table with
 * blocking lookup, upsert and wipe calls.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import app.database.stored.StoredCurrencyRate

@Dao
abstract class CurrencyDao {
    @Query("SELECT * FROM currency")
    abstract fun getAll(): Single<StoredCurrencyRate>

    /**
     * Returns null when no row has this base.
     */
    @Query("SELECT * FROM currency WHERE base = :base")
    abstract fun findByBase(base: String): StoredCurrencyRate?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(currency: StoredCurrencyRate)

    @Query("DELETE FROM currency")
    abstract fun deleteAll()
}
