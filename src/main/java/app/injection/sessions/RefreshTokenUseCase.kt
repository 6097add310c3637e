package app.injection.sessions

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import com.ixsatix.travel.enterprise.repository.login.LoginRepository
import kotlin.Unit
import javax.inject.Inject

class RefreshTokenUseCase @Inject constructor(
        val loginRepository: LoginRepository,
        val logoutUseCase: LogoutUseCase,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
) : CompletableUseCase<Unit?>(threadExecutor, postExecutionThread) {

    /**
     * The request is never read; the completable comes only from refreshing the authentication
     * token in the login repository. A failed refresh signs the user out.
     */
    override fun buildUseCaseCompletable(request: Unit?): Completable {
        return loginRepository.refreshAuthenticationToken().onErrorResumeNext { logoutUseCase.logout() }
    }
}
