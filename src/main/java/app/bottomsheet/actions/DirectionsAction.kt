/*
 * A click callback that, when invoked, hands the stored place id to DiscoverView.showTitle.
 */
package app.bottomsheet.actions

import discover.DiscoverView

class DirectionsAction(
    val viewModel: DiscoverView,
    val placeId: String
) : () -> Unit {

    override fun invoke() {
        viewModel.showTitle(placeId)
    }
}
