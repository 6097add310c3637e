/*
 * A click handler that records an analytics event and then hides the soft keyboard, using the view
 * that was clicked.
 */
package app.userprofile.listeners

import android.view.View
import app.timeline7.UiEvent
import com.ixsatix.travel.mobileui.userProfile.UserProfileFragment
import pagetransform.ViewUtils

class HideKeyboardAction(val profileFragment: UserProfileFragment) : (View) -> Unit {
    override fun invoke(logoutView: View) {
        profileFragment.analyticsRepo.track(UiEvent.ProfileEvent.ProfileLoggedOut)
        ViewUtils.hideKeyboard(logoutView)
    }
}
