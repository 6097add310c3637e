package app.local

import com.ixsatix.travel.enterprise.model.TripEnterpriseModel
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel
import com.ixsatix.travel.enterprise.repository.trips.TripsLocalDatastore
import com.ixsatix.travel.storage.db.trips.TripEntity
import com.ixsatix.travel.storage.db.trips.TripsDatabase
import com.ixsatix.travel.storage.mapper.TripItemMapper
import com.ixsatix.travel.storage.mapper.TripMapper
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import java.util.concurrent.Callable
import javax.inject.Inject
import io.reactivex.internal.operators.single.SingleFromCallable
import io.reactivex.internal.operators.single.SingleMap

/**
 * Trip and trip-item store. Date ranges become epoch millis at local midnight in the default zone.
 * withZone(UTC) keeps the same instant, so at UTC+2 the value equals 22:00 UTC of the previous
 * day.
 */
class TripsLocalDataStoreImpl @Inject constructor(private val database: TripsDatabase,
                                                  private val tripItemMapper: TripItemMapper,
                                                  private val tripMapper: TripMapper) : TripsLocalDatastore {
    /**
     * Replaces the trips and items of one date range.
     */
    override fun saveTripsWithItems(tripsWithItems: Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>, from: LocalDate, to: LocalDate): io.reactivex.Completable {
        val fromMills = from.toDateTimeAtStartOfDay().withZone(DateTimeZone.UTC).millis
        // The range ends at the start of the to day, not at its end.
        val toMills = to.toDateTimeAtStartOfDay().withZone(DateTimeZone.UTC).millis
        return kp.c(Callable {
            database.runInTransaction {
                database.runInTransaction {
                    // Items are written before trips. Each step first deletes its own rows in the
                    // range, then inserts.
                    saveTripsItems(tripsWithItems.second, fromMills, toMills)
                    saveTrips(tripsWithItems.first, fromMills, toMills)
                }
            }
        }, 0)
    }

    override fun saveTrips(trips: List<TripEnterpriseModel>, from: LocalDate, to: LocalDate): io.reactivex.Completable {
        val fromMills = from.toDateTimeAtStartOfDay().withZone(DateTimeZone.UTC).millis
        val toMills = to.toDateTimeAtStartOfDay().withZone(DateTimeZone.UTC).millis
        return kp.c(Callable {
            saveTrips(trips, fromMills, toMills)
        }, 0)
    }

    override fun getTripWithItemsByTripId(tripId: String): io.reactivex.Single<Pair<TripEnterpriseModel, List<TripItemEnterpriseModel>>> {
        return SingleFromCallable(Callable {
            val tripAndItems = database.tripItemDao.getTripAndItemsByTripId(tripId)
            Pair(
                    tripMapper.map(tripAndItems.trip),
                    tripItemMapper.map(tripAndItems.items)
            )
        })
    }

    override fun saveTripItems(tripItems: List<TripItemEnterpriseModel>, from: LocalDate, to: LocalDate): io.reactivex.Completable {
        val fromMills = from.toDateTimeAtStartOfDay().withZone(DateTimeZone.UTC).millis
        val toMills = to.toDateTimeAtStartOfDay().withZone(DateTimeZone.UTC).millis
        return kp.c(Callable {
            saveTripsItems(tripItems, fromMills, toMills)
        }, 0)
    }

    override fun getAllTripItems(): io.reactivex.Single<List<TripItemEnterpriseModel>> {
        return SingleFromCallable(Callable { database.tripItemDao.getAllTripItems() })
                .map { tripItemMapper.map(it) }
    }

    override fun getAllTripsWithItems(): io.reactivex.Single<Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>> {
        return SingleFromCallable(Callable {
            val entities = database.tripItemDao.getAllTripAndItems()
            // Items of all trips are merged into one list, so the trip each item belongs to is not
            // kept in this pair.
            val tripItems = entities.map { entity -> entity.items }.flatten()
            val trips = entities.map { entity -> entity.trip }
            Pair(
                    tripMapper.map(trips),
                    tripItemMapper.map(tripItems)
            )
        })
    }

    override fun getTripItemById(tripItemId: String): io.reactivex.Single<List<TripItemEnterpriseModel>> {
        val source = SingleFromCallable(Callable { database.tripItemDao.getTripItemsByTripItemId(tripId = tripItemId) })
        return SingleMap(source) { tripItemMapper.map(it) }
    }

    override fun getTripsWithItemsDuringDate(dateTime: LocalDateTime): io.reactivex.Single<Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>> {
        // The LocalDateTime is read in the default zone. The UTC conversion leaves the millis
        // unchanged.
        val dateTimeMillis = dateTime.toDateTime().withZone(DateTimeZone.UTC).millis
        return SingleFromCallable(Callable {
            val tripAndItems = database.tripItemDao.getTripsAndItemsForDate(dateTimeMillis)
            Pair(
                    tripMapper.map(tripAndItems.trips),
                    tripItemMapper.map(tripAndItems.tripItems)
            )
        })
    }

    override fun getTripsWithItemsBetween(from: LocalDate, to: LocalDate): io.reactivex.Single<Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>> {
        val fromMills = from.toDateTimeAtStartOfDay().withZone(DateTimeZone.UTC).millis
        val toMills = to.toDateTimeAtStartOfDay().withZone(DateTimeZone.UTC).millis
        return SingleFromCallable(Callable {
            val tripAndItems = database.tripItemDao.getAllTripAndItems(fromMills, toMills)
            Pair(
                    tripMapper.map(tripAndItems.trips),
                    tripItemMapper.map(tripAndItems.tripItems)
            )
        })
    }

    override fun getTripItemByUid(uid: String): io.reactivex.Single<TripItemEnterpriseModel> {
        return SingleFromCallable(Callable { database.tripItemDao.getTripItemByUid(uid) })
    }

    override fun getTripItemByTimelineItemId(id: String): io.reactivex.Single<TripItemEnterpriseModel?> {
        val source = SingleFromCallable(Callable { database.tripItemDao.getTripItemByTimelineItemId(id) })
        return SingleMap(source) { tripItemMapper.map(it) }
    }

    override fun getTripItemsBetween(from: LocalDate, to: LocalDate): io.reactivex.Single<List<TripItemEnterpriseModel>> {
        val fromMills = from.toDateTimeAtStartOfDay().withZone(DateTimeZone.UTC).millis
        val toMills = to.toDateTimeAtStartOfDay().withZone(DateTimeZone.UTC).millis
        val source = SingleFromCallable(Callable {
            database.tripItemDao.getTripItemsBetween(fromMills, toMills)
        })
        return SingleMap(source) { tripItemMapper.map(it) }
    }

    override fun getTripById(tripId: String): io.reactivex.Single<TripEnterpriseModel?> {
        val source = SingleFromCallable(Callable { database.tripItemDao.getTripById(tripId) })
        return SingleMap(source) { tripMapper.map(it) }
    }

    override fun deleteTripItem(tripItem: TripItemEnterpriseModel): io.reactivex.Completable {
        return kp.c(Callable {
            // The item row and its metadata are removed by separate DAO calls.
            database.tripItemDao.deleteItem(tripItem.tripItemId)
            database.tripItemDao.deleteTripItemMetaData(tripItem.tripItemId)
        }, 0)
    }

    override fun deleteTripItem(tripItemId: String): io.reactivex.Completable {
        // Same two deletes as the overload above, keyed by id only.
        return kp.h_2 {
            database.tripItemDao.deleteItem(tripItemId)
            database.tripItemDao.deleteTripItemMetaData(tripItemId)
        }
    }

    override fun deleteTripItem(from: LocalDate, to: LocalDate): io.reactivex.Completable {
        val fromMills = from.toDateTimeAtStartOfDay().withZone(DateTimeZone.UTC).millis
        val toMills = to.toDateTimeAtStartOfDay().withZone(DateTimeZone.UTC).millis
        return kp.c(Callable {
            // The DAO removes both trips and items in the range in one call.
            database.tripItemDao.deleteTripsAndItemsInRange(fromMills, toMills)
        }, 0)
    }

    override fun clear(): io.reactivex.Completable {
        return kp.c(Callable { database.tripItemDao.deleteAllItems() }, 0)
    }

    /**
     * Deletes the stored trips in the range, then inserts the given ones. An empty list leaves the
     * range empty.
     */
    private fun saveTrips(trips: List<TripEnterpriseModel>, fromMills: Long, toMills: Long) {
        database.tripItemDao.deleteTrips(fromMills, toMills)

        trips.map{
            TripEntity(
                    tripID = it.tripID,
                    name = "",
                    dateFrom = it.dateFrom.millis,
                    dateTo = it.dateTo.millis,
                    destinationId = it.destinationId,
                    destinationName = it.destinationName,
                    customerFirstName = it.customerFirstName
            )
        }.let { database.tripItemDao.saveTrip(it) }
    }

    /**
     * Deletes items in the range, then saves the mapped entities. The mapper yields a list per
     * model, hence the flatten.
     */
    private fun saveTripsItems(tripItems: List<TripItemEnterpriseModel>, fromMills: Long, toMills: Long) {
        database.tripItemDao.deleteTripsItems(fromMills, toMills)
        tripItems.let(tripItemMapper::map)
                .flatten()
                .let { database.tripItemDao.saveTripItems(it) }
    }
}
