/*
 * Loads the trips stored at one timestamp together with their items. Trips come from a timestamp
 * query, and their non-null ids are deduplicated and used for a single item query. Both row sets
 * are then mapped to enterprise models with nulls dropped. The result is a Pair of the trip list
 * and the item list wrapped in a SingleJust, all built when call runs.
 */
package app.local;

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

public final class TripsWithItemsByIdLoader implements Callable {
    public final TripsLocalDataStoreImpl dataStore;
    public final long date;

    public TripsWithItemsByIdLoader(TripsLocalDataStoreImpl dataStore, long date) {
        this.dataStore = dataStore;
        this.date = date;
    }

    @Override
    public final Object call() {
        TripsLocalDataStoreImpl dataStore = this.dataStore;
        long date = this.date;
        // storedTrips is walked twice, once for ids and once for mapping, so it must be
        // re-iterable, as a List is.
        Iterable storedTrips = dataStore.database.tripsDao().findTripsAtTimestamp(date);
        // Collect the trip ids to load their items
        ArrayList tripIds = new ArrayList<>();
        for (StoredTrip storedTrip : (Iterable<StoredTrip>) storedTrips) {
            String id = storedTrip.getId();
            if (id == null) {
                continue;
            }
            tripIds.add(id);
        }
        // distinct keeps first-occurrence order; ids ["a","b","a"] become ["a","b"], so the item
        // query receives each id once.
        List distinctTripIds = CollectionsKt.distinct(tripIds);
        Iterable storedTripItems = dataStore.database.tripsDao().findTripItemsByTripIds(distinctTripIds);
        ArrayList trips = new ArrayList<>();
        // A trip whose row has an id but maps to null is left out of trips, yet its items were
        // already queried and can still appear in tripItems.
        for (StoredTrip storedTrip : (Iterable<StoredTrip>) storedTrips) {
            TripEnterpriseModel model = dataStore.tripMapper.toEnterpriseModel(storedTrip);
            if (model == null) {
                continue;
            }
            trips.add(model);
        }
        ArrayList tripItems = new ArrayList<>();
        // Items are mapped independently of the trip list, so the pair does not drop items whose
        // trip was filtered out.
        for (StoredTripItem storedTripItem : (Iterable<StoredTripItem>) storedTripItems) {
            TripItemEnterpriseModel model = dataStore.tripItemMapper.toEnterpriseModel(storedTripItem);
            if (model == null) {
                continue;
            }
            tripItems.add(model);
        }
        Pair tripsWithItems = new Pair<>(trips, tripItems);
        // Built directly as a SingleJust rather than through Single.just, giving a Single with
        // this one value.
        return new SingleJust<>(tripsWithItems);
    }
}
