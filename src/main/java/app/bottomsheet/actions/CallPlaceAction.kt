/*
 * A click callback that, when invoked, passes the stored phone string to DiscoverView.showToast.
 */
package app.bottomsheet.actions

import discover.DiscoverView

internal class CallPlaceAction(
    val viewModel: DiscoverView,
    private val phone: String
) : () -> Unit {

    override fun invoke() {
        viewModel.showToast(phone)
    }
}
