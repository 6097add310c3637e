/*
 * Models every kind of entry a timeline can show as one sealed hierarchy, each optionally tagged
 * with an ActionableAnalyticsApplicationModel. The subclasses are plain classes, not data classes,
 * so two items with identical fields are unequal unless they are the same instance. A when over
 * TimelineItem can cover all ten kinds without an else.
 */
package app.timeline

import app.model4.Coordinate2
import org.joda.time.DateTime

sealed class TimelineItem constructor(val analyticsModel: ActionableAnalyticsApplicationModel?) {

    class DefaultCard(analyticsModel: ActionableAnalyticsApplicationModel?) : TimelineItem(analyticsModel)

    class ContactCard(analyticsModel: ActionableAnalyticsApplicationModel?) : TimelineItem(analyticsModel)

    class LoadingCard(analyticsModel: ActionableAnalyticsApplicationModel?) : TimelineItem(analyticsModel)

    /**
     * This is the only variant that takes a non-null analytics model, so a card built here always
     * has one. Either visibleFrom or visibleTo may be null.
     */
    class ActionableCard(
            val id: String,
            val timelineItemId: String,
            val analyticsTitle: String,
            val templateType: String,
            val visibleFrom: DateTime?,
            val visibleTo: DateTime?,
            val tripItemId: String,
            val supplier: Supplier?,
            val tintColor: Int?,
            val summary: String,
            val imageUrl: String,
            val title: String,
            val descriptionText: String,
            val actionIndicationText: String,
            val action: Action?,
            analyticsModel: ActionableAnalyticsApplicationModel) : TimelineItem(analyticsModel) {

        data class Supplier(val iconUrl: String, val title: String)
        /**
         * packageName, deepLink and websiteUrl are each optional, so consumers must handle any
         * combination, including all three being null.
         */
        data class Action(val title: String, val analyticsTitle: String, val packageName: String?, val deepLink: String?, val websiteUrl: String?)
    }

    /**
     * The start point may lack a name or a coordinate, while the destination and the date are
     * always present.
     */
    class Transfer(val fromName: String?, val fromCoordinate: Coordinate2?, val toName: String, val toCoordinate: Coordinate2, val date: DateTime, analyticsModel: ActionableAnalyticsApplicationModel?) : TimelineItem(analyticsModel)

    class Location2(val coordinate: Coordinate2, analyticsModel: ActionableAnalyticsApplicationModel?) : TimelineItem(analyticsModel)

    class Message(val countryName: String, val countryCode: String, analyticsModel: ActionableAnalyticsApplicationModel?) : TimelineItem(analyticsModel)

    class Flight(val airlineCode: String, val flightNumber: String, val departureAirportCode: String, val arrivalAirportCode: String, val departureDateTime: DateTime, val arrivalDateTime: DateTime, analyticsModel: ActionableAnalyticsApplicationModel?) : TimelineItem(analyticsModel)

    class Reservation(val url: String, val flightNumber: String?, val flightReference: String?, val tickets: String?, val bookingReference: String?, val airlineName: String, analyticsModel: ActionableAnalyticsApplicationModel?) : TimelineItem(analyticsModel)

    class Notice(val countryName: String, val countryCode: String, analyticsModel: ActionableAnalyticsApplicationModel?) : TimelineItem(analyticsModel)
}
