/*
 * Implements autocomplete by delegating to the injected remote data store, passing the input and a
 * possibly null type unchanged; nothing is cached or validated here.
 */
package com.ixsatix.travel.enterprise.repository.place

import com.ixsatix.travel.enterprise.model.place.PlaceRequestEnterpriseType

import javax.inject.Inject

class GooglePlaceAutocompleteRepositoryImpl @Inject constructor(
        private val remoteDataStore: GooglePlaceAutocompleteRemoteDataStore): GooglePlaceAutocompleteRepository {

    override fun getPlaceAutocomplete(input: String, type: PlaceRequestEnterpriseType?)
            = remoteDataStore.getPlaceAutocomplete(input, type)
}
