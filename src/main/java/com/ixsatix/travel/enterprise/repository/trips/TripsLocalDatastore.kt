/*
 * Declares the local store's contract for trips and trip items as RxJava Single reads and
 * Completable writes. Reads select by LocalDate range, by date-time, by trip id, item id, timeline
 * item id or uid. Writes save trips, items or both for a LocalDate range, delete items by id,
 * model or range, and clear everything. In each Pair, trips come first and items second.
 */
package com.ixsatix.travel.enterprise.repository.trips

import io.reactivex.Completable
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.TripEnterpriseModel
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel
import kotlin.Pair
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

interface TripsLocalDatastore {
    fun getTripsWithItemsBetween(from: LocalDate, to: LocalDate): Single<Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>>
    fun getTripsWithItemsDuringDate(date: LocalDateTime): Single<Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>>
    /**
     * Unlike the range reads, the first element of this Pair is one trip, not a list.
     */
    fun getTripWithItemsByTripId(tripId: String): Single<Pair<TripEnterpriseModel, List<TripItemEnterpriseModel>>>
    fun getAllTripsWithItems(): Single<Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>>
    fun saveTrips(tripModels: List<TripEnterpriseModel>, from: LocalDate, to: LocalDate): Completable
    fun getTripById(tripId: String): Single<TripEnterpriseModel>
    /**
     * Returns a List even though it takes one id, unlike the timeline-id and uid lookups below,
     * which emit one item.
     */
    fun getTripItemById(tripItemId: String): Single<List<TripItemEnterpriseModel>>

    fun getAllTripItems(): Single<List<TripItemEnterpriseModel>>
    fun getTripItemsBetween(from: LocalDate, to: LocalDate): Single<List<TripItemEnterpriseModel>>
    fun getTripItemByTimelineItemId(id: String): Single<TripItemEnterpriseModel>
    fun getTripItemByUid(uid: String): Single<TripItemEnterpriseModel>

    fun saveTripItems(tripItems: List<TripItemEnterpriseModel>, from: LocalDate, to: LocalDate): Completable
    fun deleteTripItem(tripItemId: String): Completable
    fun deleteTripItem(tripItem: TripItemEnterpriseModel): Completable
    /**
     * Third deleteTripItem overload; the other two select by id and by model rather than by range.
     */
    fun deleteTripItem(from: LocalDate, to: LocalDate): Completable
    /**
     * Takes the same LocalDate range as saveTrips and saveTripItems, but for trips and items
     * together in one Pair.
     */
    fun saveTripsWithItems(tripsWithItems: Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>, from: LocalDate, to: LocalDate): Completable
    fun clear(): Completable
}
