package app.authentication.usecase

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import bp.y_2
import com.ixsatix.travel.enterprise.repository.authentication.AuthenticationRemoteRepository
import hp.a_2.v_2
import javax.inject.Inject
import pp.f_2

class RequestEmailCodeUseCase @Inject constructor(
    val authenticationRemoteRepository: AuthenticationRemoteRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<Boolean, RequestEmailCodeUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params?): y_2<Boolean> {
        // A null params never reaches the repository; the Throwable names this use case so the
        // failure can be traced to where it came from.
        if (params == null) {
            return f_2(v_2(Throwable("RequestEmailCodeUseCase null params")))
        }

        return authenticationRemoteRepository.requestEmailVerificationCode(params.email)
    }

    data class Params(val email: String)
}
