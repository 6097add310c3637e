/*
 * Implements the id repository by forwarding each call, with unchanged arguments, to the injected
 * local datastore; it keeps no state of its own.
 */
package com.ixsatix.travel.enterprise.repository.ids

import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException
import javax.inject.Inject
import org.joda.time.DateTime

class IdRepositoryImpl @Inject constructor(
        private val localDatastore: IdLocalDatastore
) : IdRepository {

    @Throws(IOException::class)
    override fun getAsync(id: String): Single<Boolean> = localDatastore.getAsync(id)

    override fun getSync(id: String): Boolean = localDatastore.getSync(id)

    /**
     * A null date from the datastore is passed through as null.
     */
    override fun getDate(id: String): DateTime? = localDatastore.getDate(id)

    override fun saveAsync(id: String, value: Boolean): Completable = localDatastore.saveAsync(id, value)

    @Throws(IOException::class)
    override fun saveSync(id: String, value: Boolean) = localDatastore.saveSync(id, value)

    override fun saveDate(id: String, date: DateTime) = localDatastore.saveDate(id, date)

    override fun remove(id: String) = localDatastore.remove(id)
}
