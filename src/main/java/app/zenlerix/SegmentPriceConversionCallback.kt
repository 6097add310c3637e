/*
 * Receives the user's preferences, rewrites each segment's prices into the preferred currency,
 * then installs a segment adapter on the given RecyclerView. If reading preferences fails, prices
 * stay unconverted and the list is shown in Imperial units. Segments are changed in place, so the
 * fragment's list sees the converted prices.
 */
package app.zenlerix

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import app.currency.GetExchangeRateUseCase
import userpreferences.UserPreferencesModel
import com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit
import com.dalretec.roadmap.data.transport.models.TransportKind
import com.dalretec.roadmap.data.transport.models.TransportPrice
import com.dalretec.roadmap.data.transport.models.TransportSegment
import com.dalretec.roadmap.data.transport.preferences.TransportPreference

class SegmentPriceConversionCallback(private val segments: List<TransportSegment>, private val recyclerView: RecyclerView, private val fragment: ZenleRixFragment, private val preferences: Map<TransportKind, TransportPreference>) : ResultCallback2<UserPreferencesModel>() {
    override fun onError(e: Throwable) {
        recyclerView.adapter = ZenleRixFragment.createSegmentAdapter(fragment, segments, preferences, DistanceUnit.Imperial)
    }

    override fun onSuccess(t: UserPreferencesModel) {
        segments.forEach { item ->
            val targetCurrency = t.currency!!.currencyCode
            // The value returned by the exchange-rate use case is used as a multiplier, and a null
            // value keeps the original price. Missing amounts count as 0.0, so a price of 10 at
            // rate 1.2 becomes 12 and a missing minimum becomes 0. Native price and currency are
            // copied unchanged.
            item.prices = item.prices.map { price ->
                fragment.getExchangeRateUseCase.execute(GetExchangeRateUseCase.Params(price.getCurrency(), targetCurrency))?.let { conversion ->
                    TransportPrice(
                            price.getName(),
                            (price.getPrice() ?: 0.0) * conversion,
                            targetCurrency,
                            (price.getMinPrice() ?: 0.0) * conversion,
                            (price.getMaxPrice() ?: 0.0) * conversion,
                            price.getNativePrice(),
                            price.getNativeCurreny(),
                            price.getData()
                    )
                } ?: price
            }
        }

        recyclerView.adapter = ZenleRixFragment.createSegmentAdapter(fragment, segments, preferences, t.distanceUnit)
    }

}
