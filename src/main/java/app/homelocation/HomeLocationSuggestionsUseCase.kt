/*
 * Supplies stored home-location suggestions as a single-result use case that takes no parameters,
 * passing the executor and scheduler straight through to the base class.
 */
package app.homelocation

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import com.ixsatix.travel.enterprise.repository.homeLocationSuggestions.HomeLocationSuggestionsLocalRepository
import com.ixsatix.travel.enterprise.model.HomeLocationSuggestionModel
import javax.inject.Inject

class HomeLocationSuggestionsUseCase @Inject constructor(
        private val repository: HomeLocationSuggestionsLocalRepository,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
) : SingleUseCase<List<HomeLocationSuggestionModel>, Unit>(threadExecutor, postExecutionThread) {

    /**
     * The Unit parameter is ignored; the repository call alone produces the stream.
     */
    override fun buildUseCaseSingle(params: Unit?) = repository.getHomeLocationSuggestions()
}
