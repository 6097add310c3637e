/*
 * Builds a personal home page URL for the locally stored user. The stored user is passed through
 * flatMap to ResultMapper branch 0, which reads this use case's company id, company code and key
 * fields and the chosen language. That branch returns a Single holding either the finished URL or
 * a typed failure. A call with no parameters fails before the repository is read.
 */
package app.injection.factory

import com.ixsatix.travel.enterprise.model.UserModel
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.SingleUseCase

import javax.inject.Inject
import io.reactivex.functions.Function

class HomePageUrlUseCase @Inject constructor(
    val userLocalRepository: UserLocalRepository,
    val companyId: String,
    val companyMs: String,
    val encryptionKey: String,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) :
    SingleUseCase<String, HomePageUrlUseCase.Params>(
        threadExecutor,
        postExecutionThread
    ) {


    /**
     * The stream ends with one of these errors: NoParamsFailure when no parameters are given, or
     * NoEmailFailure when the stored user's email is empty.
     */
    sealed class Failure : Throwable() {
        object NoParamsFailure : Failure()
        object NoEmailFailure : Failure()
    }


    data class Params(
        val language: Language
    ) {
        enum class Language {
            Chinese, English
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun buildUseCaseSingle(params: Params?): io.reactivex.Single<String> {
        if (params == null) {
            return io.reactivex.Single.error(Failure.NoParamsFailure)
        }

        return userLocalRepository
                .getUser()
                .flatMap(ResultMapper(this, params,0) as Function<UserModel, io.reactivex.Single<String>>)
    }
}
