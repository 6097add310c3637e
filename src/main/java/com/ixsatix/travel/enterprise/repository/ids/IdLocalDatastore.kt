/*
 * Declares a local store keyed by string id that holds Boolean flags and dates. Flags can be read
 * or written either synchronously or through Rx types, while dates are read and written only
 * synchronously.
 */
package com.ixsatix.travel.enterprise.repository.ids

import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException
import org.joda.time.DateTime

interface IdLocalDatastore {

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
