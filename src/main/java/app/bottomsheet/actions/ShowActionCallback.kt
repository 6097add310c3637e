/*
 * A click callback that, when invoked, passes the whole presentation model to
 * DiscoverView.showHotelDetails.
 */
package app.bottomsheet.actions

import app.discover.DiscoverPlaceDetailsPresentationModel
import discover.DiscoverView

internal class ShowActionCallback(
    val viewModel: DiscoverView,
    val item: DiscoverPlaceDetailsPresentationModel
) : () -> Unit {

    override fun invoke() {
        viewModel.showHotelDetails(item)
    }
}
