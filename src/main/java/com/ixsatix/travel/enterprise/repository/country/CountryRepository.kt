/*
 * Synchronous country lookup contract for callers: the full list, or a nullable match by code.
 */
package com.ixsatix.travel.enterprise.repository.country

import com.ixsatix.travel.enterprise.model.CountryModel

interface CountryRepository {

    fun getAll(): List<CountryModel>

    fun getByCode(code: String): CountryModel?

}
