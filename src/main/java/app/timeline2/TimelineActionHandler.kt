/*
 * Turns a tapped timeline action into the matching screen or system intent: dialing a number,
 * confirming a trip deletion, opening discovery at a coordinate, showing an address dialog, or
 * starting a new or replanned route between two locations. Dispatch is a when over the
 * ActionViewModel.Action subtypes, and any subtype not listed falls into an empty else branch that
 * does nothing.
 */
package app.timeline2

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.discover.DiscoverActivity
import com.ixsatix.travel.mobileui.prireTro.PrireTroActivity
import com.ixsatix.travel.mobileui.prireTro.PrireTroAddType
import com.ixsatix.travel.mobileui.prireTro.model.PrireTroLocation
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import address.dialog.AddressDialog
import app.home.viewholders.TimelineTimeViewHolder
import app.messages.list.DeleteTripClickListener
import app.timeline6.ActionViewModel

class TimelineActionHandler(
    private val activity: TimelineActivity
) : TimelineTimeViewHolder.ActionClickListener {
    override fun onActionClick(actionViewModel: ActionViewModel) {
        when (val action: ActionViewModel.Action = actionViewModel.type) {
            is ActionViewModel.Action.Call -> {
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in but does
                // not place the call. For example, number 555 becomes tel:555.
                val url: String = "tel:" + action.phoneNumber
                activity.startActivity(
                    Intent(Intent.ACTION_DIAL)
                        .setData(Uri.parse(url))
                )
            }
            is ActionViewModel.Action.Delete -> {
                val context: TimelineActivity = activity
                val tripItemId: String = action.identifier

                // Deletion happens only through the positive button. That button's
                // DeleteTripClickListener receives the activity, the trip item id and the value 2,
                // while Cancel uses the shared DISMISS listener.
                AlertDialog.Builder(context)
                    .setMessage(context.getString(R.string.AreYouSureYouWantToDelete))
                    .setPositiveButton(R.string.YES, DeleteTripClickListener(context, tripItemId, 2))
                    .setNegativeButton(R.string.Cancel, TimelineClickListener.DISMISS)
                    .create()
                    .show()
            }
            is ActionViewModel.Action.Discover -> {
                // Only the latitude and longitude of the action's coordinate are passed on.
                DiscoverActivity.startWithLocation(
                    activity,
                    action.coordinate.latitude,
                    action.coordinate.longitude
                )
            }
            is ActionViewModel.Action.ShowTaxiDriver -> {
                // Title, coordinate and body are handed to AddressDialog unchanged.
                AddressDialog.show(
                    activity,
                    action.title,
                    action.coordinate,
                    action.body
                )
            }
            is ActionViewModel.Action.TakeMeThere -> {
                val context: TimelineActivity = activity
                val from: PrireTroLocation?

                if ((action.from == null) || action.fromName.isNullOrEmpty()) {
                    from = null
                } else {
                    from = PrireTroLocation(
                        action.fromName,
                        action.from
                    )
                }
                // The destination is always built, with no null or empty check on toName or to.
                val to: PrireTroLocation = PrireTroLocation(
                    action.toName,
                    action.to
                )

                // AddNew is passed as the add type, so this branch requests a new route rather
                // than editing an existing trip item.
                PrireTroActivity.start(
                    context,
                    from,
                    to,
                    action.date,
                    PrireTroAddType.AddNew
                )
            }
            is ActionViewModel.Action.ReplanTakeMeThere -> {
                val context: TimelineActivity = activity
                val from: PrireTroLocation?

                if ((action.from == null) || action.fromName.isNullOrEmpty()) {
                    from = null
                } else {
                    from = PrireTroLocation(
                        action.fromName,
                        action.from
                    )
                }
                val to: PrireTroLocation = PrireTroLocation(
                    action.toName,
                    action.to
                )

                // Unlike start with AddNew, startReplan receives the existing tripItemId, so the
                // route is tied to that item.
                PrireTroActivity.startReplan(
                    context,
                    from,
                    to,
                    action.date,
                    action.tripItemId
                )
            }
            else -> {
            }
        }
    }

}
