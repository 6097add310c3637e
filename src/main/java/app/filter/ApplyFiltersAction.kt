/*
 * Function object that asks the overflow activity's presenter to apply the current selection.
 */
package app.filter

import com.ixsatix.travel.mobileui.discover.filterOverflowScreen.DiscoverFilterOverflowActivity

class ApplyFiltersAction(
    private val activity: DiscoverFilterOverflowActivity
) : () -> Unit {

    override fun invoke() {
        activity.presenter.applySelection()
    }
}
