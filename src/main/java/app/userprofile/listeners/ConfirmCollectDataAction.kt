/*
 * Handles the collect button in the profile bottom sheet: it records an event, closes the sheet it
 * was given, then asks the profile presenter to submit changes.
 */
package app.userprofile.listeners

import android.view.View
import app.zalnovan.ComponentBottomSheetFragment
import app.timeline7.UiEvent
import com.ixsatix.travel.mobileui.userProfile.UserProfileFragment

class ConfirmCollectDataAction(
        val profileFragment: UserProfileFragment,
        val dialog: ComponentBottomSheetFragment
) : (View) -> Unit {
    override fun invoke(confirmView: View) {
        profileFragment.analyticsRepo.track(UiEvent.ListEvent.ListSortChanged)
        dialog.close()
        profileFragment.presenter.submitChanges()
    }
}
