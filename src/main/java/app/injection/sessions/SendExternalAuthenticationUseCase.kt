/*
 * Sends an external sign-in (type, user id and access token) to the login repository and returns
 * the result as a Single. The returned authentication is flat-mapped through a mapping function
 * built with this use case, then passed through the token extractor. CaseMapper's first branch
 * also accepts this use case as owner and saves the user through its userLocalRepository.
 */
package app.injection.sessions

import airlines.MappingFunction
import app.mapping3.ResponseMapper
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase
import io.reactivex.Single
import io.reactivex.functions.Function
import com.ixsatix.travel.enterprise.model.authentication.AuthenticationEnterpriseModel
import com.ixsatix.travel.enterprise.repository.login.LoginRepository
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import com.ixsatix.travel.enterprise.repository.user.UserRemoteRepository
import javax.inject.Inject
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

class SendExternalAuthenticationUseCase @Inject constructor(
        val loginRepository: LoginRepository,
        val userLocalRepository: UserLocalRepository,
        val userRemoteRepository: UserRemoteRepository,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider
) : SingleUseCase<Any, SendExternalAuthenticationUseCase.Params?>(threadExecutor, postExecutionThread) {

    data class Params(val type: String?, val userId: String, val accessToken: String)

    override fun buildUseCaseSingle(params: Params?): Single<Any> {
        return if (params == null) {
            // Missing params produce an error Single instead of a thrown exception, so the failure
            // reaches the subscriber.
            SingleError(Functions.justCallable(Throwable("SendExternalAuthentication: null params")))
        } else {
            // The flat-map runs only after the login call succeeds; any error skips both mappings.
            loginRepository.sendExternalAuthentication(params.type, params.userId, params.accessToken).flatMap(MappingFunction(this, 3) as Function<AuthenticationEnterpriseModel, Single<Any>>).map(ResponseMapper.tokenExtractor)
        }
    }

}
