package app.meeting2

import android.os.Bundle
import android.view.View
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.model.RecentLocationSearchEnterpriseModel
import com.ixsatix.travel.mobileui.addManual.meeting.AddMeetingFragment
import com.ixsatix.travel.mobileui.searchLocation.SearchLocationFragment
import com.ixsatix.travel.mobileui.searchLocation.SearchLocationFragmentConfigurationModel

class OpenSearchLocationAction(val fragment: AddMeetingFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.resetComponents()
        // requireContext throws when the fragment is detached, so this must run only while
        // attached.
        val searchPlaceHolder = fragment.requireContext().getString(R.string.SearchMeetingLocation)
        val exampleLocation = fragment.requireContext().getString(R.string.ExampleMeetingLocation)
        // Search screen configured for picking a meeting location
        val configurationModel = SearchLocationFragmentConfigurationModel(
            "Choose location",
            RecentLocationSearchEnterpriseModel.RecentPlaceSearchType.MEETING,
            null,
            searchPlaceHolder,
            exampleLocation,
            null,
            R.drawable.rm_icon_meetings,
            fragment.resources.getColor(R.color.AddManuallyColor, null),
            R.color.AddManuallyColor,
            true
        )
        val searchLocationFragment = SearchLocationFragment()
        val arguments = Bundle()
        // Fragment arguments survive recreation, so the configuration is still there after a
        // rotation.
        arguments.putParcelable("SEARCH_LOCATION_CONFIGURATION_MODEL", configurationModel)
        searchLocationFragment.arguments = arguments
        // add, rather than replace, keeps the meeting fragment underneath. The back-stack entry
        // lets Back remove the search screen and return to the form; while it shows, the search is
        // the primary navigation fragment, so a pop takes it off rather than the navigation's form.
        fragment.requireActivity().supportFragmentManager.beginTransaction().addToBackStack("AddMeetingFragment").add(R.id.calendar_navigation,
            searchLocationFragment).setPrimaryNavigationFragment(searchLocationFragment).commit()
    }
}
