/*
 * Supplies a booked flight's index as the secondary sort key after dayId.
 */
package minovo

import com.ixsatix.travel.enterprise.model.BookedFlightEnterpriseModel

object DayIndexExtractor : (BookedFlightEnterpriseModel) -> Int {
    override fun invoke(model: BookedFlightEnterpriseModel): Int = model.index
}
