/*
 * A view-click callback that passes the bound item's trip item type and its place source's trip
 * item id to the presenter's showPlaceDetails.
 */
package app.promotion.actions

import android.view.View
import app.discover.DiscoverTripItemPresentationModel
import discover.DiscoverView

class ItemClickAction(private val presenter: DiscoverView, private val data: DiscoverTripItemPresentationModel): (View)->Unit {
    override fun invoke(view: View) {
        presenter.showPlaceDetails(data.tripItemType, data.discoverPlaceSource.tripItemId)
    }

}
