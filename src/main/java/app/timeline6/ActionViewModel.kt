/*
 * Pairs a display title with a selectable action. Each sealed Action variant holds the data its
 * handler needs and passes a fixed AnalyticsEvent up to the base constructor.
 */
package app.timeline6

import app.timeline4.AnalyticsEvent
import app.timeline4.TripAction
import com.ixsatix.travel.mobileui.model.CoordinateViewModel
import org.joda.time.DateTime

/**
 * Models an action with its title and type.
 */
data class ActionViewModel(val title: String, val type: Action) {

    /**
     * Represents an action a user could select
     */
    sealed class Action(val analyticsEvent: AnalyticsEvent) {
        /**
         * Logged as an explore action, so the analytics name differs from the class name.
         */
        data class Discover(val coordinate: CoordinateViewModel) : Action(AnalyticsEvent(TripAction.ExploreAction))

        data class Call(val phoneNumber: String) : Action(AnalyticsEvent(TripAction.CallAction))

        data class Delete(val identifier: String) : Action(AnalyticsEvent(TripAction.DeleteAction))

        data class EditTrip(val tripId: String) : Action(AnalyticsEvent(TripAction.EditTripAction))

        data class ShowTaxiDriver(
            val title: String,
            val body: String,
            val coordinate: CoordinateViewModel
        ) : Action(AnalyticsEvent(TripAction.ShowTaxiDriverAction))

        /**
         * Sends the same analytics event as TakeMeThere and adds only the trip item id, so
         * analytics alone cannot tell the two apart.
         */
        data class ReplanTakeMeThere(
            val from: CoordinateViewModel?,
            val fromName: String?,
            val to: CoordinateViewModel,
            val toName: String,
            val date: DateTime,
            val tripItemId: String
        ) : Action(AnalyticsEvent(TripAction.TakeMeThereAction))

        /**
         * The origin and its name may be null, but the target and its name are required.
         */
        data class TakeMeThere(
            val from: CoordinateViewModel?,
            val fromName: String?,
            val to: CoordinateViewModel,
            val toName: String,
            val date: DateTime
        ) : Action(AnalyticsEvent(TripAction.TakeMeThereAction))
    }
}
