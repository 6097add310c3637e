/*
 * Turns a Lyft cost estimate response, plus the trip's start and end positions, into a one-item
 * list holding a single Lyft option with a single Lyft segment. map checks the first cost
 * estimate, then calls toPriceRanges and toSegments on the full estimate list. toSegments calls
 * toPriceRanges again, so the option and its segment carry the same prices. Any exception on this
 * path, from map's checks or from toSegments, is caught in map, logged and turned into a null
 * result.
 */
package app.transport.mapping

import android.util.Log
import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel
import com.ixsatix.travel.enterprise.model.VehicleEnterpriseType
import com.lyft.networking.apiObjects.CostEstimate
import com.lyft.networking.apiObjects.CostEstimateResponse
import javax.inject.Inject
import mapping.Mapper

class LyftCostEstimateMapper @Inject constructor() : Mapper<Triple<CostEstimateResponse, PublicTransportEnterpriseModel.Position, PublicTransportEnterpriseModel.Position>, List<PublicTransportEnterpriseModel>?> {

    /**
     * The Triple holds the response first, then the start and end positions; both positions are
     * copied into the option and into its segment.
     */
    override fun map(remoteModel: Triple<CostEstimateResponse, PublicTransportEnterpriseModel.Position, PublicTransportEnterpriseModel.Position>): List<PublicTransportEnterpriseModel>? {
        return try {
            // Only the first estimate supplies duration and distance. An empty estimate list
            // throws here, which also keeps the first() calls in toSegments from running on an
            // empty list.
            val firstCostEstimate = remoteModel.first.cost_estimates.firstOrNull()
                    ?: throw IllegalArgumentException("firstCostEstimate can't be null")

            val estimatedDistanceMiles = firstCostEstimate.estimated_distance_miles
                    ?: throw IllegalArgumentException("estimated_distance_miles can't be null")

            // A zero distance is rejected the same way as a missing one, so it also ends in the
            // catch with a null result.
            if (estimatedDistanceMiles == 0.0) {
                throw IllegalArgumentException("estimated_distance_miles can't be 0.0")
            }

            // Duration is the seconds divided by 60, so 900 seconds gives 15, and a null duration
            // stays null here. For distance, 5.0 miles gives 8.04672 km.
            return listOf(PublicTransportEnterpriseModel(
                    name = "Lyft",
                    from = remoteModel.second,
                    to = remoteModel.third,
                    priceRanges = toPriceRanges(remoteModel.first.cost_estimates),
                    segments = toSegments(remoteModel.first.cost_estimates, remoteModel.second, remoteModel.third),
                    durationInMinutes = firstCostEstimate.estimated_duration_seconds?.div(60),
                    // miles to kilometres
                    distanceInKM = firstCostEstimate.estimated_distance_miles * 1.609344,
                    order = null
            ))
        } catch (e: Exception) {
            Log.w("DEBUG", "LyftMapper: $e")
            null
        }
    }

    fun toPriceRanges(data: List<CostEstimate>): List<PublicTransportEnterpriseModel.PriceRange> {
        // The mean price is in currency units: min 1200 and max 1800 cents give (1200 + 1800) /
        // 2.0 / 100.0 = 15.0. A missing max falls back to min, so 1200 alone gives 12.0. An
        // estimate without a min is dropped.
        val prices = data.mapNotNull { estimate ->
            val mean = estimate.estimated_cost_cents_min?.let { minCost ->
                (minCost + (estimate.estimated_cost_cents_max ?: minCost)) / 2.0 / 100.0
            }

            if (mean != null) {
                PublicTransportEnterpriseModel.PriceRange(
                        name = estimate.display_name,
                        currency = estimate.currency,
                        price = mean,
                        minPrice = estimate.estimated_cost_cents_min?.let { it / 100.0 },
                        maxPrice = estimate.estimated_cost_cents_max?.let { it / 100.0 },
                        data = estimate.ride_type
                )
            } else {
                null
            }
        }
        return prices.filterNot {
            // Drops ranges whose name starts with "Lyft Line", ignoring case; ranges with a null
            // name are kept.
            it.name?.startsWith("Lyft Line", true) == true
        }
    }

    fun toSegments(
            costEstimates: List<CostEstimate>,
            startPosition: PublicTransportEnterpriseModel.Position,
            endPosition: PublicTransportEnterpriseModel.Position
    ): List<PublicTransportEnterpriseModel.Segment> {
        // Unlike map, a null duration or distance fails the !! here, and the exception reaches
        // map's catch, so the whole result becomes null.
        return listOf(PublicTransportEnterpriseModel.Segment(
                vehicle = VehicleEnterpriseType.LYFT,
                from = startPosition,
                to = endPosition,
                durationInMinutes = costEstimates.first().estimated_duration_seconds!! / 60,
                distanceInKM = costEstimates.first().estimated_distance_miles!! * 1.609344,
                transferDurationInMinutes = null,
                priceRanges = toPriceRanges(costEstimates),
                agency = null,
                polyline = null,
                lineName = null,
                frequency = null,
                website = null,
                isPreferred = null
        ))
    }

}
