/*
 * Opens a location search screen from the profile for choosing a hometown, after recording an
 * analytics event. Header and hint text come from string resources and are combined with the
 * profile icon and colours into a configuration model. The model is passed to a new
 * SearchLocationFragment as a Parcelable argument. The fragment is then added over the profile
 * container on the back stack.
 */
package app.userprofile.listeners

import android.os.Bundle
import android.view.View
import app.injection2.UiUtils
import app.timeline7.UiEvent
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.model.RecentLocationSearchEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceRequestEnterpriseType
import com.ixsatix.travel.mobileui.searchLocation.SearchLocationFragment
import com.ixsatix.travel.mobileui.searchLocation.SearchLocationFragmentConfigurationModel
import com.ixsatix.travel.mobileui.userProfile.UserProfileFragment

class HometownClickAction(val profileFragment: UserProfileFragment) : (View) -> Unit {
    override fun invoke(hometownView: View) {
        profileFragment.analyticsRepo.track(UiEvent.ProfileEvent.ProfileAvatarTapped)

        val searchHeader = UiUtils.getFragmentString(profileFragment, R.string.SearchYourHometown,
                "requireContext().getStri\u2026tring.SearchYourHometown)")
        val searchHint = UiUtils.getFragmentString(profileFragment, R.string.ExampleHometown,
                "requireContext().getStri\u2026R.string.ExampleHometown)")

        // The recent-search type HOME_LOCATION and the place request type Cities are passed along
        // with the text. As with the currency screen, the profile colour appears both resolved and
        // as a resource id.
        val presentedScreenModel = SearchLocationFragmentConfigurationModel("Profile",
                RecentLocationSearchEnterpriseModel.RecentPlaceSearchType.HOME_LOCATION, PlaceRequestEnterpriseType.Cities,
                searchHeader, searchHint, "", R.drawable.rm_icon_my_profile,
            profileFragment.resources.getColor(R.color.ProfileColor, null),
                R.color.ProfileColor,
                false)

        val searchLocationFragment = SearchLocationFragment().apply {
            arguments = Bundle().apply {
                putParcelable("SEARCH_LOCATION_CONFIGURATION_MODEL", presentedScreenModel)
            }
        }

        // add keeps the profile fragment below the search screen, and the back-stack entry lets
        // Back return to it.
        with(profileFragment) {
            requireActivity().supportFragmentManager
                    .beginTransaction()
                    .addToBackStack("USER_PROFILE_FRAGMENT")
                    .add(R.id.user_profile_container, searchLocationFragment)
                    .commit()
        }
    }
}
