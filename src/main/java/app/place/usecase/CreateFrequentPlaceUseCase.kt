/*
 * Stores a frequent place. The caller wraps a FrequentPlace in Params, and buildUseCaseCompletable
 * copies its fields into a FrequentPlaceEnterpriseModel and returns the repository's insert
 * Completable unchanged. Threading is handed to the CompletableUseCase base through the two
 * scheduling constructor arguments.
 */
package app.place.usecase

import com.ixsatix.travel.enterprise.model.FrequentPlaceEnterpriseModel
import com.ixsatix.travel.enterprise.repository.place.FrequentPlaceRepository
import io.reactivex.Completable
import javax.inject.Inject
import app.di3.FrequentPlaceMapper
import app.places.search.FrequentPlace
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase

open class CreateFrequentPlaceUseCase @Inject constructor(
    private val frequentPlaceRepository: FrequentPlaceRepository,
    private val mapper: FrequentPlaceMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<CreateFrequentPlaceUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Params): Completable {
        val frequentPlaceApplicationModel = params.frequentPlaceApplicationModel
        // The five fields are copied one by one by name, so a field added to both models has to be
        // added to this constructor call as well, or it is silently left out.
        return frequentPlaceRepository.insert(
            FrequentPlaceEnterpriseModel(
                placeId = frequentPlaceApplicationModel.placeId,
                description = frequentPlaceApplicationModel.description,
                title = frequentPlaceApplicationModel.title,
                subTitle = frequentPlaceApplicationModel.subTitle,
                frequency = frequentPlaceApplicationModel.frequency
            )
        )
    }

    data class Params(val frequentPlaceApplicationModel: FrequentPlace)
}
