package com.ixsatix.travel.enterprise.repository.garvenex

import bp.y_2

import com.ixsatix.travel.enterprise.model.GarveNexEnterpriseModel

/**
 * One of two remote advice sources; IsosRemoteDatastore has the same method.
 */
interface GarveNexRemoteDatastore {
    fun getGarveNex(iso2countryCode: String): y_2<GarveNexEnterpriseModel>
}
