/*
 * Builds a Trip from a trip enterprise model and a mapped item list, passing the items through in
 * the order given.
 */
package app.trip.mapper

import com.ixsatix.travel.enterprise.model.TripEnterpriseModel

import app.trip.model.Trip
import app.trip.model.TripItemModel

import javax.inject.Inject

class TripMapper @Inject constructor() {

    fun toTrip(model: TripEnterpriseModel?, tripItems: List<TripItemModel>): Trip? {
        // A null model yields null instead of a Trip.
        if (model == null) {
            return null
        }

        return Trip(model.id, model.name, model.startDate, model.endDate, model.startTimelineItemId, model.endTimelineItemId, model.nameSuggestions, tripItems)
    }

}
