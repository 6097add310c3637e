/*
 * Looks up the time zone for a coordinate at a given timestamp and passes the response through a
 * status check before parsing it into a DateTimeZone. Unlike the other stores, it applies no retry
 * and no host toggle.
 */
package app.places

import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.CoordinateEnterpriseModel
import com.ixsatix.travel.enterprise.repository.timezone.TimeZoneRemoteDataStore
import com.ixsatix.travel.remote.google.maps.GoogleMapsService
import javax.inject.Inject
import org.joda.time.DateTimeZone
import app.functions.TripItemMappers
import app.mapping3.ResponseMapper
import directions.LatLngQueryParam
import directions.TimeZoneResponse
import io.reactivex.functions.Function

class GoogleTimeZoneDataStore
@Inject constructor(
    private val mapsService: GoogleMapsService
) : TimeZoneRemoteDataStore {

    override fun getBy(coordinate: CoordinateEnterpriseModel,
                       timestamp: Long): Single<DateTimeZone> {
        // The timestamp is divided by 1000, so 1,500,000 becomes 1,500, and only what
        // checkStatusOk's Single emits reaches the parser.
        return mapsService.getTimeZone(
            LatLngQueryParam(coordinate.latitude,
                coordinate.longitude),
            timestamp / 1000)
            .flatMap(ResponseMapper.checkStatusOk as Function<TimeZoneResponse, Single<TimeZoneResponse>>)
            .map(TripItemMappers.TIMEZONE_PARSER as Function<TimeZoneResponse, DateTimeZone>)
    }
}
