/*
 * A no-argument callback that hands its stored path to presenter.showTitle whenever invoked.
 */
package app.promotion.actions

import discover.DiscoverView

class ItemPathAction(private val presenter: DiscoverView, private val path: String): ()->Unit {
    override fun invoke() {

        presenter.showTitle(path)
    }
}
