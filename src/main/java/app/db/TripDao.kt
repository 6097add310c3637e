/*
 * Room access to trips and their trip items, which are linked through each item's tripId and
 * queried by id, uid, itemId, timelineItemId or timestamp range. Every range query uses SQL
 * BETWEEN, which includes both bounds. The two replace methods run a range delete and then a bulk
 * upsert inside one transaction, so a window of stored data is swapped for a fresh list in a
 * single step.
 */
package app.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.database.stored.StoredTrip
import app.database.stored.StoredTripItem

@Dao
abstract class TripDao {

    @Query("SELECT * FROM trips")
    abstract fun getAllTrips(): List<StoredTrip>

    @Query("SELECT * FROM tripItems")
    abstract fun getAllTripItems(): List<StoredTripItem>

    /**
     * Matches trips whose start and end enclose the timestamp, bounds included: a trip from 100 to
     * 200 is found for 100, 150 and 200.
     */
    @Query("SELECT * FROM trips WHERE :timestamp BETWEEN startDateTimestamp AND endDateTimestamp")
    abstract fun findTripsAtTimestamp(timestamp: Long): List<StoredTrip>

    @Query("SELECT * FROM trips WHERE id IN(:tripIds)")
    abstract fun findTripsByIds(tripIds: List<String>): List<StoredTrip>

    @Query("SELECT * FROM trips WHERE id = :tripId LIMIT 1")
    abstract fun findTripById(tripId: String): StoredTrip?

    @Query("SELECT * FROM tripItems WHERE tripId = :tripId")
    abstract fun findTripItemsByTripId(tripId: String): List<StoredTripItem>

    @Query("SELECT * FROM tripItems WHERE tripId IN(:tripIds)")
    abstract fun findTripItemsByTripIds(tripIds: List<String>): List<StoredTripItem>

    @Query("SELECT * FROM tripItems WHERE uid = :uid LIMIT 1")
    abstract fun findTripItemByUid(uid: String): StoredTripItem?

    @Query("SELECT * FROM tripItems WHERE itemId = :itemId")
    abstract fun findTripItemsByItemId(itemId: String): List<StoredTripItem>

    @Query("SELECT * FROM tripItems WHERE timelineItemId = :timelineItemId LIMIT 1")
    abstract fun findTripItemByTimelineItemId(timelineItemId: String): StoredTripItem?

    @Query("SELECT * FROM tripItems WHERE timestamp BETWEEN :from AND :to")
    abstract fun findTripItemsBetween(
        from: Long,
        to: Long
    ): List<StoredTripItem>

    @Query("DELETE FROM tripItems")
    abstract fun deleteAllTripItems()

    @Delete
    abstract fun deleteTripItems(vararg tripItems: StoredTripItem)

    /**
     * Matches the itemId column, so every item sharing that itemId is removed, whatever its uid.
     */
    @Query("DELETE FROM tripItems WHERE itemId = :tripItemId")
    abstract fun deleteTripItemById(tripItemId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTripItems(items: List<StoredTripItem>)

    @Query("DELETE FROM tripItems WHERE timestamp < :timestamp")
    abstract fun deleteTripItemsBefore(timestamp: Long)

    @Query("DELETE FROM tripItems WHERE timestamp BETWEEN :from AND :to")
    abstract fun deleteTripItemsBetween(from: Long, to: Long)

    /**
     * Deleting first clears stale items in the window; inserting first would let the delete remove
     * new items that fall inside it. The transaction rolls the delete back if the insert fails.
     */
    @Transaction
    open fun replaceTripItemsBetween(items: List<StoredTripItem>, from: Long, to: Long) {
        deleteTripItemsBetween(from, to)
        insertTripItems(items)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTrips(trips: List<StoredTrip>)

    @Query("DELETE FROM trips")
    abstract fun deleteAllTrips()

    /**
     * Only startDateTimestamp is checked, so a trip that starts before from is kept even if it
     * runs into the window.
     */
    @Query("DELETE FROM trips WHERE startDateTimestamp BETWEEN :from AND :to")
    abstract fun deleteTripsBetween(from: Long, to: Long)

    @Transaction
    open fun replaceTripsBetween(trips: List<StoredTrip>, from: Long, to: Long) {
        deleteTripsBetween(from, to)
        insertTrips(trips)
    }
}
