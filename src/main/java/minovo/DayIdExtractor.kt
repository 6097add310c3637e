/*
 * Supplies a booked flight's dayId as the primary sort key for booked flights.
 */
package minovo

import com.ixsatix.travel.enterprise.model.BookedFlightEnterpriseModel

object DayIdExtractor : (BookedFlightEnterpriseModel) -> Int {
    override fun invoke(model: BookedFlightEnterpriseModel): Int = model.dayId
}
