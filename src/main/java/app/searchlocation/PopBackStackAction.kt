/*
 * A callback that hides the fragment's keyboard and then pops the activity's fragment back stack.
 * requireActivity throws if the fragment is not attached.
 */
package app.searchlocation

import com.ixsatix.travel.mobileui.searchLocation.SearchLocationFragment

class PopBackStackAction(private val fragment: SearchLocationFragment) : () -> Unit {
    override fun invoke() {
        fragment.hideKeyboard()
        fragment.requireActivity().supportFragmentManager.popBackStack()
    }
}
