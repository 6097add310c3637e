/*
 * Turns one stored suggestion, looked up by Params.suggestionId, into a PriteTro. The repository
 * result is flatMapped through MappingFunction (kind 2, given this instance and the Params). That
 * function is cast to return a Single of a suggestion paired with its public transport options.
 * The pair is then mapped into a PriteTro by one of two mappers, using both neighbouring trip
 * items read synchronously. Null Params give a failing Single instead of a lookup.
 */
package app.transport.fares

import app.di2.PriteTroMapper
import app.di2.TransportSuggestionMapper
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.trip.mapper.TripItemMapper
import app.trip.model.TripItemModel
import app.usecases.SingleUseCase
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseModel
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroTransportOptionsEnterpriseModel
import com.ixsatix.travel.enterprise.repository.transport.PublicTransportOptionsRepository
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import com.ixsatix.travel.enterprise.repository.zenrovio.ZenroVioRepository
import contact.mapper.MappingFunction
import io.reactivex.functions.Function
import javax.inject.Inject
import pritetro.PriteTro
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError

/**
 * Only publicTransportRepository is exposed as a field; this instance itself is handed to
 * MappingFunction.
 */
class GetLastKnownPriteTroUseCase @Inject constructor(
        private val priteTroRepository: ZenroVioRepository,
        private val tripsRepository: TripsRepository,
        @JvmField val publicTransportRepository: PublicTransportOptionsRepository,
        private val mapper: PriteTroMapper,
        private val tripItemMapper: TripItemMapper,
        private val transportMapper: TransportSuggestionMapper,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider)
    : SingleUseCase<PriteTro, GetLastKnownPriteTroUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params?): Single<PriteTro> = when {
        // The error reaches the subscriber when the Single is subscribed; nothing is thrown while
        // the chain is built.
        params == null -> SingleError(Functions.justCallable(Throwable("GetLastKnownPriteTroUseCase: null params")))
        else -> priteTroRepository.getById(params.suggestionId)
                .flatMap(MappingFunction(this, params, 2) as Function<PriteTroEnterpriseModel, Single<Pair<PriteTroEnterpriseModel, List<PublicTransportEnterpriseModel>>>>)
                .map { (suggestion, transportOptions) ->
                    val itemAfter = tripItem(suggestion.afterTripItemId)
                    // Both lookups block the thread running this map; a missing timeline item or a
                    // failed read gives null rather than an error.
                    val itemBefore = tripItem(suggestion.beforeTripItemId)
                    // Transport suggestions carry the fares found; the other kinds go through
                    // PriteTroMapper, which checks the neighbouring items itself.
                    if (suggestion is PriteTroTransportOptionsEnterpriseModel && itemAfter != null && itemBefore != null) {
                        // Reached only when the suggestion is the transport-options kind and both
                        // neighbours were found.
                        transportMapper.map(suggestion, itemAfter, itemBefore, transportOptions)
                    } else {
                        // Also takes transport suggestions missing a neighbour; for example, one
                        // whose beforeTripItemId is null arrives here with itemBefore null.
                        mapper.map(Triple(suggestion, itemAfter, itemBefore))
                    }
                }
    }

    /**
     * The stored trip item on that timeline row (suggestions name their neighbours by timeline item id), mapped; null when there is no id or no item.
     */
    private fun tripItem(tripItemId: String?): TripItemModel? =
            tripItemId?.let { tripItemMapper.map(tripsRepository.getTripItemByTimelineItemId(it).toMaybe().onErrorComplete().blockingGet()) }

    /**
     * The currencyCode is handed to ZenroVioMapper for every suggestion.
     */
    data class Params(val suggestionId: String, val currencyCode: String)
}
