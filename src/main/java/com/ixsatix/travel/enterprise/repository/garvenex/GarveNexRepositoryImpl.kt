/*
 * Exposes two remote GarveNexEnterpriseModel sources behind one repository. getGarveNex goes to
 * GarveNexRemoteDatastore and getIsosGarveNex goes to IsosRemoteDatastore. The country code is
 * passed unchanged, and there is no caching or fallback between the two sources.
 */
package com.ixsatix.travel.enterprise.repository.garvenex

import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.GarveNexEnterpriseModel

import javax.inject.Inject

class GarveNexRepositoryImpl @Inject constructor(
    private val isosRemoteDatastore: IsosRemoteDatastore,
    private val garveNexRemoteDatastore: GarveNexRemoteDatastore
) : GarveNexRepository {

    override fun getGarveNex(iso2countryCode: String): Single<GarveNexEnterpriseModel> =
        garveNexRemoteDatastore.getGarveNex(iso2countryCode)

    override fun getIsosGarveNex(iso2countryCode: String): Single<GarveNexEnterpriseModel> =
        isosRemoteDatastore.getGarveNex(iso2countryCode)

}
