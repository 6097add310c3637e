/*
 * Holds the editable state of a trip: an immutable id and name suggestions, plus a mutable name,
 * start and end dates, and optional start and end items. Each item is one subclass of the sealed
 * TripItem, which carries the shared trip id, date, timeline item id and index, and each subclass
 * adds its own display fields.
 */
package trip.edit

import app.presentation.SearchFilter
import app.timeline3.ZentaRelType
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * The name, dates and boundary items are vars, so the model is edited in place; the generated
 * equals and hashCode still include them, so a changed model no longer equals a copy taken
 * earlier.
 */
data class TripEditModel(
  val tripId: String,
  var tripName: String,
  val nameSuggestions: List<String>,
  var startDate: DateTime,
  var startItem: TripItem?,
  var endDate: DateTime,
  var endItem: TripItem?
) {

  /**
   * Because TripItem is sealed, a when without else must cover all twelve subclasses. The
   * subclasses are plain classes, so they compare by identity, not by field values.
   */
  sealed class TripItem(
    val tripId: String?,
    val date: LocalDate?,
    val timelineItemId: String,
    val index: Int
  ) {

    class TourItem(tId: String?, d: LocalDate?, timelineItemId: String, i: Int, val vendorName: String) :
      TripItem(tId, d, timelineItemId, i)

    class RentalItem(tId: String?, d: LocalDate?, timelineItemId: String, i: Int, val vendorName: String) :
      TripItem(tId, d, timelineItemId, i)

    class PlaceholderItem(tId: String?, d: LocalDate?, timelineItemId: String, i: Int, val name: String) :
      TripItem(tId, d, timelineItemId, i)

    /**
     * Unlike most subclasses, the name here may be null, while airportCode is required.
     */
    class AirportItem(
      tId: String?,
      d: LocalDate?,
      timelineItemId: String,
      i: Int,
      val name: String?,
      val airportCode: String
    ) : TripItem(tId, d, timelineItemId, i)

    class TransportItem2(
      tId: String?,
      d: LocalDate?,
      timelineItemId: String,
      i: Int,
      val name: String,
      val mode: SearchFilter?
    ) : TripItem(tId, d, timelineItemId, i)

    class ReminderItem(tId: String?, d: LocalDate?, timelineItemId: String, i: Int, val name: String) :
      TripItem(tId, d, timelineItemId, i)

    class RestaurantItem(tId: String?, d: LocalDate?, timelineItemId: String, i: Int, val name: String) :
      TripItem(tId, d, timelineItemId, i)

    class ActivityItem(tId: String?, d: LocalDate?, timelineItemId: String, i: Int, val name: String) :
      TripItem(tId, d, timelineItemId, i)

    class EventItem(tId: String?, d: LocalDate?, timelineItemId: String, i: Int, val name: String) :
      TripItem(tId, d, timelineItemId, i)

    class LodgingItem(tId: String?, d: LocalDate?, timelineItemId: String, i: Int, val name: String) :
      TripItem(tId, d, timelineItemId, i)

    /**
     * Here from and to are required, while route may be null.
     */
    class TransitItem(
      tId: String?,
      d: LocalDate?,
      timelineItemId: String,
      i: Int,
      val from: String,
      val to: String,
      val route: ZentaRelType.PlaceTipCategory?
    ) : TripItem(tId, d, timelineItemId, i)

    class TrainArrivalItem(
      tId: String?,
      d: LocalDate?,
      timelineItemId: String,
      i: Int,
      val arrivalStationName: String
    ) :
      TripItem(tId, d, timelineItemId, i)
  }
}
