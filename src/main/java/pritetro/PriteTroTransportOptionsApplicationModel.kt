/*
 * PriteTro describing transport on a day from one dated coordinate to another, with a required
 * list of public transport routes plus optional notifications, filters and a suggested option; its
 * type is fixed to AddTransport and both trip items are required.
 */
package pritetro

import app.model4.Coordinate2 as Coordinate
import app.transport3.PublicTransportRoute
import app.transport3.TransportOptionFilterApplicationModel as TransportOptionFilter
import app.trip.model.TripItemModel
import org.joda.time.DateTime

data class PriteTroTransportOptionsApplicationModel(
    override val id: String,
    val dayId: Int,
    override val afterTripItem: TripItemModel,
    override val beforeTripItem: TripItemModel,
    val from: Position,
    val to: Position,
    val notifications: List<PriteTroNotificationApplicationModel>?,
    val suggestionTransportOption: String?,
    val transportOptionFilters: List<TransportOptionFilter>?,
    val transportOptions: List<PublicTransportRoute>
) : PriteTro {
    override val type: PriteTroType
        get() = PriteTroType.AddTransport

    /**
     * One end of the trip, pairing a required date with a required coordinate.
     */
    data class Position(
        val date: DateTime,
        val coordinate: Coordinate
    )
}
