/*
 * Keeps per-id boolean flags and timestamps as strings in a DiskCache, where read(id)?.key holds
 * the stored text. Booleans are written as "true" or "false" and read back as true only when the
 * text equals "true", so a missing or unexpected value reads as false. Dates go through a single
 * formatter in both directions.
 */
package app.local

import com.ixsatix.travel.enterprise.repository.ids.IdLocalDatastore
import app.storage.DiskCache
import io.reactivex.Single
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import java.io.IOException
import javax.inject.Inject
import io.reactivex.Completable

class IdDatastore @Inject constructor(private val api: DiskCache) : IdLocalDatastore {

    private val trueString = "true"
    private val falseString = "false"
    /**
     * The Z part writes the zone offset, and withOffsetParsed() in getDate keeps that offset on
     * the parsed DateTime instead of converting it to the default zone.
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")

    override fun getSync(id: String): Boolean {
        val storedValue = api.read(id)?.key ?: return false
        return storedValue == trueString
    }

    @Throws(IOException::class)
    override fun saveSync(id: String, value: Boolean) {
        val storedValue = if (value) trueString else falseString
        api.put(id, storedValue)
    }

    override fun saveAsync(id: String, value: Boolean): Completable {
        // The value is written right away; the returned Completable does no further work
        val storedValue = if (value) trueString else falseString
        api.put(id, storedValue)
        return Completable.fromAction { }
    }

    @Throws(IOException::class)
    override fun getAsync(id: String): Single<Boolean> {
        // The value is read right away; the Single only compares it
        val storedValue = api.read(id)?.key
        return Single.fromCallable { storedValue == trueString }
    }

    override fun remove(id: String) {
        // Removes the journal entry under the hashed key directly, bypassing put and read.
        api.journal.remove(api.hashKey(id))
    }

    override fun saveDate(id: String, date: DateTime) {
        val storedValue = date.toString(dateFormatter)
        api.put(id, storedValue)
    }

    override fun getDate(id: String): DateTime? {
        return try {
            // A missing entry passes null to the parser, and that exception, like any parse or
            // read failure, is turned into a null result.
            val storedValue = api.read(id)?.key
            dateFormatter.withOffsetParsed().parseDateTime(storedValue)
        } catch (e: Exception) {
            null
        }
    }
}
