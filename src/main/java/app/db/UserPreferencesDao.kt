/*
 * Room access to user preferences: getAll is a Flowable that emits the whole table again after
 * each change, so a Completable insert or deleteAll made here pushes a new list to its
 * subscribers.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable
import app.database.stored.StoredUserPreferences

@Dao
abstract class UserPreferencesDao {

    @Query("SELECT * FROM userPreferences")
    abstract fun getAll(): Flowable<List<StoredUserPreferences>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(storedUserPreferences: StoredUserPreferences): Completable

    @Query("DELETE FROM userPreferences")
    abstract fun deleteAll(): Completable

}
