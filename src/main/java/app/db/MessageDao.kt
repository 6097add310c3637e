/*
 * Room access to stored messages, mixing Rx reads with blocking writes; getAll is an Observable
 * that re-emits the table after each change, so inserts, deletes and updates made here reach its
 * subscribers.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.database.stored.StoredMessage

@Dao
abstract class MessageDao {
    @Query("SELECT * FROM messages")
    abstract fun getAll(): Observable<List<StoredMessage>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(messages: List<StoredMessage>)

    @Query("DELETE FROM messages")
    abstract fun deleteAll()

    @Query("SELECT * FROM messages where notificationReference = :notificationReference")
    abstract fun findByNotificationReference(notificationReference: String): Single<StoredMessage?>

    @Query("SELECT * FROM messages where id = :id")
    abstract fun findById(id: String): Single<StoredMessage?>

    @Query("SELECT * FROM messages where id IN(:ids)")
    abstract fun findByIds(ids: List<String>): Single<List<StoredMessage>>

    @Query("DELETE FROM messages where id IN(:ids)")
    abstract fun deleteByIds(ids: List<String>)

    /**
     * BETWEEN includes both ends, so with from 100 and to 200 the rows at 100 and at 200 are
     * removed too; a from greater than to removes nothing.
     */
    @Query("DELETE FROM messages WHERE visibleFromTimestamp BETWEEN :from AND :to")
    abstract fun deleteVisibleBetween(from: Long, to: Long)

    /**
     * Update changes only rows whose primary key already exists; messages not yet stored are not
     * added.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(messages: List<StoredMessage>): Completable
}
