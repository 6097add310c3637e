package com.ixsatix.travel.enterprise.repository.garvenex

import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.GarveNexEnterpriseModel

/**
 * Kept apart from GarveNexRemoteDatastore so that GarveNexRepositoryImpl can take both.
 */
interface IsosRemoteDatastore {
    fun getGarveNex(iso2countryCode: String): Single<GarveNexEnterpriseModel>
}
