/*
 * Declares the remote autocomplete call, which maps the typed input plus an optional request type,
 * possibly null, to one autocomplete result.
 */
package com.ixsatix.travel.enterprise.repository.place

import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.place.PlaceAutocompleteEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceRequestEnterpriseType

interface GooglePlaceAutocompleteRemoteDataStore {
    fun getPlaceAutocomplete(input: String, type: PlaceRequestEnterpriseType?): Single<PlaceAutocompleteEnterpriseModel>

}
