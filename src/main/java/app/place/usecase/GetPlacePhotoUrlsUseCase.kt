/*
 * Returns the photo URLs that the repository reports for a Google place id, passing the
 * repository's list through without mapping.
 */
package app.place.usecase

import com.ixsatix.travel.enterprise.repository.place.PlaceRepository
import io.reactivex.Single
import javax.inject.Inject
import app.di3.PlaceMapper
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase

open class GetPlacePhotoUrlsUseCase @Inject constructor(
    mapper: PlaceMapper,
    private val placeRepository: PlaceRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<List<String>, GetPlacePhotoUrlsUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * As in the other use cases here, a null params value becomes an error Single instead of an
     * exception thrown while the Single is built.
     */
    override fun buildUseCaseSingle(params: Params?): Single<List<String>> =
        if (params == null) {
            Single.error(Throwable("GetPlacePhotoUrlsUseCase : null params"))
        } else {
            placeRepository.getGooglePlacePhotoUrls(placeId = params.placeId)
        }

    data class Params(val placeId: String)
}
