/*
 * Submits an email address together with the code the user received, and emits the authentication
 * model the remote repository returns. As in the email-code request use case, missing params
 * become a failing Single, so the failure travels through onError instead of being thrown.
 */
package app.authentication.usecase

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.authentication.AuthenticationEnterpriseModel
import com.ixsatix.travel.enterprise.repository.authentication.AuthenticationRemoteRepository
import javax.inject.Inject
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

class SendEmailCodeVerificationUseCase @Inject constructor(
    val authenticationRemoteRepository: AuthenticationRemoteRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider,
) : SingleUseCase<AuthenticationEnterpriseModel, SendEmailCodeVerificationUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params?): Single<AuthenticationEnterpriseModel> {
        // justCallable hands the same Throwable instance to every subscriber of this error Single.
        return if (params == null) {
            SingleError(Functions.justCallable(Throwable("SendEmailCodeVerificationUseCase null params")))
        } else authenticationRemoteRepository.sendEmailVerificationCode(params.email, params.verificationCode)
    }

    /**
     * Both the email and the verification code are required and passed on unchanged.
     */
    data class Params(val email: String, val verificationCode: String)
}
