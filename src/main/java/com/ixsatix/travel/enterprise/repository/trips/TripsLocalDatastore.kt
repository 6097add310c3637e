package com.ixsatix.travel.enterprise.repository.trips

import bp.Completable
import bp.y_2
import com.ixsatix.travel.enterprise.model.TripEnterpriseModel
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel
import dq.g_2
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * TripsRepositoryImpl serves every last-known read, every save and clear() from this store, and
 * pairs it with a remote delete only for a single trip item id.
 */
interface TripsLocalDatastore {
    fun getTripsWithItemsBetween(from: LocalDate, to: LocalDate): y_2<g_2<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>>
    fun getTripsWithItemsDuringDate(date: LocalDateTime): y_2<g_2<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>>
    fun getTripWithItemsByTripId(tripId: String): y_2<g_2<TripEnterpriseModel, List<TripItemEnterpriseModel>>>
    fun getAllTripsWithItems(): y_2<g_2<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>>
    /**
     * Saves take the date range alongside the models; trips, items and both together each have
     * their own save.
     */
    fun saveTrips(tripModels: List<TripEnterpriseModel>, from: LocalDate, to: LocalDate): Completable
    fun getTripById(tripId: String): y_2<TripEnterpriseModel>
    /**
     * Returns a list even though it is looked up by a single item id.
     */
    fun getTripItemById(tripItemId: String): y_2<List<TripItemEnterpriseModel>>

    fun getAllTripItems(): y_2<List<TripItemEnterpriseModel>>
    fun getTripItemsBetween(from: LocalDate, to: LocalDate): y_2<List<TripItemEnterpriseModel>>
    fun getTripItemByTimelineItemId(id: String): y_2<TripItemEnterpriseModel>
    fun getTripItemByUid(uid: String): y_2<TripItemEnterpriseModel>

    fun saveTripItems(tripItems: List<TripItemEnterpriseModel>, from: LocalDate, to: LocalDate): Completable
    /**
     * Three overloads remove items by id, by model, or by date range.
     */
    fun deleteTripItem(tripItemId: String): Completable
    fun deleteTripItem(tripItem: TripItemEnterpriseModel): Completable
    fun deleteTripItem(from: LocalDate, to: LocalDate): Completable
    fun saveTripsWithItems(tripsWithItems: g_2<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>, from: LocalDate, to: LocalDate): Completable
    fun clear(): Completable
}
