/*
 * Sends the search field's current text to the presenter's location search. A null Editable
 * becomes the string "null" through toString.
 */
package app.nav

import android.text.Editable
import com.ixsatix.travel.mobileui.addManual.hotel.AddHotelFragment

internal class SearchTextChangedAction(private val fragment: AddHotelFragment) : (Editable?) -> Unit{

    override fun invoke(editable: Editable?) {
        fragment.addHotelPresenter.searchLocations(editable.toString())
    }
}
