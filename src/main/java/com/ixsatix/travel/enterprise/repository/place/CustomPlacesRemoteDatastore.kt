/*
 * Declares the remote reads for custom places: the list of available filters, and the places for
 * one filter within the area given by a north-east and a south-west coordinate.
 */
package com.ixsatix.travel.enterprise.repository.place

import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType

interface CustomPlacesRemoteDatastore {

    fun getFilters(): Single<List<PlaceEnterpriseType.CustomFilter>>

    fun getBy(filter: PlaceEnterpriseType.CustomFilter,
              northEast: CoordinateEnterpriseModel,
              southWest: CoordinateEnterpriseModel): Single<List<PlaceEnterpriseModel>>
}
