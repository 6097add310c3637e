/*
 * Fetches the login accepted domains model from the remote authentication repository and ignores
 * any params. The SingleUseCase base, built with the two scheduler arguments, decides the threads.
 */
package app.authentication.usecase

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.authentication.LoginAcceptedDomainsModel
import com.ixsatix.travel.enterprise.repository.authentication.AuthenticationRemoteRepository
import javax.inject.Inject

class LoginAcceptedDomainsUseCase @Inject constructor(
    val authenticationRemoteRepository: AuthenticationRemoteRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<LoginAcceptedDomainsModel, Any>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Any?): Single<LoginAcceptedDomainsModel> {
        // There is no caching or mapping here, so each build of the Single calls the repository
        // again.
        return authenticationRemoteRepository.getLoginAcceptedDomains()
    }
}
