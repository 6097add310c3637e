/*
 * Receives user preferences from a Single and converts the trip item's prices into the user's
 * currency, falling back to "USD" when loading the preferences fails.
 */
package app.trip.pricing

import app.timeline3.TimelineItem
import userpreferences.UserPreferencesModel
import io.reactivex.observers.DisposableSingleObserver

class TripItemPriceObserver(
    private val converter: TripItemPriceConverter,
    private val tripItem: TimelineItem,
    private val callback: (TimelineItem) -> Unit) : DisposableSingleObserver<UserPreferencesModel>() {

    override fun onSuccess(item: UserPreferencesModel) {
        // A null currency throws here instead of taking the USD fallback.
        converter.convert(tripItem, item.currency!!.currencyCode, callback)
    }

    override fun onError(t: Throwable) {
        converter.convert(tripItem, "USD", callback)
    }
}
