/*
 * Runs place autocomplete queries against the maps service, turning the optional enterprise
 * request type into the service's type and the reply into the enterprise model. It follows the
 * same order as the directions store: set the host toggle from the backoff state, call, retry
 * timeouts, then map.
 */
package app.places

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.place.PlaceAutocompleteEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceRequestEnterpriseType
import com.ixsatix.travel.enterprise.repository.place.GooglePlaceAutocompleteRemoteDataStore
import com.ixsatix.travel.remote.google.maps.GoogleMapsService
import javax.inject.Inject
import app.google.PlaceAutocompleteMapper
import app.google.PlaceRequestTypeMapper
import app.network.CustomHostToggle

class GooglePlaceAutocompleteDataStore
@Inject constructor(
    private val mapsService: GoogleMapsService,
    private val requestTracker: CustomHostToggle,
    private val backoff: TimeoutBackoff,
    val mapper: PlaceAutocompleteMapper,
    private val requestTypeMapper: PlaceRequestTypeMapper,
) : GooglePlaceAutocompleteRemoteDataStore {

    override fun getPlaceAutocomplete(input: String,
                                      type: PlaceRequestEnterpriseType?): Single<PlaceAutocompleteEnterpriseModel> {
        // This is evaluated when the Single is built, so a retry does not check the backoff again.
        requestTracker.setUseCustomHost(backoff.isBackoffActive())
        return mapsService.getPlaceAutocomplete(input, requestTypeMapper.reverseMap(type))
            .retry { count, error -> backoff.shouldRetry(error, count) }
            .map { mapper.map(it) }
    }
}
