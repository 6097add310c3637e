/*
 * Triggers a refresh of the latest exchange rates, passing USD as the base code and null as the
 * second argument. The emitted value is discarded, so callers only observe completion or an error.
 * This happens on the schedulers that the injected executors give the base class.
 */
package app.currency

import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.usecases.CompletableUseCase
import io.reactivex.Completable
import com.ixsatix.travel.enterprise.repository.currency.CurrencyRepository
import javax.inject.Inject

/**
 * Use case that asynchronously gets the latest currency exchange rates
 */
class GetLatestRatesUseCase @Inject
constructor(
    private val currencyRepository: CurrencyRepository,
    threadExecutor: SchedulingExecutor,
    postExecutionThread: SchedulerProvider
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseCompletable(params: Unit): Completable {
        return currencyRepository.getLatest("USD", null).flatMapCompletable {
            Completable.complete()
        }
    }
}
