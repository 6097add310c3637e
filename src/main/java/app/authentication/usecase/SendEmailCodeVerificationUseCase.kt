package app.authentication.usecase

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import bp.y_2
import com.ixsatix.travel.enterprise.model.authentication.AuthenticationEnterpriseModel
import com.ixsatix.travel.enterprise.repository.authentication.AuthenticationRemoteRepository
import hp.a_2.v_2
import javax.inject.Inject
import pp.f_2

class SendEmailCodeVerificationUseCase @Inject constructor(
    val authenticationRemoteRepository: AuthenticationRemoteRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider,
) : SingleUseCase<AuthenticationEnterpriseModel, SendEmailCodeVerificationUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params?): y_2<AuthenticationEnterpriseModel> {
        // A null params never reaches the repository, and its Throwable names this use case so the
        // failure can be traced to its source.
        return if (params == null) {
            f_2(v_2(Throwable("SendEmailCodeVerificationUseCase null params")))
        } else authenticationRemoteRepository.sendEmailVerificationCode(params.email, params.verificationCode)
    }

    /**
     * The email is required, but verificationCode may be null and is passed on unchanged.
     */
    data class Params(val email: String, val verificationCode: String?)
}
