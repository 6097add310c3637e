/*
 * Remote contract for the Cylafen source. It searches places of one type around a coordinate
 * within a radius, loads one place by id and type, and fetches reviews for a category and id, each
 * as an RxJava Single.
 */
package com.ixsatix.travel.enterprise.repository.review

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.ReviewEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType

interface CylafenRemoteDataStore {
    /**
     * query, count and offset default to null, so callers may omit them. The implementation
     * decides what null means for the search.
     */
    fun getPlaces(
        coordinate: CoordinateEnterpriseModel,
        radius: Int,
        type: PlaceEnterpriseType,
        query: String? = null,
        count: Int? = null,
        offset: Int? = null
    ): Single<List<PlaceEnterpriseModel>>

    fun getPlaceDetails(id: String, type: PlaceEnterpriseType): Single<PlaceEnterpriseModel>

    fun getReview(category: String, id: String): Single<List<ReviewEnterpriseModel>>
}
