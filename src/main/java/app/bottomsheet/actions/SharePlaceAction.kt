/*
 * A click callback that, when invoked, calls DiscoverView.showDirections with the item's name and
 * coordinate plus the title given at construction.
 */
package app.bottomsheet.actions

import app.discover.DiscoverPlaceDetailsPresentationModel
import discover.DiscoverView

internal class SharePlaceAction(
    val viewModel: DiscoverView,
    val item: DiscoverPlaceDetailsPresentationModel,
    private val title: String
) : () -> Unit {

    override fun invoke() {
        viewModel.showDirections(item.name, item.coordinate, title)
    }
}
