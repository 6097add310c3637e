/*
 * Hides the keyboard through the fragment's root view. When the fragment has no view, nothing
 * happens.
 */
package app.meeting2

import android.view.View
import com.ixsatix.travel.mobileui.addManual.meeting.CalendarFragment
import pagetransform.hideKeyboard

class HideKeyboardAction(val fragment: CalendarFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.view?.hideKeyboard()
    }
}
