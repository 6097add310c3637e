/*
 * Loads every frequent place from FrequentPlaceRepository and maps each one to FrequentPlace,
 * keeping the list order. The use case takes no input, so params is typed Nothing? and can only be
 * null.
 */
package app.place.usecase

import app.di3.FrequentPlaceMapper
import app.places.search.FrequentPlace
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import com.ixsatix.travel.enterprise.repository.place.FrequentPlaceRepository
import javax.inject.Inject

open class GetFrequentPlacesUseCase @Inject constructor(
        private val frequentPlaceRepository: FrequentPlaceRepository,
        private val placeMapper: FrequentPlaceMapper,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
) : SingleUseCase<List<FrequentPlace>, Nothing?>(threadExecutor, postExecutionThread) {

    /**
     * The return type is inferred from the mapped repository Single; params is ignored.
     */
    override fun buildUseCaseSingle(params: Nothing?) = frequentPlaceRepository.getFrequentPlaces()
            .map { it.map(placeMapper::map) }
}
