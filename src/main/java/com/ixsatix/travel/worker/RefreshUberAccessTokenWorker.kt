/*
 * Runs the access-token refresh use case as a WorkManager job and turns its outcome into a work
 * result. The nested factory builds each worker from the injected use case and the parameters
 * WorkManager supplies.
 */
package com.ixsatix.travel.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Single
import javax.inject.Inject
import app.login2.RefreshAccessTokenUseCase
import workers.ChildWorkerFactory

class RefreshUberAccessTokenWorker @Inject constructor(
    private val refreshUberAccessTokenUseCase: RefreshAccessTokenUseCase,
    context: Context,
    params: WorkerParameters
) : RxWorker(context, params) {

    override fun createWork(): Single<Result> {
        // The use case takes Unit as its parameter. Because errors are mapped to a failure result,
        // the returned Single itself never errors.
        return refreshUberAccessTokenUseCase.buildUseCaseCompletable(Unit)
            .toSingleDefault(Result.success())
            .onErrorReturnItem(Result.failure())
    }

    class RefreshUberAccessTokenWorkerFactory @Inject constructor(
        private val refreshUberAccessTokenUseCase: RefreshAccessTokenUseCase
    ) : ChildWorkerFactory {

        /**
         * Makes a new worker on each call, while every worker this factory creates shares the same
         * use case instance.
         */
        override fun createWorker(
            context: Context,
            parameters: WorkerParameters
        ): ListenableWorker = RefreshUberAccessTokenWorker(refreshUberAccessTokenUseCase, context, parameters)
    }
}
