/*
 * Once user preferences arrive, converts every segment's prices into the user's currency and
 * installs the segment adapter on the recycler view. The preferences come in as an untyped
 * payload. Each price is run through the fragment's exchange rate use case. The user's distance
 * unit goes to the adapter. On failure the segments are shown unconverted in imperial units.
 */
package app.mapping4

import androidx.recyclerview.widget.RecyclerView
import app.currency.GetExchangeRateUseCase
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit
import com.dalretec.roadmap.data.transport.models.TransportKind
import com.dalretec.roadmap.data.transport.models.TransportPrice
import com.dalretec.roadmap.data.transport.models.TransportSegment
import com.dalretec.roadmap.data.transport.preferences.TransportPreference
import userpreferences.UserPreferencesModel

class RoutePricesCallback(private val segments: List<TransportSegment>,
                          private val recyclerView: RecyclerView,
                          private val fragment: TransportDetailsFragment,
                          private val transportPreferences: Map<TransportKind, TransportPreference>
) : ResultCallback2<Any>() {
    override fun onSuccess(payload: Any) {
        val userPreferencesModel = payload as UserPreferencesModel
        segments.forEach { segment: TransportSegment ->
            val prices = mutableListOf<TransportPrice>()
            segment.prices.forEach {
                // The returned amount is a multiplier: a price of 10.0 with amount 1.2 becomes
                // 12.0 in the user's currency. A missing price, min or max counts as 0.0.
                val amount = fragment.getExchangeRateUseCase.execute(GetExchangeRateUseCase.Params(it.getCurrency(),
                    userPreferencesModel.currency!!.currencyCode))
                val price = if (amount != null) {
                    it.copy(price = (it.getPrice() ?: 0.0) * amount.toDouble(),
                        currency = userPreferencesModel.currency!!.currencyCode,
                        minPrice = (it.getMinPrice() ?: 0.0) * amount.toDouble(),
                        maxPrice = (it.getMaxPrice() ?: 0.0) * amount.toDouble())
                } else {
                    // With no rate the price keeps its original currency and values.
                    it
                }
                prices.add(price)
            }
            // The segment objects passed in are modified themselves, not copied.
            segment.prices = prices
        }
        recyclerView.adapter = TransportDetailsFragment.createAdapter(fragment,
            segments,
            transportPreferences,
            userPreferencesModel.distanceUnit)
    }

    override fun onError(e: Throwable) {
        // The preferences could not be read, so imperial units are used.
        recyclerView.adapter = TransportDetailsFragment.createAdapter(fragment,
            segments,
            transportPreferences,
            DistanceUnit.Imperial)
    }

}
