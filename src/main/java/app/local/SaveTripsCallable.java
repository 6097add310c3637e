/*
 * Callable that converts each TripEnterpriseModel with the store's tripMapper and gives the stored
 * trips, with the start and end bounds, to replaceTripsBetween in one call before returning Unit.
 * A mapping failure throws before the DAO is reached, so nothing is replaced.
 */
package app.local;

import com.ixsatix.travel.enterprise.model.TripEnterpriseModel;

import app.database.stored.StoredTrip;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

public final class SaveTripsCallable implements Callable {
    public final List trips;
    public final TripsLocalDataStoreImpl store;
    public final long start;
    public final long end;

    public SaveTripsCallable(List trips, TripsLocalDataStoreImpl store, long start, long end) {
        this.trips = trips;
        this.store = store;
        this.start = start;
        this.end = end;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        List trips = this.trips;
        TripsLocalDataStoreImpl store = this.store;
        long start = this.start;
        long end = this.end;
        Iterable<TripEnterpriseModel> iterable = trips;
        // trips is a List, so the capacity is its size: 3 trips give capacity 3.
        ArrayList<StoredTrip> storedTrips = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (TripEnterpriseModel trip : iterable) {
            storedTrips.add(store.tripMapper.toStorageModel(trip));
        }
        store.database.tripsDao().replaceTripsBetween(storedTrips, start, end);
        return kotlin.Unit.INSTANCE;
    }
}
