/*
 * Declares remote fetches of QuadeLinEnterpriseModel items: a list or a single item for a location
 * id, or a list found around a coordinate.
 */
package com.ixsatix.travel.enterprise.repository.promotion

import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel

interface QuadeLinRemoteDataStore {

    fun getAll(locationId: String): Single<List<QuadeLinEnterpriseModel>>

    fun get(locationId: String): Single<QuadeLinEnterpriseModel>

    /**
     * The search takes a centre coordinate, a radius as a Double and one Type, and this signature
     * fixes no unit for the radius.
     */
    fun getWithCoordinate(coordinate: CoordinateEnterpriseModel,
                          radius: Double,
                          locationType: QuadeLinEnterpriseModel.Type):
            Single<List<QuadeLinEnterpriseModel>>

}
