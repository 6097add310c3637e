/*
 * A no-argument callback given to the data bottom sheet's configuration; each call records one
 * analytics event.
 */
package app.userprofile.listeners

import app.timeline7.UiEvent
import com.ixsatix.travel.mobileui.userProfile.UserProfileFragment

class TrackEventAction(val profileFragment: UserProfileFragment) : () -> Unit {
    override fun invoke() {
        profileFragment.analyticsRepo.track(UiEvent.ListEvent.ListClosed)
    }
}
