/*
 * Looks up places of one location type within a radius of a coordinate and turns each result into
 * a place application model.
 */
package promotion

import app.inject.wiring.QuadeLinMapper
import app.mapper3.CoordinateMapper
import app.model4.Coordinate2 as Coordinate
import app.places.search.PlaceApplicationModel
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel
import com.ixsatix.travel.enterprise.repository.promotion.QuadeLinRepository
import javax.inject.Inject
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

class GetLatestQuadeLinPlacesUseCase @Inject constructor(
    private val quadeLinRepository: QuadeLinRepository,
    private val coordinateMapper: CoordinateMapper,
    private val placeApplicationModelMapper: QuadeLinMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<List<PlaceApplicationModel>, Any?>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Any?): Single<List<PlaceApplicationModel>> {
        // A null params gives a Single that fails on subscribe, so the subscriber's error path
        // sees it instead of the caller getting an exception.
        return if (params == null) {
            val error = Throwable("GetLatestQuadeLinPlacesUseCase : null params")
            SingleError(Functions.justCallable(error))
        } else {
            @Suppress("UNCHECKED_CAST")
            val typeParams = params as Params

            // The coordinate is nullable in Params but required here: a null one throws while
            // building, before any Single exists.
            quadeLinRepository.getLatestWithCoordinate(
                coordinateMapper.toEnterpriseModel(typeParams.coordinate!!),
                typeParams.radiusInMeters,
                typeParams.locationType
            )
                .map {
                    // The outer map changes the emitted list and this inner map changes each
                    // entry, keeping order; an empty result stays an empty list.
                    it.map { location ->
                        placeApplicationModelMapper.map(location)
                    }
                }
        }
    }

    data class Params(
        val coordinate: Coordinate?,
        val radiusInMeters: Double,
        val locationType: QuadeLinEnterpriseModel.Type
    )
}
