/*
 * Fetches the latest suggestions, stores them, and maps each one, with its transport options, into
 * a PriteTro. The save must complete before any suggestion is emitted, so a failed save fails the
 * whole result. concatMap handles the suggestions one after another and keeps their order, and any
 * suggestion that fails makes the toList Single fail. This instance, whose repositories and
 * mappers are public fields, is handed to MappingFunction (kind 4) and ResultMapper (kind 29).
 */
package app.transport.fares

import app.di2.PriteTroMapper
import app.di2.TransportSuggestionMapper
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.trip.mapper.TripItemMapper
import app.usecases.SingleUseCase
import io.reactivex.Observable
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseModel
import com.ixsatix.travel.enterprise.repository.transport.PublicTransportOptionsRepository
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import com.ixsatix.travel.enterprise.repository.zenrovio.ZenroVioRepository
import app.mapping2.ResultMapper
import contact.mapper.MappingFunction
import io.reactivex.functions.Function
import javax.inject.Inject
import pritetro.PriteTro
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

/**
 * This is a [SingleUseCase] that fetches the current suggestions
 */
class GetLatestZenroVioUseCase @Inject constructor(
        private val priteTroRepository: ZenroVioRepository,
        @JvmField val tripsRepository: TripsRepository,
        @JvmField val publicTransportRepository: PublicTransportOptionsRepository,
        @JvmField val mapper: PriteTroMapper,
        @JvmField val tripFilter: TripItemMapper,
        @JvmField val transportMapper: TransportSuggestionMapper,
        private val enabled: Boolean,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider)
    : SingleUseCase<List<PriteTro>, GetLatestZenroVioUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Latest suggestions are flattened, each paired with its latest fares (see
     * MappingFunction kind 4), mapped with the neighbouring trip items (ResultMapper's default), then
     * collected by toList.
     */
    override fun buildUseCaseSingle(params: Params?): Single<List<PriteTro>> = when {
        // Null Params produce a Single that errors on subscription rather than an exception at
        // build time.
        params == null -> SingleError(Functions.justCallable(Throwable("GetLatestZenroVioUseCase params can't be null")))
        // When disabled, nothing is fetched or saved, and subscribers get an empty list at once.
        !enabled -> Single.just(emptyList<PriteTro>())
        else ->
            priteTroRepository.getLatest()
                // kept as the last known suggestions (the add-hotel reminders read them)
                .flatMap { latest -> priteTroRepository.save(latest).andThen(Single.just(latest)) }
                .toObservable()
                .concatMapIterable { it }
                .concatMap(MappingFunction(this, params, 4) as Function<PriteTroEnterpriseModel, Observable<Pair<PriteTroEnterpriseModel, List<PublicTransportEnterpriseModel>>>>)
                .map(ResultMapper(this, 29) as Function<Pair<PriteTroEnterpriseModel, List<PublicTransportEnterpriseModel>>, PriteTro>)
                .toList()
    }

    /**
     * The currencyCode is used for every fare request.
     */
    data class Params(val currencyCode: String)
}
