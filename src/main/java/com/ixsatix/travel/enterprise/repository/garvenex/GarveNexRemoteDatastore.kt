/*
 * Contract for fetching one GarveNexEnterpriseModel remotely for a country code, as a Single.
 */
package com.ixsatix.travel.enterprise.repository.garvenex

import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.GarveNexEnterpriseModel

interface GarveNexRemoteDatastore {
    fun getGarveNex(iso2countryCode: String): Single<GarveNexEnterpriseModel>
}
