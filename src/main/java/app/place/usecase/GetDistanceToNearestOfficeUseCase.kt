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
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

class GetDistanceToNearestOfficeUseCase @Inject constructor(
    private val placeRepository: PlaceRepository,
    private val coordinateMapper: CoordinateMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<DistanceEnterpriseModel, GetDistanceToNearestOfficeUseCase.Params?>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params?): Single<DistanceEnterpriseModel> {
        params ?: return SingleError(Functions.justCallable(Throwable("GetDistanceToNearestOfficeUseCase : null params")))

        val filter = getBoundingBoxFilter(params.coordinate)

        // The latest custom filters are fetched first. The office lookup then applies them
        // together with the bounding box.
        val nearestOfficeSingle = placeRepository.getLatestCustomFilters().flatMap { filters ->
            placeRepository.getNearestOfficeCoordinate(filters, filter)
        }

        // The distance runs from the caller's coordinate to the office that was found.
        return nearestOfficeSingle.map {
            coordinateMapper.toDomainModel(it).distanceTo(params.coordinate)
        }
    }

    /**
     * Builds a box around the coordinate for a 200 km radius. Example: 200000 / 6372800 ≈ 0.0314
     * rad ≈ 1.80°, and 1.80 × 0.707 gives deltaLat ≈ 1.27°. At 60° latitude, cos = 0.5, so
     * deltaLon ≈ 2.54°.
     */
    private fun getBoundingBoxFilter(currentCoordinate: Coordinate): CoordinateBoundingBox {
        var radius = DistanceEnterpriseModel.distanceWithKilometers(200)
        val earthRadius = DistanceEnterpriseModel.distanceWithMeters(6_372_800)
        val latRadiusRad = radius.meters / earthRadius.meters
        // Near ±90° latitude, cos approaches zero and deltaLon grows very large.
        val lonRadiusRad = radius.meters / (earthRadius.meters * cos(Math.toRadians(currentCoordinate.latitude)))
        // Multiplying by sin(π/4) makes each half-side radius/√2. The box corners, rather than its
        // edges, then lie about one radius from the centre.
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
