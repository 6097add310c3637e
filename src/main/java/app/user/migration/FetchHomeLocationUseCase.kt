/*
 * Refreshes the user's home location from the remote repository and stores it locally as a
 * Completable use case. The remote result is split into a home location and its suggestions. The
 * suggestions are saved first, and only after that save completes is the local user read, copied
 * with the new home location and saved. An error at any step ends the chain, so a failed
 * suggestions save leaves the stored user as it was.
 */
package app.user.migration

import io.reactivex.Completable
import com.ixsatix.travel.enterprise.repository.homeLocationSuggestions.HomeLocationSuggestionsLocalRepository
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import com.ixsatix.travel.enterprise.repository.user.UserRemoteRepository
import kotlin.Unit
import javax.inject.Inject
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase

/**
 * Takes no real input, hence the Unit? parameter; the two scheduling arguments go only to the
 * CompletableUseCase constructor.
 */
class FetchHomeLocationUseCase @Inject constructor(
    val remoteRepository: UserRemoteRepository,
    val localRepository: UserLocalRepository,
    val homeLocationSuggestionsRepository: HomeLocationSuggestionsLocalRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<Unit?>(threadExecutor, postExecutionThread) {

    /**
     * Fetches the remote home location with its suggestions: the suggestions replace the stored
     * ones, then the local user is saved with the fetched home location.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable =
        remoteRepository.getHomeLocation()
            .flatMap { (homeLocation, suggestions) ->
                homeLocationSuggestionsRepository.saveHomeLocationSuggestions(suggestions)
                    .andThen(localRepository.getUser().map { it.copy(homeLocation = homeLocation) })
            }
            .flatMapCompletable { localRepository.saveUserModel(it) }
}
