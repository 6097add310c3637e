/*
 * A no-argument callback, handed to the data bottom sheet's configuration, that records three
 * analytics events in a fixed order each time it runs.
 */
package app.userprofile.listeners

import app.timeline7.UiEvent
import com.ixsatix.travel.mobileui.userProfile.UserProfileFragment

class DataPolicyAction(val profileFragment: UserProfileFragment) : () -> Unit {
    override fun invoke() {
        profileFragment.analyticsRepo.track(UiEvent.ListEvent.ListFilterApplied)
        profileFragment.analyticsRepo.track(UiEvent.ListEvent.ListEmptyShown)
        profileFragment.analyticsRepo.track(UiEvent.ListEvent.ListOpened)
    }
}
