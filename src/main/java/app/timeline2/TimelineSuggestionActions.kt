/*
 * Handles taps on timeline suggestions, banners, the hometown search header, cut-corner cards and
 * snooze controls, all on behalf of one TimelineActivity. Each callback translates its view-model
 * payload into one of four kinds of action: a trips-view call, a NavigationActionBus event, a web
 * or social activity launch, or a fragment shown on the activity's fragment manager. Nothing is
 * cached between calls, and every action reads its data from the tapped item at the moment of the
 * tap.
 */
package app.timeline2

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.home.viewholders.BannersViewHolder
import app.home.viewholders.CuttedCornerCardViewHolder
import app.home.viewholders.SearchHeaderViewHolder
import app.home.viewholders.SnoozeViewHolder
import app.timeline6.BannerViewModel.BannerItem.BannerLink
import app.timeline6.ButtonViewModel
import app.timeline6.Destination
import app.timeline6.TimelineSliceSearch
import app.navigation2.NavigationAction
import app.navigation2.NavigationActionBus
import util.ViewUtils
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.model.RecentLocationSearchEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceRequestEnterpriseType
import com.ixsatix.travel.mobileui.searchLocation.SearchLocationFragment
import com.ixsatix.travel.mobileui.searchLocation.SearchLocationFragmentConfigurationModel
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import com.ixsatix.travel.mobileui.web.SocialWebActivity
import com.ixsatix.travel.mobileui.web.WebActivity
import pririfen.PririFenFragment

class TimelineSuggestionActions(private val activity: TimelineActivity) : BannersViewHolder.BannerListener,
    SearchHeaderViewHolder.SearchListener,
    CuttedCornerCardViewHolder.CardActionListener,
    SnoozeViewHolder.SnoozeListener {

    /**
     * HomeCity is the only suggestion type handled. Its city name, country code and coordinate are
     * passed to the trips view.
     */
    override fun onSuggestionClicked(searchSuggestion: TimelineSliceSearch.SearchSuggestion) {
        when (searchSuggestion) {
            is TimelineSliceSearch.SearchSuggestion.HomeCity -> {
                with(searchSuggestion) {
                    activity.tripsView.showLocation(
                        cityName,
                        countryCode,
                        coordinate.latitude,
                        coordinate.longitude
                    )
                }
            }
        }
    }

    override fun onSaveClicked() {
        activity.tripsView.navigateBack()
    }

    override fun onSnoozeSelected(suggestionId: String) {
        val fragment = PririFenFragment()
        val args = Bundle()
        // The suggestion id reaches PririFenFragment through its arguments bundle under
        // "suggestion_id", which the fragment manager restores if the dialog is recreated.
        args.putString("suggestion_id", suggestionId)
        fragment.arguments = args
        // Shown as a dialog under the "snooze dialog" tag on the activity's fragment manager.
        fragment.show(activity.supportFragmentManager, "snooze dialog")
    }

    /**
     * Exactly one target is chosen per banner link type: a deep link goes through the bus, a
     * package name is opened directly, and a plain URL opens in WebActivity.
     */
    override fun onBannerTapped(action: BannerLink) {
        when (action) {
            is BannerLink.DeepLinkLink -> {
                NavigationActionBus.emit(NavigationAction.OpenDeepLink(action.deepLink))
            }
            is BannerLink.PackageNameLink -> {
                ViewUtils.openPackage(activity, action.packageName)
            }
            is BannerLink.WebsiteUrlLink -> {
                WebActivity.launch(activity, action.url, null)
            }
        }
    }

    override fun onTextSelected(index: Int, id: String) {
        activity.tripsView.openUrl(id)
    }

    /**
     * Social destinations open SocialWebActivity with the URL in the "url" extra. They start
     * through ContextCompat with no options bundle.
     */
    override fun onActionSelected(action: Destination) {
        when (action) {
            is Destination.Social -> {
                val intent = Intent(activity, SocialWebActivity::class.java)
                intent.putExtra("url", action.url)
                ContextCompat.startActivity(activity, intent, null)
            }
            // Opens the travel policy with an empty anchor string, whereas TimelineCardActions
            // passes null or a specific anchor.
            Destination.None -> NavigationActionBus.emit(
                NavigationAction.OpenTravelPolicyUseMainMenu(
                    ""
                )
            )
        }
    }

    override fun onSearchClicked() {
        val activity = this.activity
        val title = activity.getString(R.string.SearchYourHometown)
        val hint = activity.getString(R.string.ExampleHometown)
        // Configures the hometown search for cities only, recording recent searches as
        // HOME_LOCATION. The timeline color goes in twice, once resolved to an int and once as its
        // resource id.
        val config = SearchLocationFragmentConfigurationModel(
            "Timeline",
            RecentLocationSearchEnterpriseModel.RecentPlaceSearchType.HOME_LOCATION,
            PlaceRequestEnterpriseType.Cities,
            title,
            hint,
            "",
            R.drawable.rm_icon_timeline,
            activity.resources.getColor(R.color.TimelineColor, null),
            R.color.TimelineColor,
            false
        )
        // The configuration reaches the fragment only through its arguments, under
        // "SEARCH_LOCATION_CONFIGURATION_MODEL".
        val fragment = SearchLocationFragment()
        val args = Bundle()
        args.putParcelable("SEARCH_LOCATION_CONFIGURATION_MODEL", config)
        fragment.arguments = args
        // The search is added on top of the timeline container rather than replacing it. It is
        // pushed on the back stack as "TimelineActivity", so a back press removes it again.
        activity.supportFragmentManager
            .beginTransaction()
            .addToBackStack("TimelineActivity")
            .add(R.id.timelineContainer, fragment)
            .commit()
    }

    /**
     * This overload is picked for ButtonViewModel.ButtonAction, whereas the other one takes
     * Destination. It always opens the action's URL in WebActivity.
     */
    override fun onActionSelected(action: ButtonViewModel.ButtonAction) {
        WebActivity.launch(activity, action.url, null)
    }

    override fun onCloseClicked(presentationId: String) {
        activity.tripsView.showTitle(presentationId)
    }
}
