/*
 * Classifies a deeplink string as Allowed, Denied or Undecided and returns the verdict as a
 * Single. The query is decoded into a map, and the second path segment picks the check. Links
 * naming a trip item succeed only after that item is looked up, and a failing lookup reaches the
 * subscriber as an error, not as Denied.
 */
package app.functions

import app.usecases.SingleUseCase
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRepository
import com.ixsatix.travel.enterprise.repository.ids.IdRepository
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import io.reactivex.Single
import java.net.URLDecoder
import java.util.LinkedHashMap
import java.util.Locale
import javax.inject.Inject

class DeeplinkDecisionUseCase @Inject constructor(
        private val tripsRepository: TripsRepository,
        @JvmField val actionableRepository: TripItemMinovoRepository,
        @JvmField val syncStore: IdRepository,
        threadExecutor: SchedulingExecutor,
        postExecutionThread: SchedulerProvider)
    : SingleUseCase<DeeplinkResult, String>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: String?): Single<DeeplinkResult> {
        val pathAndQuery = params?.toLowerCase(Locale.ROOT)?.split("//")?.last()?.split('?')
        val hierarchy = pathAndQuery?.first()?.split('/') ?: emptyList()
        // A null link is Denied, and so is any link whose path does not start with "deeplink"
        // followed by at least one more segment.
        return if (pathAndQuery != null && hierarchy.size >= 2 && hierarchy[0] == "deeplink") {
            // Decoded query parameters of the deeplink
            val urlParams = LinkedHashMap<String, String>()
            for (param in pathAndQuery.last().split("&")) {
                val pair = param.split("=")
                // A part without "=" becomes both key and value, and a repeated key keeps its last
                // value; a malformed percent escape makes URLDecoder throw here, before any Single
                // is built.
                urlParams[URLDecoder.decode(pair.first(), "UTF-8")] = URLDecoder.decode(pair.last(), "UTF-8")
            }
            // Only the second segment is read, so deeper segments are ignored, and an unknown kind
            // yields Undecided.
            when (hierarchy[1]) {
                "actionable" -> {
                    val tripItemId = urlParams["tripitemid"]
                    val actionableId = urlParams["actionableid"]
                    if (tripItemId.isNullOrEmpty() || actionableId.isNullOrEmpty())
                        Single.just(DeeplinkResult.Denied)
                    else
                        // Allowed when the item exists, an actionable with that id is visible now and
                        // no sync flag forces the deeplink off (CompositeFilter kind 0).
                        tripsRepository.getTripItemById(tripItemId)
                                .map(CompositeFilter(this, tripItemId, actionableId, 0) as io.reactivex.functions.Function<Any, DeeplinkResult>)
                }
                "review" -> {
                    val tripItemId = urlParams["tripitemid"]
                    val reviewId = urlParams["reviewid"]
                    // The review id is only checked for presence; Allowed follows once the trip
                    // item lookup succeeds.
                    if (tripItemId.isNullOrEmpty() || reviewId.isNullOrEmpty())
                        Single.just(DeeplinkResult.Denied)
                    else
                        tripsRepository.getTripItemById(tripItemId).flatMap { Single.just(DeeplinkResult.Allowed) }
                }
                "timeline" ->
                    urlParams[""].let { tripItemId ->
                        if (tripItemId.isNullOrEmpty())
                            Single.just(DeeplinkResult.Denied)
                        else
                            tripsRepository.getTripItemById(tripItemId).flatMap { Single.just(DeeplinkResult.Allowed) }
                    }
                else -> Single.just(DeeplinkResult.Undecided)
            }
        } else {
            Single.just(DeeplinkResult.Denied)
        }
    }
}
