/*
 * Finds photo URLs for a Google place that matches a keyword near a coordinate.
 * getGooglePlaceIdNearby resolves the place id first, and flatMap then feeds that id into
 * getGooglePlacePhotoUrls. The photo lookup therefore runs only after an id is emitted, and an
 * error from the id lookup ends the chain.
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

class FindGooglePlaceImageUrlsUseCase @Inject constructor(
    private val placeRepository: PlaceRepository,
    private val coordinateMapper: CoordinateMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<List<String>, FindGooglePlaceImageUrlsUseCase.Params?>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: FindGooglePlaceImageUrlsUseCase.Params?): Single<List<String>> {
        // Null params give a Single that fails on subscription with this Throwable; nothing is
        // thrown here.
        params ?: return SingleError(Functions.justCallable(Throwable("FindGooglePlaceImageUrlsUseCase null params")))
        // The radius is fixed at 300.0 and name is null, so only the coordinate and keyword decide
        // which place is found.
        return placeRepository.getGooglePlaceIdNearby(
                coordinate = coordinateMapper.toEnterpriseModel(params.coordinate),
                radius = 300.0,
                name = null,
                keyword = params.keyword)
            .flatMap { placeId -> placeRepository.getGooglePlacePhotoUrls(placeId) }
    }

    data class Params(
        val coordinate: Coordinate,
        val keyword: String
    )
}
