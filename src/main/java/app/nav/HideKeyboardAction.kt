/*
 * On click, asks the hotel presenter to show location search first, then hides the keyboard
 * through the fragment's view when it exists.
 */
package app.nav

import android.view.View
import com.ixsatix.travel.mobileui.addManual.hotel.AddHotelFragment
import pagetransform.ViewUtils

internal class HideKeyboardAction(private val fragment: AddHotelFragment) : (View) -> Unit {

    override fun invoke(clickedView: View) {
        fragment.addHotelPresenter.showLocationSearch()
        fragment.view?.let { ViewUtils.hideKeyboard(it) }
    }
}
