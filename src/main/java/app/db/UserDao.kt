/*
 * Room access to versioned user rows as Flowables that re-emit after each change to the user
 * table, with a Completable insert and wipe.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Flowable
import app.database.stored.StoredUser

@Dao
abstract class UserDao {

    @Query("SELECT * FROM user WHERE version = :version LIMIT 1")
    abstract fun findByVersion(version: Int): Flowable<List<StoredUser>>

    /**
     * Emits a list holding at most the highest-version row, and an empty list when the table is
     * empty.
     */
    @Query("SELECT * FROM user ORDER BY version DESC LIMIT 1")
    abstract fun findLatest(): Flowable<List<StoredUser>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(store: StoredUser): Completable

    @Query("DELETE FROM user")
    abstract fun deleteAll(): Completable
}
