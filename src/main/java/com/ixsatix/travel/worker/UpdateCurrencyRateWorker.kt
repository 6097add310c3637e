/*
 * Fetches the latest currency rates through a use case as a WorkManager job. It reports success
 * when the completable finishes and failure when it errors, and its factory creates each worker
 * with the injected use case.
 */
package com.ixsatix.travel.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.currency.GetLatestRatesUseCase
import io.reactivex.Single
import javax.inject.Inject
import workers.ChildWorkerFactory

class UpdateCurrencyRateWorker @Inject constructor(
        private val updateExchangeRateUseCase: GetLatestRatesUseCase,
        context: Context,
        params: WorkerParameters
) : RxWorker(context, params) {

    override fun createWork(): Single<Result> {
        // Unit is passed as the use case parameter; no input data from the WorkerParameters is
        // read here.
        return updateExchangeRateUseCase.buildUseCaseCompletable(Unit)
            .toSingleDefault(Result.success())
            .onErrorReturnItem(Result.failure())
    }

    class UpdateCurrencyRateWorkerFactory @Inject constructor(
            private val updateExchangeRateUseCase: GetLatestRatesUseCase
    ) : ChildWorkerFactory {

        /**
         * Called once per worker, so each worker gets its own parameters but shares this factory's
         * use case.
         */
        override fun createWorker(context: Context, parameters: WorkerParameters): ListenableWorker {
            return UpdateCurrencyRateWorker(updateExchangeRateUseCase, context, parameters)
        }
    }
}
