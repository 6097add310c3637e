/*
 * Passes a chosen start date to the add-place presenter; a null date is ignored, so setStartDate
 * is never called with null.
 */
package app.addplace.actions

import com.ixsatix.travel.mobileui.addManual.place.AddPlaceFragment
import org.joda.time.DateTime

class SetStartDateAction(private val fragment: AddPlaceFragment) : (DateTime?) -> Unit {
    override fun invoke(value: DateTime?) {
        if (value != null) {
            fragment.addPlacePresenter.setStartDate(value)
        }
    }
}
