/*
 * Converts the prices of a public-transport suggestion into a target currency and hands a rebuilt
 * item to a callback. For each transport option that has a currency code, it fetches a rate
 * through GetExchangeRateUseCase and multiplies price, minPrice and maxPrice by it. Options
 * without a rate are kept as they are. TripItemPriceObserver supplies the target currency code and
 * the callback.
 */
package app.trip.pricing

import app.currency.GetExchangeRateUseCase
import app.timeline3.PublicTransportSuggestionItem
import app.timeline3.TimelineItem
import javax.inject.Inject
import preferences.usecase.GetUserPreferencesUseCase

class TripItemPriceConverter @Inject constructor(
    private val getUserPreferencesUseCase: GetUserPreferencesUseCase,
    private val getExchangeRateUseCase: GetExchangeRateUseCase
) {

    fun convert(
        tripItem: TimelineItem,
        currencyCode: String,
        callback: (TimelineItem) -> Unit
    ) {

        // Throws ClassCastException for any other TimelineItem; after this line, tripItem is
        // smart-cast for the rest of the method.
        tripItem as PublicTransportSuggestionItem

        // A null transportOptions list stays null, so the rebuilt item then has no options.
        val options =
            tripItem.transportOptions?.map {
                // Runs once per option, synchronously; the value is null when the option has no
                // currency code.
                val rate = it.currencyCode?.let { currencyCodeFrom ->
                    getExchangeRateUseCase.execute(
                        GetExchangeRateUseCase.Params(
                            currencyCodeFrom, toCurrencyCode = currencyCode
                        )
                    )
                }

                // For example, a price of 10 in EUR with a rate of 1.1 becomes 11.0 in the target
                // currency.
                val converted = if (rate != null) {
                    // Null price fields stay null, because ?.times skips them.
                    PriceObject(
                        currencyCode,
                        it.price?.toDouble()?.times(rate.toDouble()),
                        it.minPrice?.toDouble()?.times(rate.toDouble()),
                        it.maxPrice?.toDouble()?.times(rate.toDouble())
                    )
                } else {
                    null
                }

                // Options without a known rate are kept unchanged
                if (converted != null) {
                    // Copies every non-price field unchanged and labels the option with the target
                    // currency.
                    PublicTransportSuggestionItem.PublicTransportOption(
                        name = it.name,
                        vehicleTypes = it.vehicleTypes,
                        currencyCode = converted.currencyCode,
                        price = converted.price,
                        minPrice = converted.minPrice,
                        maxPrice = converted.maxPrice,
                        durationInMinutes = it.durationInMinutes,
                        distanceInKM = it.distanceInKM,
                        isPreferred = it.isPreferred
                    )
                } else {
                    it
                }
            }

        // Keeps the item's identifiers, endpoints and start time; only the options differ.
        val newItem = PublicTransportSuggestionItem(
            tripItem.tripItemId,
            tripItem.dayId,
            options,
            tripItem.fromName,
            tripItem.fromCoordinate,
            tripItem.toName,
            tripItem.toCoordinate,
            tripItem.startDateTime
        )

        // Called synchronously, once per convert call.
        callback(newItem)
    }

    data class PriceObject(
        val currencyCode: String,
        val price: Double?,
        val minPrice: Double?,
        val maxPrice: Double?
    )
}
