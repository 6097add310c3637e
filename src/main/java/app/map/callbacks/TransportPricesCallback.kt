/*
 * Receives the user's preferences and, on success, converts every price of the segment into the
 * preferred currency before installing a new options adapter from the fragment. On error the
 * adapter is installed with the prices left as they were, so the list appears either way.
 */
package app.map.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.currency.GetExchangeRateUseCase
import com.dalretec.roadmap.data.transport.models.TransportPrice
import com.dalretec.roadmap.data.transport.models.TransportSegment
import userpreferences.UserPreferencesModel
import io.reactivex.observers.DisposableSingleObserver

class TransportPricesCallback(
    private val segment: TransportSegment,
    private val recyclerView: RecyclerView,
    val fragment: RouteCardFragment,
) : DisposableSingleObserver<UserPreferencesModel>() {

    override fun onError(d: Throwable) {
        recyclerView.adapter = fragment.createOptionsAdapter(segment)
    }

    override fun onSuccess(d: UserPreferencesModel) {
        // Replaces the segment's price list in place, and requires the preferences to carry a
        // currency. A price whose rate is null stays unchanged; otherwise missing amounts count as
        // zero. For example, price 10, min null and max 12 at rate 0.9 become 9.0, 0.0 and 10.8,
        // with the native price and currency kept.
        segment.prices =
            segment.prices.map { transportPrice ->
                val rate =
                    fragment.getExchangeRateUseCase
                        .execute(
                            GetExchangeRateUseCase.Params(
                                transportPrice.getCurrency(),
                                d.currency!!.currencyCode,
                            ),
                        )
                if (rate != null) {
                    val factor = rate.toDouble()
                    val price = transportPrice.getPrice() ?: 0.0
                    val minPrice = transportPrice.getMinPrice() ?: 0.0
                    val maxPrice = transportPrice.getMaxPrice() ?: 0.0
                    TransportPrice(
                        transportPrice.getName(),
                        price * factor,
                        d.currency!!.currencyCode,
                        minPrice * factor,
                        maxPrice * factor,
                        transportPrice.getNativePrice(),
                        transportPrice.getNativeCurreny(),
                        transportPrice.getData(),
                    )
                } else {
                    transportPrice
                }
            }
        recyclerView.adapter = fragment.createOptionsAdapter(segment)
    }
}
