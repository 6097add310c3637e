package com.ixsatix.travel.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Single
import javax.inject.Inject
import app.injection.sessions.RefreshTokenUseCase
import workers.ChildWorkerFactory

class RefreshAuthenticationWorker @Inject constructor(
    private val refreshAuthenticationUseCase: RefreshTokenUseCase,
    context: Context,
    params: WorkerParameters
) : RxWorker(context, params) {

    /**
     * Completion of the refresh becomes success and any error becomes failure, so WorkManager does
     * not retry this run. The work is the use case's own refresh completable.
     */
    override fun createWork(): Single<Result> {
        return refreshAuthenticationUseCase.buildUseCaseCompletable(null)
            .toSingleDefault(Result.success())
            .onErrorReturnItem(Result.failure())
    }

    /**
     * WorkManager supplies only the context and parameters, so this factory adds the injected use
     * case.
     */
    class RefreshAuthenticationWorkerFactory @Inject constructor(
        private val refreshAuthenticationUseCase: RefreshTokenUseCase
    ) : ChildWorkerFactory {

        override fun createWorker(
            context: Context,
            parameters: WorkerParameters
        ): ListenableWorker = RefreshAuthenticationWorker(refreshAuthenticationUseCase, context, parameters)
    }
}
