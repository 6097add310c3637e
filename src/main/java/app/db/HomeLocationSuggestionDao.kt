/*
 * Room access to the homeLocationSuggestion table: a Flowable that re-emits the full list after
 * each change, and a Completable upsert and wipe, so writes made here reach every observer of
 * getAll.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable
import app.database.stored.StoredHomeLocationSuggestion

@Dao
abstract class HomeLocationSuggestionDao {

    @Query("SELECT * FROM homeLocationSuggestion")
    abstract fun getAll(): Flowable<List<StoredHomeLocationSuggestion>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(models: List<StoredHomeLocationSuggestion>): Completable

    @Query("DELETE FROM homeLocationSuggestion")
    abstract fun deleteAll(): Completable
}
