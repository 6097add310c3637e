/*
 * Loads the SAML authentication for a request id. The resulting authentication model then passes
 * through a ResultMapper and finally through ResponseMapper.tokenExtractor. The three repositories
 * are public fields, and MappingFunction reads userLocalRepository from an instance of this class.
 * A null Params short-circuits to a failing Single.
 */
package app.injection.sessions

import app.mapping3.ResponseMapper
import app.mapping2.ResultMapper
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

open class GetSamlAuthenticationUseCase @Inject constructor(
    val loginRepository: LoginRepository,
    val userRemoteRepository: UserRemoteRepository,
    val userLocalRepository: UserLocalRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : SingleUseCase<Any, GetSamlAuthenticationUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params?): Single<Any> {
        // The Function cast is unchecked. ResultMapper is built with this use case and index 7,
        // and what it returns must be a Single for flatMap to subscribe to it.
        return if (params == null) SingleError(
            Functions.justCallable(
                Throwable(
                    "GetSamlAuthenticationUseCase: null params"
                )
            )
        ) else loginRepository.getSamlAuthentication(params.requestId)
            .flatMap(
                ResultMapper(this, 7) as Function<AuthenticationEnterpriseModel, Single<Any>>
            )
            .map(ResponseMapper.tokenExtractor)
    }

    data class Params(val requestId: String)
}
