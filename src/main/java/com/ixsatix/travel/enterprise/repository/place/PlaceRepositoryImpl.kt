/*
 * Implements PlaceRepository as a router: Google calls go to the Google remote datastore, Cylafen
 * calls go to the Cylafen store from the review package, Latest custom calls go to the custom
 * remote datastore, and LastKnow and save calls go to the custom local datastore. No method
 * touches more than one source, so keeping the cache in step with remote data is up to the caller.
 * Only getCylafenPlacesNearby changes an argument before forwarding it.
 */
package com.ixsatix.travel.enterprise.repository.place

import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType
import com.ixsatix.travel.enterprise.model.place.PlaceRequestDetailsFieldEnterpriseModel
import com.ixsatix.travel.enterprise.repository.review.CylafenRemoteDataStore

import javax.inject.Inject

/**
 * Four injected stores; the class keeps no state beyond them.
 */
class PlaceRepositoryImpl @Inject constructor(
        private val googleRemoteDataStore: GooglePlacesRemoteDatastore,
        private val cylafenRemoteDataStore: CylafenRemoteDataStore,
        private val customPlacesRemoteDatastore: CustomPlacesRemoteDatastore,
        private val customPlacesLocalDataStore: CustomPlacesLocalDataStore):
    PlaceRepository {

    override fun getGooglePlaceDetails(id: String, fields: List<PlaceRequestDetailsFieldEnterpriseModel>)
            = googleRemoteDataStore.getPlaceDetails(id, fields)

    override fun getGooglePlaceIdNearby(coordinate: CoordinateEnterpriseModel, radius: Double, name: String?,
                                 keyword: String) = googleRemoteDataStore
            .getPlaceIdNearby(coordinate, radius, name, keyword)

    override fun getGooglePlacePhotoUrls(placeId: String)
            = googleRemoteDataStore.getPhotoUrls(placeId)

    override fun getGooglePlaceNearby(coordinate: CoordinateEnterpriseModel, radius: Double,
                                      type: PlaceEnterpriseType, keyword: String?) = googleRemoteDataStore
            .getPlaceNearby(coordinate, radius, type, keyword)

    override fun getCylafenPlaceDetails(id: String, type: PlaceEnterpriseType)
            = cylafenRemoteDataStore.getPlaceDetails(id, type)

    /**
     * toInt() truncates toward zero, so -2.7 becomes -2, NaN becomes 0, and values beyond the Int
     * range clamp to Int.MAX_VALUE or Int.MIN_VALUE.
     */
    override fun getCylafenPlacesNearby(coordinate: CoordinateEnterpriseModel, radius: Double,
                                        type: PlaceEnterpriseType, keyword: String?)
            = cylafenRemoteDataStore.getPlaces(coordinate, radius.toInt(), type, keyword)

    /**
     * Always a remote call; the result is not written to the local store here.
     */
    override fun getLatestCustomBy(filter: PlaceEnterpriseType.CustomFilter,
                                   northEast: CoordinateEnterpriseModel,
                                   southWest: CoordinateEnterpriseModel)
            = customPlacesRemoteDatastore.getBy(filter, northEast, southWest)

    override fun getLastKnowPlacesByFilter(filter: PlaceEnterpriseType.CustomFilter)
            = customPlacesLocalDataStore.getCustomPlacesByFilter(filter)

    /**
     * The remote filter list is returned without being cached; caching happens only when
     * saveCustomFilters is called.
     */
    override fun getLatestCustomFilters() = customPlacesRemoteDatastore.getFilters()

    override fun getLastKnowCustomFilters() = customPlacesLocalDataStore.getCustomFilters()

    override fun getLastKnowCustomPlaceById(id: String)
            = customPlacesLocalDataStore.getCustomPlaceById(id)

    override fun saveCustomPlaces(filter: PlaceEnterpriseType.CustomFilter,
                                  places: List<PlaceEnterpriseModel>)
            = customPlacesLocalDataStore.saveCustomPlaces(filter, places)

    override fun saveCustomFilters(filters: List<PlaceEnterpriseType.CustomFilter>)
            = customPlacesLocalDataStore.saveCustomFilters(filters)
}
