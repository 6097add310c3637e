/*
 * Wraps one user action on a timeline item. The sealed Action hierarchy lists every possible kind,
 * so a when over it can be exhaustive without an else branch. Each kind carries only the data it
 * needs, such as coordinates, place names, a DateTime or a phone number, and overrides toString
 * with a short label.
 */
package app.timeline3

import app.presentation.CoordinatePresentationModel
import org.joda.time.DateTime

data class TimelineItemAction(
    val type: Action
) {
    override fun toString(): String = "TimelineItemActionPresentationModel(type=$type)"

    sealed class Action {
        data class DeleteAction(val identifier: String) : Action() {
            override fun toString(): String = "Delete(identifier=$identifier)"
        }

        /**
         * Has the same fields as TakeMeThereAction plus the tripItemId of the item being
         * replanned; origin and originName may be null, but destination and toName are required.
         */
        data class ReplanTakeMeThereAction(
            val origin: CoordinatePresentationModel?,
            val originName: String?,
            val destination: CoordinatePresentationModel,
            val toName: String,
            val date: DateTime,
            val tripItemId: String
        ) : Action() {
            override fun toString(): String =
                "ReplanTakeMeThere(from=$origin, fromName=$originName, to=$destination, toName=$toName, date=$date, tripItemId=$tripItemId)"
        }

        data class TakeMeThereAction(
            val origin: CoordinatePresentationModel?,
            val originName: String?,
            val destination: CoordinatePresentationModel,
            val toName: String,
            val date: DateTime
        ) : Action() {
            override fun toString(): String =
                "TakeMeThere(from=$origin, fromName=$originName, to=$destination, toName=$toName, date=$date)"
        }

        data class DiscoverAction(val coordinate: CoordinatePresentationModel) : Action() {
            override fun toString(): String = "Discover(coordinate=$coordinate)"
        }
        /**
         * The discover kinds each hold a single coordinate; separate classes let handlers tell
         * departure from arrival by type alone.
         */
        data class DiscoverDepartureLocationAction(val coordinate: CoordinatePresentationModel) : Action() {
            override fun toString(): String = "DiscoverDepartureLocation(coordinate=$coordinate)"
        }
        data class DiscoverArrivalLocationAction(val coordinate: CoordinatePresentationModel) : Action() {
            override fun toString(): String = "DiscoverArrivalLocation(coordinate=$coordinate)"
        }
        /**
         * Carries the title and body text together with the coordinate they refer to.
         */
        data class ShowTaxiDriverAction(
            val title: String,
            val body: String,
            val coordinate: CoordinatePresentationModel
        ) : Action() {
            override fun toString(): String = "ShowTaxiDriver(title=$title, body=$body, coordinate=$coordinate)"
        }

        data class CallAction(val phoneNumber: String) : Action() {
            override fun toString(): String = "Call(phoneNumber=$phoneNumber)"
        }
    }
}
