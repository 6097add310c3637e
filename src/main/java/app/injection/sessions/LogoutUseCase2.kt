package app.injection.sessions

import airlines.MappingFunction
import app.mapping3.ResponseMapper
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import bp.y_2
import com.ixsatix.travel.enterprise.repository.login.LoginRepository
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import com.ixsatix.travel.enterprise.repository.user.UserRemoteRepository
import hp.a_2
import javax.inject.Inject
import pp.f_2

class LogoutUseCase2 @Inject constructor(
        val loginRepository: LoginRepository,
        val userLocalRepository: UserLocalRepository,
        val userRemoteRepository: UserRemoteRepository,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
) : SingleUseCase<Any, LogoutUseCase2.Params?>(threadExecutor, postExecutionThread) {

    /**
     * All three values go to the login repository unchanged, and type may be null.
     */
    data class Params(val type: String?, val userId: String, val accessToken: String)

    override fun buildUseCaseSingle(params: Params?): y_2<Any> {
        /**
         * Null params produce a failed result with a message instead of throwing, so the error
         * reaches subscribers.
         */
        return if (params == null) {
            f_2(a_2.v_2(Throwable("SendExternalAuthentication: null params")))
        } else {
            // The repository response is first passed through MappingFunction kind 3, then through
            // tokenExtractor.
            loginRepository.sendExternalAuthentication(params.type, params.userId, params.accessToken).g(MappingFunction(this, 3)).j(ResponseMapper.tokenExtractor)
        }
    }

}
