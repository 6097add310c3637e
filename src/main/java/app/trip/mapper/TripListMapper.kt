/*
 * Assembles the trip list by grouping mapped items under their trips, sorting the items within
 * each trip and then sorting the trips themselves.
 */
package app.trip.mapper

import com.ixsatix.travel.enterprise.model.TripEnterpriseModel
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel

import app.trip.model.Trip
import app.trip.model.TripItemModel

import java.util.Comparator

import javax.inject.Inject

class TripListMapper @Inject constructor(
    val tripItemUseCaseModelMapper: TripItemMapper,
    val tripUseCaseModelMapper: TripMapper
) {

    fun mapTrips(
        tripsWithItems: Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>,
        tripItemComparator: Comparator<in TripItemModel>,
        tripComparator: Comparator<Trip>
    ): List<Trip> {
        // For each trip, the items whose tripId equals the trip's id are mapped, null results are
        // dropped and the rest are sorted. Items that match no trip are left out. Each trip scans
        // the whole item list.
        return tripsWithItems.first.mapNotNull { model ->
            val tripItems = tripsWithItems.second
                .filter { it.tripId == model.id }
                .mapNotNull { tripItemUseCaseModelMapper.map(it) }
            tripUseCaseModelMapper.toTrip(model, tripItems.sortedWith(tripItemComparator))
        }.sortedWith(tripComparator)
    }

}
