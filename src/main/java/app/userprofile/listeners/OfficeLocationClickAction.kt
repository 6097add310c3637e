/*
 * Opens a country search screen from the profile for choosing an office location, after recording
 * an analytics event. Header and hint come from string resources and go into a
 * SearchCountryFragmentConfigurationModel with the profile icon and colours. The new fragment is
 * added over the profile container on the back stack, as the other search screens in this package
 * are.
 */
package app.userprofile.listeners

import android.view.View
import app.injection2.UiUtils
import app.searchcountry.SearchCountryFragment
import app.timeline7.UiEvent
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.searchCountry.SearchCountryFragmentConfigurationModel
import com.ixsatix.travel.mobileui.userProfile.UserProfileFragment

class OfficeLocationClickAction(val profileFragment: UserProfileFragment) : (View) -> Unit {
    override fun invoke(officeView: View) {
        profileFragment.analyticsRepo.track(UiEvent.ProfileEvent.ProfileHelpOpened)

        val searchHeader = UiUtils.getFragmentString(profileFragment, R.string.SearchYourOfficeLocation,
                "requireContext().getStri\u2026SearchYourOfficeLocation)")
        val searchHint = UiUtils.getFragmentString(profileFragment, R.string.ExampleOfficeLocation,
                "requireContext().getStri\u2026ng.ExampleOfficeLocation)")
        // The configuration is kept in the fragment's arguments Bundle, as the other search
        // screens do, so a recreated fragment still has it.
        val searchCountryFragment = SearchCountryFragment().apply {
            // Unlike in the currency and hometown actions, the model is assigned directly to a
            // property of the new instance inside apply and is not put into an arguments Bundle.
            fragmentConfigurationModel = SearchCountryFragmentConfigurationModel("Profile",
                    searchHeader, searchHint, "", true, R.drawable.rm_icon_my_profile,
            profileFragment.resources.getColor(R.color.ProfileColor, null),
                    R.color.ProfileColor)
        }
        with(profileFragment) {
            requireActivity().supportFragmentManager
                    .beginTransaction()
                    .addToBackStack("USER_PROFILE_FRAGMENT")
                    .add(R.id.user_profile_container, searchCountryFragment)
                    .commit()
        }
    }
}
