/*
 * Resolves the id of a Google place near a coordinate for a keyword, optionally narrowed by a type
 * string. The result is the id as a String, taken straight from the repository.
 */
package app.place.usecase

import app.mapper3.CoordinateMapper
import app.model4.Coordinate2 as Coordinate
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import io.reactivex.Single
import com.ixsatix.travel.enterprise.repository.place.PlaceRepository
import javax.inject.Inject
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

open class FindPlaceUseCase @Inject constructor(
    private val placeRepository: PlaceRepository,
    private val coordinateMapper: CoordinateMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<String, FindPlaceUseCase.Params?>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params?): Single<String> {
        // Null params give a Single that fails on subscription with this Throwable instead of
        // throwing here.
        params ?: return SingleError(Functions.justCallable(Throwable("FindPlaceUseCase null params")))
        // Arguments are passed by position in the order coordinate, radius, type, keyword. A null
        // type goes through unchanged.
        return placeRepository.getGooglePlaceIdNearby(
            coordinateMapper.toEnterpriseModel(params.coordinate),
            params.radius,
            params.type,
            params.keyword
        )
    }

    data class Params(
        val coordinate: Coordinate,
        val radius: Double,
        val type: String?,
        val keyword: String
    )
}
