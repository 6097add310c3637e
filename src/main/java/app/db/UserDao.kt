package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import bp.b_2
import bp.h_2
import app.database.stored.StoredUser

@Dao
abstract class UserDao {

    /**
     * Empty list, not null, when that version is absent.
     */
    @Query("SELECT * FROM user WHERE version = :version LIMIT 1")
    abstract fun findByVersion(version: Int): h_2<List<StoredUser>>

    /**
     * Highest version first. The list holds at most one user and is empty when none is stored.
     */
    @Query("SELECT * FROM user ORDER BY version DESC LIMIT 1")
    abstract fun findLatest(): h_2<List<StoredUser>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(store: StoredUser): b_2

    @Query("DELETE FROM user")
    abstract fun deleteAll(): b_2
}
