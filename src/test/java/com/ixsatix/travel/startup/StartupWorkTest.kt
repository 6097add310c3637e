/*
 * Seeds the trips and public transport Room databases with one old and one recent row each, then
 * starts SplashActivity. It then polls the exchange-rate entries in the request log and both
 * tables until the startup work has run. Each database is opened anew for every write or read and
 * closed right after use.
 */
package com.ixsatix.travel.startup

import androidx.room.Room
import androidx.room.RoomDatabase
import com.ixsatix.travel.SplashActivity
import com.ixsatix.travel.driver.Phone
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.waitFor
import com.ixsatix.travel.storage.db.publictransport.PublicTransportDatabase
import com.ixsatix.travel.storage.db.trips.TripsDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The work SplashActivity starts: the weekly currency update and the clutter removal run in the app's process. */
@RunWith(RobolectricTestRunner::class)
class StartupWorkTest {

    /**
     * Milliseconds in one day, used to date the seeded rows. For example, 400 days back is
     * 34,560,000,000 ms, computed as a Long.
     */
    private val day = 86_400_000L

    /**
     * fallbackToDestructiveMigration lets the test open the file even if the stored schema version
     * differs: Room drops the tables instead of failing.
     */
    private fun <T : RoomDatabase> db(type: Class<T>, name: String) =
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), type, name).fallbackToDestructiveMigration().build()

    /**
     * Runs a query on a fresh connection and returns the first column of each row as a string.
     * close sits in finally, so a failing query still releases the database.
     */
    private fun <T : RoomDatabase> column(type: Class<T>, name: String, sql: String): List<String> = db(type, name).run {
        try {
            // generateSequence stops at the first null, which ends the list once moveToNext
            // returns false.
            openHelper.readableDatabase.query(sql).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        } finally {
            close()
        }
    }

    @Test
    fun theCurrencyWorkerFetchesTheRatesAndTheClutterWorkerRemovesOldCacheEntries() {
        Phone.setUp()
        StandIn().use { standIn ->
            val now = System.currentTimeMillis()
            db(TripsDatabase::class.java, "trips.db").run {
                // Trip rows 400 and 30 days old. The assertion below expects the cleanup cutoff to
                // lie between these two ages.
                for ((uid, at) in listOf("old" to now - 400 * day, "recent" to now - 30 * day)) openHelper.writableDatabase.execSQL(
                    "INSERT INTO tripItems (uid, tripId, itemId, timelineItemId, timestamp, type, dayId, json) VALUES (?, 't', ?, ?, ?, 'Flight', 0, '{}')",
                    arrayOf(uid, uid, uid, at))
                close()
            }
            db(PublicTransportDatabase::class.java, "publictransport.db").run {
                // Route rows 8 days and 1 day old, so the expected cutoff for routes lies between
                // one and eight days.
                for ((name, at) in listOf("old" to now - 8 * day, "recent" to now - day)) openHelper.writableDatabase.execSQL(
                    "INSERT INTO publictransport (timestamp, fromName, fromLatitude, fromLongitude, toName, toLatitude, toLongitude, currencyCode, json) VALUES (?, ?, ?, 4.9, 'Paris', 48.86, 2.35, 'EUR', '{}')",
                    arrayOf(at, name, if (name == "old") 52.37 else 51.92))
                close()
            }

            Robolectric.buildActivity(SplashActivity::class.java).setup()

            fun rates() = Regex("GET api.exchangeratesapi.io/v1/latest -> 200").findAll(standIn.requests()).count()
            // waitFor returns as soon as the count reaches at least two. If a third request had
            // already arrived, the equality would fail.
            assertEquals(2, waitFor { rates().takeIf { it >= 2 } }) // the splash's own request, then its weekly worker's
            fun trips() = column(TripsDatabase::class.java, "trips.db", "SELECT uid FROM tripItems")
            // Polls until the old row is gone. The list equality then also proves that the recent
            // row survived.
            assertEquals(listOf("recent"), waitFor { trips().takeIf { "old" !in it } })
            fun routes() = column(PublicTransportDatabase::class.java, "publictransport.db", "SELECT fromName FROM publictransport")
            assertEquals(listOf("recent"), waitFor { routes().takeIf { "old" !in it } })
        }
    }
}
