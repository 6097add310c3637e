/*
 * Loads details for a place by its cylafen id. The SearchFilter in Params is turned into the
 * repository's type by the type mapper, the repository is queried with it, and the result is
 * mapped back to a PlaceApplicationModel.
 */
package app.place.usecase

import com.ixsatix.travel.enterprise.repository.place.PlaceRepository
import io.reactivex.Single
import javax.inject.Inject
import app.di3.PlaceMapper
import app.di3.PlaceTypeMapper
import app.places.search.SearchFilter
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import app.places.search.PlaceApplicationModel

open class GetCylafenPlaceDetailsUseCase @Inject constructor(
    private val mapper: PlaceMapper,
    private val placeApplicationTypeMapper: PlaceTypeMapper,
    private val placeRepository: PlaceRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<PlaceApplicationModel, GetCylafenPlaceDetailsUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params?): Single<PlaceApplicationModel> =
        if (params == null) {
            // A null params value gives a Single that fails, not a thrown exception, so the error
            // reaches the subscriber through onError and no repository call is made.
            Single.error(Throwable("GetCylafenPlaceDetailsUseCase : null params"))
        } else {
            placeRepository.getCylafenPlaceDetails(
                id = params.cylafenId,
                type = placeApplicationTypeMapper.toEnterpriseModel(params.type)
            )
                .map(mapper::toApplicationModel)
        }

    data class Params(val cylafenId: String, val type: SearchFilter)
}
