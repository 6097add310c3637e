/*
 * Opens a bottom sheet over the profile screen with two buttons, one to collect data and one to
 * delete it, after recording an analytics event. The sheet's configuration takes DataPolicyAction
 * and TrackEventAction as no-argument callbacks. Each button gets a confirm action that holds both
 * the profile fragment and the sheet, so it can close the sheet before calling the presenter. The
 * sheet is then added to the profile container in a transaction placed on the back stack.
 */
package app.userprofile.listeners

import android.view.View
import app.zalnovan.ComponentBottomSheetFragment
import app.zalnovan.ComponentConfiguration
import app.timeline7.UiEvent
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.userProfile.UserProfileFragment
import ui.component.IconTextButtonViewModel

/**
 * Implementing the function type (View) -> Unit lets an instance be passed wherever a click lambda
 * is expected.
 */
class CollectDataClickAction(val profileFragment: UserProfileFragment) : (View) -> Unit {
    override fun invoke(collectDataView: View) {
        profileFragment.analyticsRepo.track(UiEvent.ListEvent.ListItemSwiped)

        // The sheet is created before its configuration so that the same instance can be handed to
        // both confirm actions, which close it.
        val bottomSheetFragment = ComponentBottomSheetFragment()
        // R.color.black is resolved to a colour int with no theme for each button's tint.
        bottomSheetFragment.configurationModel = ComponentConfiguration(
                false,
                R.color.ProfileColor,
                "Profile",
                DataPolicyAction(profileFragment),
                TrackEventAction(profileFragment),
                false,
                0,
                0,
                listOf(
                        IconTextButtonViewModel(
                                "CollectYourDataButton",
                                R.drawable.emburse_ic_download,
                                profileFragment.resources.getColor(R.color.black, null),
                                null,
                                profileFragment.getString(R.string.CollectYourData),
                                null,
                                ConfirmCollectDataAction(profileFragment, bottomSheetFragment)),
                        IconTextButtonViewModel(
                                "DeleteYourDataButton",
                                R.drawable.emburse_ic_delete,
                                profileFragment.resources.getColor(R.color.black, null),
                                null,
                                profileFragment.getString(R.string.DeleteYourData),
                                null,
                                ConfirmDeleteDataAction(profileFragment, bottomSheetFragment))
                )
        )

        with(profileFragment) {
            // add, rather than replace, leaves the profile fragment underneath, and addToBackStack
            // lets Back remove the sheet again; requireActivity throws if the fragment is not
            // attached.
            requireActivity().supportFragmentManager
                    .beginTransaction()
                    .addToBackStack("USER_PROFILE_FRAGMENT")
                    .add(R.id.user_profile_container, bottomSheetFragment)
                    .commit()
        }
    }
}
