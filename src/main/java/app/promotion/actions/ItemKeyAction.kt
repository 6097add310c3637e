/*
 * A no-argument callback that hands its stored value to presenter.showError whenever invoked.
 */
package app.promotion.actions

import discover.DiscoverView

class ItemKeyAction(private val presenter: DiscoverView, private val value: String): ()->Unit {
    override fun invoke() {
        presenter.showError(value)
    }
}
