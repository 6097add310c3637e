/*
 * Asks the Google autocomplete repository for predictions for the typed input and maps the
 * response to a PlaceAutocomplete.
 */
package app.place.usecase

import com.ixsatix.travel.enterprise.model.place.PlaceRequestEnterpriseType
import com.ixsatix.travel.enterprise.repository.place.GooglePlaceAutocompleteRepository
import io.reactivex.Single
import javax.inject.Inject
import app.di3.PlaceAutocompleteMapper
import app.places.search.PlaceAutocomplete
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase

class GetPlaceAutocompleteUseCase @Inject constructor(
    val mapper: PlaceAutocompleteMapper,
    val repository: GooglePlaceAutocompleteRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<PlaceAutocomplete, GetPlaceAutocompleteUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params?): Single<PlaceAutocomplete> =
        if (params == null) {
            // Null params give an error Single, so no request is made.
            Single.error(Throwable("GetPlaceAutocompleteUseCase params can't be null"))
        } else {
            repository.getPlaceAutocomplete(params.input, params.type).map(mapper::toApplicationModel)
        }

    /**
     * type is nullable and is passed to the repository as it is; how a null type narrows the
     * predictions depends on the repository.
     */
    data class Params(val input: String, val type: PlaceRequestEnterpriseType?)
}
