/*
 * Builds the ActionViewModel for one timeline action. It pairs a localized button title, read
 * through the injected Context, with a view-model action carrying the same data, and converts
 * coordinates with the injected TravelMapper. Both dependencies are lateinit fields set by field
 * injection, so map must run only after injection; otherwise reading them throws
 * UninitializedPropertyAccessException.
 */
package app.timeline5

import android.content.Context
import app.timeline3.TimelineItemAction
import app.timeline6.ActionViewModel
import app.travel.mapping.TravelMapper
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject

class ActionItemMapper @Inject constructor() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var coordinateMapper: TravelMapper

    /**
     * The branches read subtype fields such as phoneNumber straight from presentationModel.type,
     * relying on the smart cast after each is check. Since this when expression has no else
     * branch, it must list every subtype of the action type.
     */
    fun map(presentationModel: TimelineItemAction): ActionViewModel = when (presentationModel.type) {
        is TimelineItemAction.Action.CallAction -> {
            ActionViewModel(
                title = context.getString(R.string.Call),
                type = ActionViewModel.Action.Call(presentationModel.type.phoneNumber)
            )
        }
        is TimelineItemAction.Action.DeleteAction -> {
            ActionViewModel(
                title = context.getString(R.string.Delete),
                type = ActionViewModel.Action.Delete(presentationModel.type.identifier)
            )
        }
        is TimelineItemAction.Action.DiscoverAction -> {
            // This branch and the departure and arrival branches below all produce
            // Action.Discover. Only the title resource differs, so the resulting action type alone
            // does not show which one was chosen.
            ActionViewModel(
                title = context.getString(R.string.Discover),
                type = ActionViewModel.Action.Discover(
                    coordinate = coordinateMapper.toCoordinateViewModel(presentationModel.type.coordinate)
                )
            )
        }
        is TimelineItemAction.Action.DiscoverDepartureLocationAction -> {
            ActionViewModel(
                title = context.getString(R.string.DiscoverDepartureLocation),
                type = ActionViewModel.Action.Discover(
                    coordinate = coordinateMapper.toCoordinateViewModel(presentationModel.type.coordinate)
                )
            )
        }
        is TimelineItemAction.Action.DiscoverArrivalLocationAction -> {
            ActionViewModel(
                title = context.getString(R.string.DiscoverArrivalLocation),
                type = ActionViewModel.Action.Discover(
                    coordinate = coordinateMapper.toCoordinateViewModel(presentationModel.type.coordinate)
                )
            )
        }
        is TimelineItemAction.Action.ShowTaxiDriverAction -> {
            // The button title comes from the go_full_screen string, while the taxi driver's own
            // title and body pass through unchanged.
            ActionViewModel(
                title = context.getString(R.string.go_full_screen),
                type = ActionViewModel.Action.ShowTaxiDriver(
                    title = presentationModel.type.title,
                    body = presentationModel.type.body,
                    coordinate = coordinateMapper.toCoordinateViewModel(presentationModel.type.coordinate)
                )
            )
        }
        is TimelineItemAction.Action.TakeMeThereAction -> {
            // The origin is optional and is mapped only when present, so from may be null. The
            // destination is always mapped.
            ActionViewModel(
                title = context.getString(R.string.take_me_here),
                type = ActionViewModel.Action.TakeMeThere(
                    from = presentationModel.type.origin?.let { coordinateMapper.toCoordinateViewModel(it) },
                    fromName = presentationModel.type.originName,
                    to = coordinateMapper.toCoordinateViewModel(presentationModel.type.destination),
                    toName = presentationModel.type.toName,
                    date = presentationModel.type.date
                )
            )
        }
        is TimelineItemAction.Action.ReplanTakeMeThereAction -> {
            // This branch carries the same fields as TakeMeThere plus tripItemId, and is titled
            // with the Replan string.
            ActionViewModel(
                title = context.getString(R.string.Replan),
                type = ActionViewModel.Action.ReplanTakeMeThere(
                    from = presentationModel.type.origin?.let { coordinateMapper.toCoordinateViewModel(it) },
                    fromName = presentationModel.type.originName,
                    to = coordinateMapper.toCoordinateViewModel(presentationModel.type.destination),
                    toName = presentationModel.type.toName,
                    date = presentationModel.type.date,
                    tripItemId = presentationModel.type.tripItemId
                )
            )
        }
    }
}
