/*
 * Finds the office closest to a coordinate, with its name and distance. A square box around the
 * coordinate bounds the repository search for places under the office filter. Each place found is
 * measured from the caller's coordinate with distanceBetween, and the shortest distance wins.
 * getBoundingBoxFilter keeps no state; its corners are computed before the repository call and
 * become the query bounds.
 */
package app.place.usecase

import app.mapper3.CoordinateMapper
import app.model4.Coordinate2 as Coordinate
import app.model4.CoordinateBoundingBox
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.DistanceEnterpriseModel
import com.ixsatix.travel.enterprise.repository.place.PlaceRepository
import javax.inject.Inject
import java.util.Optional
import app.places.search.OfficeDistance
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseModel
import geo.distanceBetween
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

class GetDistanceToNearestOfficeUseCase @Inject constructor(
    val placeRepository: PlaceRepository,
    val coordinateMapper: CoordinateMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<Optional<OfficeDistance>, GetDistanceToNearestOfficeUseCase.Params?>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params?): Single<Optional<OfficeDistance>> {
        params ?: return SingleError(Functions.justCallable(Throwable("GetDistanceToNearestOfficeUseCase : null params")))

        // The box is computed eagerly, but it is only used when an office filter exists.
        val filter = getBoundingBoxFilter(params.coordinate)

        // The latest custom filters are fetched first. The "office" filter is then looked up
        // inside the bounding box; without such a filter there are no offices.
        val nearestOfficeSingle = placeRepository.getLatestCustomFilters().flatMap { filters ->
            filters.firstOrNull { it.name.equals("office", ignoreCase = true) }
                ?.let {
                    placeRepository.getLatestCustomBy(it,
                        coordinateMapper.toEnterpriseModel(filter.northEast),
                        coordinateMapper.toEnterpriseModel(filter.southWest))
                } ?: Single.just(emptyList<PlaceEnterpriseModel>())
        }

        // The distance runs from the caller's coordinate to the nearest office found; no office
        // gives Optional.empty().
        return nearestOfficeSingle.map { places ->
            Optional.ofNullable(places.map { it.placePoint }.map {
                // placePoint supplies both the name and the coordinate. Sorting by meters puts the
                // closest office first, and sortedBy is stable, so among equal distances the
                // first-listed place wins.
                OfficeDistance(it.name, DistanceEnterpriseModel.distanceWithMeters(
                    distanceBetween(coordinateMapper.toApplicationModel(it.coordinate), params.coordinate)))
            }.sortedBy { it.distance.meters }.firstOrNull())
        }
    }

    /**
     * Builds a square centred on the coordinate whose half-side is the 200 km radius times
     * sin(π/4), which is the square inscribed in that circle. Example: 200000 / 6372800 ≈ 0.03138
     * rad ≈ 1.798°, and 1.798° × 0.7071 ≈ 1.27°, so deltaLat ≈ 1.27°. At latitude 60° the cosine
     * is 0.5, which doubles deltaLon to about 2.54°.
     */
    private fun getBoundingBoxFilter(currentCoordinate: Coordinate): CoordinateBoundingBox {
        var radius = DistanceEnterpriseModel.distanceWithKilometers(200)
        val earthRadius = DistanceEnterpriseModel.distanceWithMeters(6_372_800)
        val latRadiusRad = radius.meters / earthRadius.meters
        // Dividing by cos(latitude) widens the longitude span toward the poles, and the span grows
        // without limit as latitude nears ±90°. The corners are not clamped or wrapped, so values
        // past ±90 or ±180 are returned as computed.
        val lonRadiusRad = radius.meters / (earthRadius.meters * cos(Math.toRadians(currentCoordinate.latitude)))
        val deltaLat = sin(PI / 4) * Math.toDegrees(latRadiusRad)
        val deltaLon = sin(PI / 4) * Math.toDegrees(lonRadiusRad)

        return CoordinateBoundingBox(
            northEast = Coordinate(latitude = currentCoordinate.latitude + deltaLat,
                longitude = currentCoordinate.longitude + deltaLon),
            southWest = Coordinate(latitude = currentCoordinate.latitude - deltaLat,
                longitude = currentCoordinate.longitude - deltaLon)
        )
    }

    data class Params(
        val coordinate: Coordinate
    )
}
