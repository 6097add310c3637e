package app.userprofile.listeners

import app.timeline7.UiEvent
import com.ixsatix.travel.mobileui.userProfile.UserProfileFragment

/**
 * Callback given to the data bottom sheet. It logs three events, always in this order.
 */
class DataPolicyAction(val profileFragment: UserProfileFragment) : () -> Unit {
    override fun invoke() {
        profileFragment.analyticsRepo.trackEvent(UiEvent.ListEvent.ListFilterApplied)
        profileFragment.analyticsRepo.trackEvent(UiEvent.ListEvent.ListEmptyShown)
        profileFragment.analyticsRepo.trackEvent(UiEvent.ListEvent.ListOpened)
    }
}
