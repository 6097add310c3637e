/*
 * Reads trip data for a start-to-end range, with variant choosing what is read. Variant 0 starts
 * from the items in the range, collects their distinct non-null trip ids, fetches those trips, and
 * maps both row sets to enterprise models while dropping nulls. It emits the result as a Pair of
 * trips and items. Any other variant emits the raw stored items for the range through Single.just,
 * without mapping. All DAO queries run inside call, before any subscriber sees a value.
 */
package app.local;

import io.reactivex.Single;

import com.ixsatix.travel.enterprise.model.TripEnterpriseModel;
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;


import app.database.stored.StoredTrip;
import app.database.stored.StoredTripItem;
import io.reactivex.internal.operators.single.SingleJust;

public final class TripsWithItemsLoader implements Callable {
    /**
     * 0 selects the mapped trips-and-items pair, and every other value selects the unmapped item
     * list.
     */
    public final int variant;
    public final TripsLocalDataStoreImpl dataStore;
    public final long start;
    public final long end;

    public TripsWithItemsLoader(TripsLocalDataStoreImpl dataStore, long start, long end, int variant) {
        this.variant = variant;
        this.dataStore = dataStore;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object call() {
        switch (variant) {
            case 0:
                {
                    TripsLocalDataStoreImpl dataStore = this.dataStore;
                    long start = this.start;
                    long end = this.end;
                    // The items drive the trip lookup, so a trip is loaded only if at least one of
                    // its items is returned for this range.
                    Iterable storedTripItems = dataStore.database.tripsDao().findTripItemsBetween(start, end);
                    // Collect the ids of the trips the items belong to
                    ArrayList tripIds = new ArrayList<>();
                    for (StoredTripItem storedTripItem : (Iterable<StoredTripItem>) storedTripItems) {
                        String tripId = storedTripItem.getTripId();
                        // Items without a trip id are left out of the trip lookup only; they still
                        // go through mapping below.
                        if (tripId == null) {
                            continue;
                        }
                        tripIds.add(tripId);
                    }
                    // distinct keeps first-seen order; items with trip ids ["t1","t2","t1"] give a
                    // lookup of ["t1","t2"].
                    List distinctTripIds = CollectionsKt.distinct(tripIds);
                    Iterable storedTrips = dataStore.database.tripsDao().findTripsByIds(distinctTripIds);
                    ArrayList trips = new ArrayList<>();
                    for (StoredTrip storedTrip : (Iterable<StoredTrip>) storedTrips) {
                        TripEnterpriseModel model = dataStore.tripMapper.toEnterpriseModel(storedTrip);
                        if (model == null) {
                            continue;
                        }
                        trips.add(model);
                    }
                    ArrayList tripItems = new ArrayList<>();
                    // This iterates the same DAO result a second time, so storedTripItems must
                    // support more than one pass.
                    for (StoredTripItem storedTripItem : (Iterable<StoredTripItem>) storedTripItems) {
                        TripItemEnterpriseModel model = dataStore.tripItemMapper.toEnterpriseModel(storedTripItem);
                        if (model == null) {
                            continue;
                        }
                        tripItems.add(model);
                    }
                    // Trips and items are separate lists, so there can be fewer trips than items;
                    // for example, five items in two trips give two trips and five items.
                    Pair tripsWithItems = new Pair<>(trips, tripItems);
                    return new SingleJust<>(tripsWithItems);
                }
            default:
                {
                    TripsLocalDataStoreImpl dataStore = this.dataStore;
                    long start = this.start;
                    long end = this.end;
                    // Unlike variant 0, these rows are not mapped, and in RxJava 2 Single.just
                    // throws NullPointerException if the DAO returns null.
                    return Single.just(dataStore.database.tripsDao().findTripItemsBetween(start, end));
                }
        }
    }
}
