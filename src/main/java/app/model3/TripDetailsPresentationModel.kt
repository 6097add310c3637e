/*
 * Describes a trip as nested data, going from trip to months to travel days to items, where each
 * item records its ZentaRelType and whether it is history.
 */
package app.model3

import app.timeline3.ZentaRelType
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Departure and arrival carry a zone as DateTime, while months and days are zone-free LocalDate
 * values.
 */
data class TripDetailsPresentationModel(
    val tripId: String,
    val name: String,
    val departureDate: DateTime,
    val arrivalDate: DateTime,
    val travelMonths: List<Month>
) {
    data class Month(
        val month: LocalDate,
        val travelDays: List<TravelDay>
    ) {
        data class TravelDay(
            val date: LocalDate,
            val items: List<Item>
        ) {
            data class Item(
                val isHistory: Boolean,
                val type: ZentaRelType
            )
        }
    }
}
