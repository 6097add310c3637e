/*
 * Handles taps on trip-start rows, horizontal transport suggestions and segment animations in the
 * timeline. Opening a trip launches TripDetailActivity directly, while a public-transport choice
 * is routed through NavigationActionBus according to how many vehicle types it has. Choosing
 * coordinates opens PrireTroActivity to add a new entry from an optional origin to a required
 * destination. All work is delegated to the owning TimelineActivity and its launch helpers, and no
 * state is kept.
 */
package app.timeline2

import android.content.Intent
import app.home.viewholders.HorizontalListViewHolder
import app.home.viewholders.TripStartViewHolder
import app.timeline6.TransportSuggestionSlice
import app.navigation2.NavigationAction
import app.navigation2.NavigationActionBus
import com.ixsatix.travel.mobileui.details.trips.TripDetailActivity
import com.ixsatix.travel.mobileui.prireTro.PrireTroActivity
import com.ixsatix.travel.mobileui.prireTro.PrireTroAddType
import com.ixsatix.travel.mobileui.prireTro.model.PrireTroLocation
import com.ixsatix.travel.mobileui.model.CoordinateViewModel
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import com.ixsatix.travel.mobileui.views.segmentedMenu.SegmentedMenu
import org.joda.time.DateTime
import pagetransform.IntentLauncher

class TransportSuggestionClickListener(private val activity: TimelineActivity) : TripStartViewHolder.TripStartListener,
    HorizontalListViewHolder.ItemListener,
    SegmentedMenu.AnimationEndListener {
    override fun openTripDetail(tripId: String) {
        val activity = this.activity
        val intent = Intent().setClass(activity, TripDetailActivity::class.java)
        intent.putExtra("tripId", tripId)
        // The same flag PelnoLorActivity receives from TimelineCardActions, so both
        // launches request the timeline transition.
        intent.putExtra("useTimelineTransition", true)
        IntentLauncher.launch(activity, intent)
    }
    /**
     * The number of vehicle types picks the screen. For example, 2 types open transport details
     * and 1 type opens the ZenleRix card, both with the suggestion id and the tapped index. An
     * empty list does nothing.
     */
    override fun onItemSelected(
        index: Int,
        suggestionId: String,
        publicTransport: TransportSuggestionSlice.PublicTransport
    ) {
        if (publicTransport.vehicleTypes.size > 1) {
            NavigationActionBus.emit(NavigationAction.OpenTransportDetails(null, suggestionId, index))
        } else if (publicTransport.vehicleTypes.size == 1) {
            NavigationActionBus.emit(NavigationAction.OpenZenleRixCard(null, suggestionId, index))
        }
    }

    override fun onCoordinatesSelected(
        from: CoordinateViewModel?,
        fromName: String?,
        to: CoordinateViewModel,
        toName: String,
        date: DateTime
    ) {
        // Follows the same rule as TimelineCardActions: without a non-empty origin name and a
        // coordinate, the origin is null. The destination and date are always passed, and the mode
        // is AddNew.
        PrireTroActivity.start(
            activity,
            if (from != null && !fromName.isNullOrEmpty()) {
                PrireTroLocation(fromName, from)
            } else {
                null
            },
            PrireTroLocation(toName, to),
            date,
            PrireTroAddType.AddNew
        )
    }

    /**
     * Only forwards the segmented-menu animation end to the activity.
     */
    override fun onAnimationEnd() {
        activity.onSegmentAnimationEnd()
    }
}
