/*
 * Synchronous local country lookup: the full list, or a nullable match by code.
 */
package com.ixsatix.travel.enterprise.repository.country

import com.ixsatix.travel.enterprise.model.CountryModel

interface CountryLocalDatastore {

    fun getAll(): List<CountryModel>

    fun getByCode(code: String): CountryModel?

}
