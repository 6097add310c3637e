/*
 * Requests directions between two coordinates and maps the reply to the enterprise model,
 * switching on a custom host while TimeoutBackoff reports an active backoff.
 */
package app.places

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.DirectionsEnterpriseModel
import com.ixsatix.travel.enterprise.repository.distance.DirectionsRemoteDatastore
import com.ixsatix.travel.remote.google.maps.GoogleMapsService
import javax.inject.Inject
import org.joda.time.DateTime
import app.google.DirectionsMapper
import app.network.CustomHostToggle
import directions.LatLngQueryParam

class DirectionsRemoteDatastoreImpl @Inject constructor(
    private val mapsService: GoogleMapsService,
    private val requestTracker: CustomHostToggle,
    val backoff: TimeoutBackoff,
    val mapper: DirectionsMapper,
) : DirectionsRemoteDatastore {

    override fun getDirections(from: CoordinateEnterpriseModel,
                               to: CoordinateEnterpriseModel,
                               arrivalTime: DateTime): Single<DirectionsEnterpriseModel> {
        // This runs once per call, before the request, so any retry below reuses this host choice.
        requestTracker.setUseCustomHost(backoff.isBackoffActive())
        // Arrival time is sent in whole seconds, so 90,500 ms becomes 90; mapping comes after
        // retry, so mapper failures are not retried.
        return mapsService.getDirections(LatLngQueryParam(from.latitude, from.longitude),
            LatLngQueryParam(to.latitude, to.longitude),
            (arrivalTime.millis / 1000).toInt())
            .retry { count, error -> backoff.shouldRetry(error, count) }
            .map { mapper.map(it) }
    }
}
