/*
 * A click callback that, when invoked, asks the DiscoverView to show a marker. It reads the item's
 * name and coordinate at that moment, not when the callback is built.
 */
package app.bottomsheet.actions

import app.discover.DiscoverPlaceDetailsPresentationModel
import discover.DiscoverView

internal class CoordinatesAction(
    val viewModel: DiscoverView,
    val item: DiscoverPlaceDetailsPresentationModel
) : () -> Unit {

    override fun invoke() {
        viewModel.showMarker(item.name, item.coordinate)
    }
}
