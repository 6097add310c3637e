/*
 * Declares the repository view of id-keyed Boolean flags and dates, matching the local datastore
 * method for method. The @Throws annotations let Java callers see IOException as checked.
 */
package com.ixsatix.travel.enterprise.repository.ids

import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException
import org.joda.time.DateTime

interface IdRepository {

    @Throws(IOException::class)
    fun getAsync(id: String): Single<Boolean>

    fun getSync(id: String): Boolean

    fun getDate(id: String): DateTime?

    fun saveAsync(id: String, value: Boolean): Completable

    @Throws(IOException::class)
    fun saveSync(id: String, value: Boolean)

    fun saveDate(id: String, date: DateTime)

    fun remove(id: String)
}
