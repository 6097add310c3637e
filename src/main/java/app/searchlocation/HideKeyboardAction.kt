/*
 * A view callback that hides the soft keyboard through the fragment's root view. It ignores the
 * view passed in and does nothing while the fragment has no view.
 */
package app.searchlocation

import android.view.View
import com.ixsatix.travel.mobileui.searchLocation.SearchLocationFragment
import pagetransform.ViewUtils

class HideKeyboardAction(private val fragment: SearchLocationFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.view?.let { ViewUtils.hideKeyboard(it) }
    }
}
