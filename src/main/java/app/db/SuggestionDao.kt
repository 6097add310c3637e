/*
 * Blocking Room access to suggestions by id: a single-row lookup and delete by id, a bulk upsert
 * with REPLACE, and a full wipe.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.database.stored.StoredSuggestion

@Dao
abstract class SuggestionDao {
    @Query("SELECT * FROM suggestions")
    abstract fun getAll(): List<StoredSuggestion>

    /**
     * Returns null when no suggestion has this id.
     */
    @Query("SELECT * FROM suggestions where id = :id LIMIT 1")
    abstract fun findById(id: String): StoredSuggestion?

    @Query("DELETE FROM suggestions where id = :id")
    abstract fun deleteById(id: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(suggestions: List<StoredSuggestion>)

    @Query("DELETE FROM suggestions")
    abstract fun deleteAll()
}
