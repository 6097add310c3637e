/*
 * Keeps trips and trip items in TripsDatabase, converting with TripMapper and TripItemMapper, and
 * returns reads and writes as Singles and Completables that touch the database only when
 * subscribed. Date ranges are first turned into epoch milliseconds: each LocalDate becomes the
 * instant of its local midnight in the default time zone, and those numbers go to the DAO's range
 * queries, replacements and deletes. Reads that pair trips with items use two DAO queries, the
 * first feeding ids to the second. Lookups that must find one row use !!, so a missing row ends
 * the Single with an error.
 */
package app.local

import com.ixsatix.travel.enterprise.model.TripEnterpriseModel
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel
import com.ixsatix.travel.enterprise.repository.trips.TripsLocalDatastore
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

class TripsLocalDataStoreImpl @Inject constructor(@JvmField val database: TripsDatabase,
                                                  @JvmField val tripItemMapper: TripItemMapper,
                                                  @JvmField val tripMapper: TripMapper) : TripsLocalDatastore {
    override fun saveTripsWithItems(tripsWithItems: Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>, from: LocalDate, to: LocalDate): io.reactivex.Completable {
        // toDateTimeAtStartOfDay uses the default time zone and withZone keeps the same instant,
        // so at UTC+2 the value is local midnight, which is 22:00 UTC of the previous day. to is
        // likewise the start of its day, not its end.
        val fromMills = from.toDateTimeAtStartOfDay().withZone(DateTimeZone.UTC).millis
        val toMills = to.toDateTimeAtStartOfDay().withZone(DateTimeZone.UTC).millis
        return io.reactivex.Completable.fromCallable {
            // Items are replaced before trips, and both replacements run inside runInTransaction
            // so they share one database transaction, whereas saveTrips and saveTripItems each
            // make a single replacement call.
            database.runInTransaction {
                database.runInTransaction {
                    saveTripsItems(tripsWithItems.second, fromMills, toMills)
                    saveTrips(tripsWithItems.first, fromMills, toMills)
                }
            }
        }
    }

    override fun saveTrips(trips: List<TripEnterpriseModel>, from: LocalDate, to: LocalDate): io.reactivex.Completable {
        val fromMills = from.toDateTimeAtStartOfDay().withZone(DateTimeZone.UTC).millis
        val toMills = to.toDateTimeAtStartOfDay().withZone(DateTimeZone.UTC).millis
        return io.reactivex.Completable.fromCallable {
            // Resolves to the private saveTrips below through its Long range arguments, not to
            // this overload, so it does not recurse.
            saveTrips(trips, fromMills, toMills)
        }
    }

    override fun getTripWithItemsByTripId(tripId: String): io.reactivex.Single<Pair<TripEnterpriseModel, List<TripItemEnterpriseModel>>> {
        return SingleFromCallable(Callable {
            // A missing trip throws here, and so does a trip the mapper turns into null; item rows
            // the mapper turns into null are dropped.
            val trip = database.tripsDao().findTripById(tripId)!!
            Pair(
                    tripMapper.toEnterpriseModel(trip)!!,
                    database.tripsDao().findTripItemsByTripId(tripId).mapNotNull(tripItemMapper::toEnterpriseModel)
            )
        })
    }

    override fun saveTripItems(tripItems: List<TripItemEnterpriseModel>, from: LocalDate, to: LocalDate): io.reactivex.Completable {
        val fromMills = from.toDateTimeAtStartOfDay().withZone(DateTimeZone.UTC).millis
        val toMills = to.toDateTimeAtStartOfDay().withZone(DateTimeZone.UTC).millis
        return io.reactivex.Completable.fromCallable {
            saveTripsItems(tripItems, fromMills, toMills)
        }
    }

    override fun getAllTripItems(): io.reactivex.Single<List<TripItemEnterpriseModel>> {
        return SingleFromCallable(Callable { database.tripsDao().getAllTripItems() })
                .map { it.mapNotNull(tripItemMapper::toEnterpriseModel) }
    }

    override fun getAllTripsWithItems(): io.reactivex.Single<Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>> {
        return SingleFromCallable(Callable {
            // Two separate queries with no transaction around them; the pair holds all trips and
            // all items without grouping items under their trips.
            val tripItems = database.tripsDao().getAllTripItems()
            val trips = database.tripsDao().getAllTrips()
            Pair(
                    trips.mapNotNull(tripMapper::toEnterpriseModel),
                    tripItems.mapNotNull(tripItemMapper::toEnterpriseModel)
            )
        })
    }

    override fun getTripItemById(tripItemId: String): io.reactivex.Single<List<TripItemEnterpriseModel>> {
        // Returns every row found for this item id, an empty list when none match, instead of
        // failing.
        val source = SingleFromCallable(Callable { database.tripsDao().findTripItemsByItemId(tripItemId) })
        return SingleMap(source) { it.mapNotNull(tripItemMapper::toEnterpriseModel) }
    }

    override fun getTripsWithItemsDuringDate(dateTime: LocalDateTime): io.reactivex.Single<Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>> {
        // LocalDateTime.toDateTime reads the local time in the default zone, giving the instant
        // passed to findTripsAtTimestamp.
        val dateTimeMillis = dateTime.toDateTime().withZone(DateTimeZone.UTC).millis
        return SingleFromCallable(Callable {
            // Items are found through the trips running at that instant.
            val trips = database.tripsDao().findTripsAtTimestamp(dateTimeMillis)
            // distinct passes each trip id once; when no trip is found, the item query gets an
            // empty id list.
            val tripItems = database.tripsDao().findTripItemsByTripIds(trips.map { it.id }.distinct())
            Pair(
                    trips.mapNotNull(tripMapper::toEnterpriseModel),
                    tripItems.mapNotNull(tripItemMapper::toEnterpriseModel)
            )
        })
    }

    override fun getTripsWithItemsBetween(from: LocalDate, to: LocalDate): io.reactivex.Single<Pair<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>> {
        val fromMills = from.toDateTimeAtStartOfDay().withZone(DateTimeZone.UTC).millis
        val toMills = to.toDateTimeAtStartOfDay().withZone(DateTimeZone.UTC).millis
        return SingleFromCallable(Callable {
            // Trips are found through their items, so a trip with no item in the range is left out.
            val tripItems = database.tripsDao().findTripItemsBetween(fromMills, toMills)
            // Items without a tripId stay in the item list but add no trip, and distinct asks for
            // each trip once however many items point to it.
            val trips = database.tripsDao().findTripsByIds(tripItems.mapNotNull { it.tripId }.distinct())
            Pair(
                    trips.mapNotNull(tripMapper::toEnterpriseModel),
                    tripItems.mapNotNull(tripItemMapper::toEnterpriseModel)
            )
        })
    }

    override fun getTripItemByUid(uid: String): io.reactivex.Single<TripItemEnterpriseModel> {
        // A missing uid ends the Single with an error before mapping.
        return SingleFromCallable(Callable { database.tripsDao().findTripItemByUid(uid)!! })
                .map { tripItemMapper.toEnterpriseModel(it) }
    }

    override fun getTripItemByTimelineItemId(id: String): io.reactivex.Single<TripItemEnterpriseModel> {
        val source = SingleFromCallable(Callable { database.tripsDao().findTripItemByTimelineItemId(id)!! })
        return SingleMap(source) { tripItemMapper.toEnterpriseModel(it) }
    }

    override fun getTripItemsBetween(from: LocalDate, to: LocalDate): io.reactivex.Single<List<TripItemEnterpriseModel>> {
        val fromMills = from.toDateTimeAtStartOfDay().withZone(DateTimeZone.UTC).millis
        val toMills = to.toDateTimeAtStartOfDay().withZone(DateTimeZone.UTC).millis
        val source = SingleFromCallable(Callable {
            database.tripsDao().findTripItemsBetween(fromMills, toMills)
        })
        return SingleMap(source) { it.mapNotNull(tripItemMapper::toEnterpriseModel) }
    }

    override fun getTripById(tripId: String): io.reactivex.Single<TripEnterpriseModel> {
        // Ends the Single with an error when no trip has this id.
        val source = SingleFromCallable(Callable { database.tripsDao().findTripById(tripId)!! })
        return SingleMap(source) { tripMapper.toEnterpriseModel(it) }
    }

    override fun deleteTripItem(tripItem: TripItemEnterpriseModel): io.reactivex.Completable {
        return io.reactivex.Completable.fromCallable {
            // Deletes by the model's tripItemId only, the same DAO delete as the id overload
            // below.
            database.tripsDao().deleteTripItemById(tripItem.tripItemId)
        }
    }

    override fun deleteTripItem(tripItemId: String): io.reactivex.Completable {
        return io.reactivex.Completable.fromAction {
            database.tripsDao().deleteTripItemById(tripItemId)
        }
    }

    override fun deleteTripItem(from: LocalDate, to: LocalDate): io.reactivex.Completable {
        val fromMills = from.toDateTimeAtStartOfDay().withZone(DateTimeZone.UTC).millis
        val toMills = to.toDateTimeAtStartOfDay().withZone(DateTimeZone.UTC).millis
        // Items are deleted first, then trips, as two DAO calls with no runInTransaction around
        // them.
        return io.reactivex.Completable.fromCallable {
            // Both trips and items in the range are removed.
            database.tripsDao().deleteTripItemsBetween(fromMills, toMills)
            database.tripsDao().deleteTripsBetween(fromMills, toMills)
        }
    }

    override fun clear(): io.reactivex.Completable {
        return io.reactivex.Completable.fromCallable {
            // Items are deleted before trips, in the same order as the range delete.
            database.tripsDao().deleteAllTripItems()
            database.tripsDao().deleteAllTrips()
        }
    }

    /**
     * Hands the mapped trips and the millisecond range to replaceTripsBetween in one DAO call; the
     * DAO decides what the replacement removes in that range.
     */
    private fun saveTrips(trips: List<TripEnterpriseModel>, fromMills: Long, toMills: Long) {
        database.tripsDao().replaceTripsBetween(trips.map(tripMapper::toStorageModel), fromMills, toMills)
    }

    /**
     * Deletes items in the range, then saves the mapped entities, in one DAO transaction.
     */
    private fun saveTripsItems(tripItems: List<TripItemEnterpriseModel>, fromMills: Long, toMills: Long) {
        database.tripsDao().replaceTripItemsBetween(tripItems.map(tripItemMapper::toStorageModel), fromMills, toMills)
    }
}
