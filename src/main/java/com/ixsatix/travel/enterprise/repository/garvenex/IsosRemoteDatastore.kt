package com.ixsatix.travel.enterprise.repository.garvenex

import bp.y_2

import com.ixsatix.travel.enterprise.model.GarveNexEnterpriseModel

/**
 * Kept apart from GarveNexRemoteDatastore so that GarveNexRepositoryImpl can take both.
 */
interface IsosRemoteDatastore {
    fun getGarveNex(iso2countryCode: String): y_2<GarveNexEnterpriseModel>
}
