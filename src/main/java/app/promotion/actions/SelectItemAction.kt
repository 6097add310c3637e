/*
 * A no-argument callback that calls presenter.showDirections with the item's name and coordinate
 * plus the key fixed at construction.
 */
package app.promotion.actions

import app.discover.DiscoverTripItemPresentationModel
import discover.DiscoverView

class SelectItemAction(private val presenter: DiscoverView, private val data: DiscoverTripItemPresentationModel, private val key: String) : () -> Unit {


    override fun invoke() {
        presenter.showDirections(data.name, data.coordinate, key)
    }
}
