package com.ixsatix.travel.enterprise.repository.garvenex

import bp.y_2

import com.ixsatix.travel.enterprise.model.GarveNexEnterpriseModel

import javax.inject.Inject

class GarveNexRepositoryImpl @Inject constructor(
    private val isosRemoteDatastore: IsosRemoteDatastore,
    private val garveNexRemoteDatastore: GarveNexRemoteDatastore
) : GarveNexRepository {

    /**
     * Each method uses exactly one source. A failure from one is never retried against the other.
     */
    override fun getGarveNex(iso2countryCode: String): y_2<GarveNexEnterpriseModel> =
        garveNexRemoteDatastore.getGarveNex(iso2countryCode)

    override fun getIsosGarveNex(iso2countryCode: String): y_2<GarveNexEnterpriseModel> =
        isosRemoteDatastore.getGarveNex(iso2countryCode)

}
