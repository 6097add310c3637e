/*
 * Fetches the transport preference for a coordinate's region from the roadmap service and maps it
 * into an enterprise model.
 */
package app.transport4

import app.transport.mapping.TransportRegionPreferenceMapper
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.TransportRegionPreferenceEnterpriseModel
import com.ixsatix.travel.enterprise.repository.transport.TransportPreferenceRemoteDatastore
import com.ixsatix.travel.remote.RoadmapService
import java.util.Optional
import javax.inject.Inject

class TransportPreferenceDatastore @Inject constructor(val service: RoadmapService,
                                                       val mapper: TransportRegionPreferenceMapper
) : TransportPreferenceRemoteDatastore {

    override fun get(coordinate: CoordinateEnterpriseModel?): Single<Optional<TransportRegionPreferenceEnterpriseModel>> {
        // A null coordinate sends a null latitude and longitude. A null mapper result becomes an
        // empty Optional, since an RxJava map must not emit null.
        return service.getTransportPreferences(coordinate?.latitude, coordinate?.longitude)
                .map { response -> Optional.ofNullable(mapper.map(response)) }
    }
}
