/*
 * Repository contract for place autocomplete with the same signature as the remote datastore, so
 * the implementation can pass its arguments straight through.
 */
package com.ixsatix.travel.enterprise.repository.place

import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.place.PlaceAutocompleteEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceRequestEnterpriseType

interface GooglePlaceAutocompleteRepository {
    fun getPlaceAutocomplete(input: String, type: PlaceRequestEnterpriseType?): Single<PlaceAutocompleteEnterpriseModel>

}
