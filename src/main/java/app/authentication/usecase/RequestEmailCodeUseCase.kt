/*
 * Asks for a verification code to be emailed to an address and emits the repository's Boolean
 * result. A null Params gives a Single that fails with a Throwable; nothing is thrown at build
 * time.
 */
package app.authentication.usecase

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import io.reactivex.Single
import com.ixsatix.travel.enterprise.repository.authentication.AuthenticationRemoteRepository
import javax.inject.Inject
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

class RequestEmailCodeUseCase @Inject constructor(
    val authenticationRemoteRepository: AuthenticationRemoteRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<Boolean, RequestEmailCodeUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params?): Single<Boolean> {
        // The error reaches subscribers through onError, so callers handle missing params the same
        // way as a failed request.
        if (params == null) {
            return SingleError(Functions.justCallable(Throwable("RequestEmailCodeUseCase null params")))
        }

        return authenticationRemoteRepository.requestEmailVerificationCode(params.email)
    }

    data class Params(val email: String)
}
