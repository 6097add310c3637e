package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import bp.b_2
import bp.p_2
import bp.y_2
import app.database.stored.StoredMessage

@Dao
abstract class MessageDao {
    @Query("SELECT * FROM messages")
    abstract fun getAll(): p_2<List<StoredMessage>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(messages: List<StoredMessage>)

    @Query("DELETE FROM messages")
    abstract fun deleteAll()

    /**
     * No LIMIT. When several messages share the reference, only one is returned.
     */
    @Query("SELECT * FROM messages where notificationReference = :notificationReference")
    abstract fun findByNotificationReference(notificationReference: String): y_2<StoredMessage?>

    @Query("SELECT * FROM messages where id = :id")
    abstract fun findById(id: String): y_2<StoredMessage?>

    @Query("SELECT * FROM messages where id IN(:ids)")
    abstract fun findByIds(ids: List<String>): y_2<List<StoredMessage>>

    /**
     * An empty id list deletes nothing.
     */
    @Query("DELETE FROM messages where id IN(:ids)")
    abstract fun deleteByIds(ids: List<String>)

    /**
     * Inclusive range on visibleFromTimestamp.
     */
    @Query("DELETE FROM messages WHERE visibleFromTimestamp BETWEEN :from AND :to")
    abstract fun deleteVisibleBetween(from: Long, to: Long)

    /**
     * Updates only rows whose primary key already exists. Messages not yet stored are ignored.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(messages: List<StoredMessage>): b_2
}
