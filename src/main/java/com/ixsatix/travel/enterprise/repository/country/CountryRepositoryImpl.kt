/*
 * Forwards both country lookups unchanged to the local datastore; the calls run synchronously on
 * the caller's thread.
 */
package com.ixsatix.travel.enterprise.repository.country

import javax.inject.Inject

class CountryRepositoryImpl @Inject constructor(
    private val countryLocalDatastore: CountryLocalDatastore
) : CountryRepository {

    override fun getAll() = countryLocalDatastore.getAll()

    override fun getByCode(code: String) = countryLocalDatastore.getByCode(code)

}
