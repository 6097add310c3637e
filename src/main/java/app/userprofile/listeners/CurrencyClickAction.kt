/*
 * Opens a currency search screen over the profile when it is clicked. It records two analytics
 * events and loads header and hint text from string resources. It packs that text and the profile
 * styling into a configuration model and gives the model to a new SearchCurrencyFragment through
 * its arguments Bundle. The fragment is then added on the back stack.
 */
package app.userprofile.listeners

import android.os.Bundle
import android.view.View
import app.injection2.UiUtils
import app.timeline7.UiEvent
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.searchCurrency.SearchCurrencyFragmentConfigurationModel
import com.ixsatix.travel.mobileui.userProfile.UserProfileFragment
import searchcurrency.SearchCurrencyFragment

class CurrencyClickAction(val profileFragment: UserProfileFragment) : (View) -> Unit {
    override fun invoke(currencyView: View) {
        profileFragment.analyticsRepo.track(UiEvent.ProfileEvent.ProfileRefreshed)

        val searchHeader = UiUtils.getFragmentString(profileFragment, R.string.SearchForACurrency,
                "requireContext().getStri\u2026tring.SearchForACurrency)")
        val searchHint = UiUtils.getFragmentString(profileFragment, R.string.ExampleCurrency,
                "requireContext().getStri\u2026R.string.ExampleCurrency)")

        profileFragment.analyticsRepo.track(UiEvent.CurrencyOptionEvent.CurrencyOptionOpened)
        // The profile colour goes in twice, once resolved to a colour int by getColor with no
        // theme and once as the raw resource id.
        val presentedModel = SearchCurrencyFragmentConfigurationModel("Profile",
                searchHeader, searchHint, null, R.drawable.rm_icon_my_profile,
            profileFragment.resources.getColor(R.color.ProfileColor, null),
                R.color.ProfileColor)

        val searchCurrencyFragment = SearchCurrencyFragment().apply {
            arguments = Bundle().apply {
                // The model is stored as a Parcelable under this key, and the search fragment
                // reads it back from its arguments.
                putParcelable("SEARCH_CURRENCY_CONFIGURATION_MODEL", presentedModel)
            }
        }

        // Back pops this transaction, which removes the search screen and shows the profile again.
        with(profileFragment) {
            requireActivity().supportFragmentManager
                    .beginTransaction()
                    .addToBackStack("USER_PROFILE_FRAGMENT")
                    .add(R.id.user_profile_container, searchCurrencyFragment)
                    .commit()
        }
    }
}
