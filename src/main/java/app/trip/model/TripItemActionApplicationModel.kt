package app.trip.model

import app.model4.Coordinate2
import org.joda.time.DateTime

/**
 * An action row offered for a trip item, built by TripItemsListBuilder and mapped to a timeline
 * action by ApplicationMapper. Sealed, so that mapper's when stays exhaustive.
 */
sealed class TripItemActionApplicationModel {

    /** Calls the number, e.g. the hotel's phone. */
    data class CallApplication(val phoneNumber: String) : TripItemActionApplicationModel()

    /** Removes the trip item with this id. */
    data class DeleteApplication(val identifier: String) : TripItemActionApplicationModel()

    /** Discover around the item's location. */
    data class DiscoverApplication(val coordinate: Coordinate2) : TripItemActionApplicationModel()

    /** Discover around where the item arrives. */
    data class DiscoverArrivalApplication(val coordinate: Coordinate2) : TripItemActionApplicationModel()

    /** Discover around where the item departs. */
    data class DiscoverDepartureApplication(val coordinate: Coordinate2) : TripItemActionApplicationModel()

    /** A card to show a taxi driver: a name, the address or terminal text, and the location. */
    data class ShowTaxiDriverApplication(
        val title: String,
        val body: String,
        val coordinate: Coordinate2
    ) : TripItemActionApplicationModel()

    /** Transport to the item; origin and its name are null when no earlier item is known. */
    data class TakeMeThereApplication(
        val origin: Coordinate2?,
        val originName: String?,
        val destination: Coordinate2,
        val destinationName: String,
        val date: DateTime
    ) : TripItemActionApplicationModel()

    /** As TakeMeThereApplication, for replanning the existing trip item tripItemId. */
    data class ReplanTakeMeThereApplication(
        val origin: Coordinate2?,
        val originName: String?,
        val destination: Coordinate2,
        val destinationName: String,
        val date: DateTime,
        val tripItemId: String
    ) : TripItemActionApplicationModel()

    /**
     * The item before the current one on the same day; its name and location are the origin of
     * the take-me-there rows. Not an action itself.
     */
    data class PreviousItem(
        val uid: String,
        val dayId: Int,
        val name: String?,
        val location: Coordinate2?,
        val type: TripItemType
    )
}
