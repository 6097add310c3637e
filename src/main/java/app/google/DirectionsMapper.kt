/*
 * Turns a Google Directions response into one DirectionsEnterpriseModel. It describes the start
 * and end of the first leg of the first route, with that leg's duration and distance.
 */
package app.google

import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.model.DirectionsEnterpriseModel
import directions.DirectionsResponse
import mapping.Mapper
import org.joda.time.Duration
import javax.inject.Inject

class DirectionsMapper @Inject constructor() : Mapper<DirectionsResponse, DirectionsEnterpriseModel?> {

    override fun map(remoteModel: DirectionsResponse): DirectionsEnterpriseModel? {
        // A response with no route, or a route with no leg, yields null instead of an error.
        val leg = remoteModel.routes?.getOrNull(0)?.legs?.getOrNull(0) ?: return null

        // Once a leg exists, a missing coordinate, duration or distance throws
        // IllegalArgumentException from requireNotNull. The duration value is read as seconds, so
        // 125 becomes a Duration of two minutes five seconds.
        return DirectionsEnterpriseModel(
            fromName = leg.startAddress,
            from = CoordinateEnterpriseModel(
                latitude = requireNotNull(leg.startLocation?.lat).toDouble(),
                longitude = requireNotNull(leg.startLocation?.lng).toDouble()
            ),
            toName = leg.endAddress,
            to = CoordinateEnterpriseModel(
                latitude = requireNotNull(leg.endLocation?.lat).toDouble(),
                longitude = requireNotNull(leg.endLocation?.lng).toDouble()
            ),
            duration = Duration.standardSeconds(requireNotNull(leg.duration?.value).toLong()),
            distance = requireNotNull(leg.distance?.value)
        )
    }
}
