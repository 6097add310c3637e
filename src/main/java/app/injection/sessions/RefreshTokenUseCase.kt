package app.injection.sessions

import app.mapping2.LambdaResultMapper
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import com.ixsatix.travel.enterprise.repository.login.LoginRepository
import kotlin.Unit
import javax.inject.Inject
import rx.q_2

class RefreshTokenUseCase @Inject constructor(
        val loginRepository: LoginRepository,
        val logoutUseCase: LogoutUseCase,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
) : CompletableUseCase<Unit?>(threadExecutor, postExecutionThread) {

    /**
     * The request is never read; the completable comes only from refreshing the authentication
     * token in the login repository.
     */
    override fun buildUseCaseCompletable(request: Unit?): Completable {
        return q_2(loginRepository.refreshAuthenticationToken(), LambdaResultMapper(this, 6))
    }
}
