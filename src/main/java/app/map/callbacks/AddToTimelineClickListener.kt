/*
 * Handles the tap that adds a transport route to the timeline, or replans an existing timeline
 * item. It reads the route and end time from the RouteCardFragment's arguments and builds a
 * ManualTimelineItem. It then shows the fragment's progress dialog, records an analytics event and
 * subscribes AddToTimelineCallback to the chosen request, which later dismisses that dialog.
 */
package app.map.callbacks

import android.view.View
import app.card.LoadingDialog
import app.timeline7.UiEvent
import com.dalretec.roadmap.data.newapi.api.apis.RoadmapApi
import com.dalretec.roadmap.data.newapi.requests.ManualTimelineItem
import com.dalretec.roadmap.data.transport.models.TransportRoute
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

class AddToTimelineClickListener(
    private val fragment: RouteCardFragment,
    private val replan: Boolean,
) : View.OnClickListener {
    /**
     * The arguments must hold a "transportRoute" parcelable and an "endDateTime" LocalDateTime.
     * With no route the tap does nothing, and in replan mode a "timelineItemId" string names the
     * item to update.
     */
    override fun onClick(senderView: View) {
        val route =
            fragment.arguments!!.getParcelable<TransportRoute>(
                "transportRoute",
            )
        if (route != null) {
            val formatter =
                DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
            val startLocation =
                ManualTimelineItem.Location(
                    route.startPosition.latitude.toString(),
                    route.startPosition.longitude.toString(),
                )
            val endLocation =
                ManualTimelineItem.Location(
                    route.endPosition.latitude.toString(),
                    route.endPosition.longitude.toString(),
                )

            // Both times come from the same end value. The start subtracts route.duration
            // truncated to whole minutes, so an end of 14:30:00 with a duration of 45.9 gives a
            // start of 13:45:00.
            val endTimeString =
                (
                    fragment
                        .arguments!!
                        .getSerializable("endDateTime") as LocalDateTime
                ).toString(formatter)

            // The route starts its duration before the requested end time
            val startTime =
                (
                    fragment
                        .arguments!!
                        .getSerializable("endDateTime") as LocalDateTime
                )
                .minusMinutes(route.duration.toInt())
                ?.toString(formatter)

            if (startTime != null && endTimeString != null) {
                val timelineItem =
                    ManualTimelineItem(
                        "TransportRoute",
                        startLocation,
                        endLocation,
                        startTime,
                        endTimeString,
                        route,
                    )

                // The progress dialog is created only when the fragment holds none, and is reused
                // otherwise. AddToTimelineCallback dismisses it and sets it back to null when the
                // request ends.
                if (fragment.progressDialog == null) {
                    fragment.progressDialog =
                        LoadingDialog.createWithMessage(
                            fragment.context,
                            null,
                        )
                }
                fragment.progressDialog.show()

                val network =
                    RoadmapApi
                        .getService(
                            fragment.activity!!.application,
                            fragment.activity,
                        ).postManualTimelineItem(timelineItem)

                // When replan is set, this selects updateManualTimelineItem for the stored item
                // id; otherwise it uses the post built above. Each branch tracks its own Tapped
                // event labelled with the fragment's transport kind.
                val request =
                    when (replan) {
                        true -> {
                            val replanResult =
                                RoadmapApi
                                    .getService(
                                        fragment.activity!!.application,
                                        fragment.activity,
                                    ).updateManualTimelineItem(
                                        fragment
                                            .arguments!!
                                            .getString(
                                                "timelineItemId",
                                            ),
                                        timelineItem,
                                    )
                            fragment.analyticsGateway.track(
                                UiEvent.OldEvent(
                                    "Replan Transport Option",
                                    "Tapped",
                                    "From ${fragment.transportKind.name} options",
                                ),
                            )
                            replanResult
                        }
                        false -> {
                            fragment.analyticsGateway.track(
                                UiEvent.OldEvent(
                                    "Add to timeline",
                                    "Tapped",
                                    "From ${fragment.transportKind.name} options",
                                ),
                            )
                            network
                        }
                    }
                // This route label appears in the result messages, for example "Airport - Hotel".
                val transportName =
                    route.startPosition.name + " - " + route.endPosition.name
                // The request runs on the IO scheduler, and the callback is delivered on the main
                // thread, where it touches the fragment's dialogs and views.
                request
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(AddToTimelineCallback(fragment, transportName))
            }
        }
    }
}
