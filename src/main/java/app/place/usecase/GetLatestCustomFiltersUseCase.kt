/*
 * Reads the latest custom filters from the repository, maps each enterprise model with
 * CustomFilterMapper and returns them as a set. It takes no parameters, so params is ignored and
 * may be null.
 */
package app.place.usecase

import com.ixsatix.travel.enterprise.repository.place.PlaceRepository
import io.reactivex.Single
import javax.inject.Inject
import app.di3.CustomFilterMapper
import app.places.search.SearchFilter
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase

class GetLatestCustomFiltersUseCase @Inject constructor(
    private val placeRepository: PlaceRepository,
    val mapper: CustomFilterMapper,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<Set<SearchFilter.CustomFilter>, Unit>(threadExecutor, postExecutionThread) {

    /**
     * Converting to a set drops filters that compare equal after mapping; toSet keeps the order in
     * which each first appears in the list.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<Set<SearchFilter.CustomFilter>> =
        placeRepository.getLatestCustomFilters()
            .map { enterpriseModels ->
                // A failed repository call fails this Single, so subscribers get it through
                // onError.
                enterpriseModels.map { enterpriseModel ->
                    mapper.toApplicationModel(
                        enterpriseModel
                    )
                }
            }
            .map { filters -> filters.toSet() }
}
