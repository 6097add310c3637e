/*
 * A no-argument callback that hands its stored name to presenter.showToast whenever invoked.
 */
package app.promotion.actions

import discover.DiscoverView

class ItemIdAction(private val presenter: DiscoverView, private val name: String) : () -> Unit {

    override fun invoke() {
        presenter.showToast(name)
    }
}
