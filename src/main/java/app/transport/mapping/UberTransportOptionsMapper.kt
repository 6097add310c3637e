/*
 * Converts an Uber price-estimate response, together with the trip's from and to positions, into
 * the enterprise transport model. map reads distance and duration from the first estimate,
 * converts them to kilometres and minutes, and builds one option with a single UBER segment.
 * toPriceRanges turns the estimates into price ranges that the option and its segment both carry.
 * Validation failures are thrown inside map's try, so they end in the same null result as any
 * other exception.
 */
package app.transport.mapping

import android.util.Log
import com.ixsatix.travel.enterprise.model.PublicTransportEnterpriseModel
import com.ixsatix.travel.enterprise.model.VehicleEnterpriseType
import com.uber.sdk.rides.client.model.PriceEstimate
import com.uber.sdk.rides.client.model.PriceEstimatesResponse
import javax.inject.Inject
import mapping.Mapper

/**
 * Produces at most one Uber option for the trip, priced per Uber product. Any failure while
 * mapping yields null instead of a list, as in LyftCostEstimateMapper.
 */
class UberTransportOptionsMapper @Inject constructor() : Mapper<Triple<PriceEstimatesResponse, PublicTransportEnterpriseModel.Position, PublicTransportEnterpriseModel.Position>, List<PublicTransportEnterpriseModel>?> {

    override fun map(remoteModel: Triple<PriceEstimatesResponse, PublicTransportEnterpriseModel.Position, PublicTransportEnterpriseModel.Position>): List<PublicTransportEnterpriseModel>? {
        return try {
            // A null prices list becomes empty, which then fails the first-estimate check below.
            val estimates = remoteModel.first.prices.orEmpty()
            // Distance and duration come from the first estimate only; Uber reports miles and
            // seconds.
            val firstEstimate = estimates.firstOrNull()
                    ?: throw IllegalArgumentException("firstEstimate can't be null")
            val distanceMiles = firstEstimate.distance
                    ?: throw IllegalArgumentException("distance can't be null")
            val durationSeconds = firstEstimate.duration
                    ?: throw IllegalArgumentException("duration can't be null")
            // Zero miles is rejected like a missing value and ends in the catch's null.
            if (distanceMiles == 0f) {
                throw IllegalArgumentException("distance can't be 0.0")
            }
            // For example, 600 seconds gives 10 minutes.
            val durationInMinutes = durationSeconds / 60
            // Miles to kilometres: 2 miles gives 3.218688 km.
            val distanceInKM = distanceMiles * 1.609344
            // Every estimate contributes a price range, not only the first. The same list is set
            // on both the option and its segment.
            val priceRanges = toPriceRanges(estimates)

            listOf(PublicTransportEnterpriseModel(
                    name = "Uber",
                    from = remoteModel.second,
                    to = remoteModel.third,
                    priceRanges = priceRanges,
                    segments = listOf(PublicTransportEnterpriseModel.Segment(
                            vehicle = VehicleEnterpriseType.UBER,
                            from = remoteModel.second,
                            to = remoteModel.third,
                            durationInMinutes = durationInMinutes,
                            distanceInKM = distanceInKM,
                            transferDurationInMinutes = null,
                            priceRanges = priceRanges,
                            agency = null,
                            polyline = null,
                            lineName = null,
                            frequency = null,
                            website = null,
                            isPreferred = null
                    )),
                    durationInMinutes = durationInMinutes,
                    distanceInKM = distanceInKM,
                    order = null
            ))
        } catch (e: Exception) {
            // Catches every Exception, logs it and returns null rather than an empty list, so
            // callers must handle null.
            Log.w("DEBUG", "UberMapper: $e")
            null
        }
    }

    /**
     * Estimates come in currency units. Those without a currency or a low estimate are dropped;
     * the price is the middle of the range, e.g. 10 to 15 gives 12.5.
     */
    fun toPriceRanges(data: List<PriceEstimate>): List<PublicTransportEnterpriseModel.PriceRange> =
        data.mapNotNull { estimate ->
            val currency = estimate.currencyCode ?: return@mapNotNull null
            val min = estimate.lowEstimate?.toDouble() ?: return@mapNotNull null
            // A missing high estimate is allowed. The price then equals the low estimate (a low of
            // 10 gives 10), and maxPrice stays null.
            val max = estimate.highEstimate?.toDouble()
            PublicTransportEnterpriseModel.PriceRange(
                    name = estimate.displayName,
                    currency = currency,
                    price = (min + (max ?: min)) / 2,
                    minPrice = min,
                    maxPrice = max,
                    data = estimate.productId
            )
        }
}
