package com.ixsatix.travel.enterprise.repository.ids

import bp.b_2
import bp.y_2
import java.io.IOException
import org.joda.time.DateTime

interface IdRepository {

    /**
     * IOException is declared on the call itself, so it can arise before any asynchronous result.
     */
    @Throws(IOException::class)
    fun getAsync(id: String): y_2<Boolean>

    fun getSync(id: String): Boolean

    fun getDate(id: String): DateTime

    fun saveAsync(id: String, value: Boolean): b_2

    @Throws(IOException::class)
    fun saveSync(id: String, value: Boolean)

    fun saveDate(id: String, date: DateTime)

    fun remove(id: String)
}
