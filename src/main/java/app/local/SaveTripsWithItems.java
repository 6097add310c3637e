/*
 * Writes a pair of trip and trip-item enterprise models to the database for a start-to-end range.
 * Each list is converted to storage models with the data store's mappers and passed to the DAO's
 * range replace calls, trips first and then items. The work runs synchronously inside call, which
 * yields the empty Completable.
 */
package app.local;

import com.ixsatix.travel.enterprise.model.TripEnterpriseModel;
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Pair;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import app.database.stored.StoredTrip;
import app.database.stored.StoredTripItem;

import kotlin.collections.CollectionsKt;

public final class SaveTripsWithItems implements Callable {
    /**
     * A Pair of two Iterables: the first must hold TripEnterpriseModel and the second
     * TripItemEnterpriseModel, or the casts in call fail with ClassCastException.
     */
    public final Pair tripsWithItems;
    public final TripsLocalDataStoreImpl dataStore;
    public final long start;
    public final long end;

    public SaveTripsWithItems(Pair tripsWithItems, TripsLocalDataStoreImpl dataStore, long start, long end) {
        this.tripsWithItems = tripsWithItems;
        this.dataStore = dataStore;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object call() {
        Pair tripsWithItems = this.tripsWithItems;
        TripsLocalDataStoreImpl dataStore = this.dataStore;
        long start = this.start;
        long end = this.end;
        // First element holds the trips, second the trip items
        Iterable trips = (Iterable) tripsWithItems.getFirst();
        // collectionSizeOrDefault presizes the list to the collection's size, or to 10 when the
        // Iterable is not a Collection.
        ArrayList<StoredTrip> storedTrips = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trips, 10));
        for (TripEnterpriseModel model : (Iterable<TripEnterpriseModel>) trips) {
            // Every converted model is added, including any null the mapper returns; nothing is
            // filtered on save.
            storedTrips.add(dataStore.tripMapper.toStorageModel(model));
        }
        dataStore.database.tripsDao().replaceTripsBetween(storedTrips, start, end);
        Iterable tripItems = (Iterable) tripsWithItems.getSecond();
        ArrayList<StoredTripItem> storedTripItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tripItems, 10));
        for (TripItemEnterpriseModel model : (Iterable<TripItemEnterpriseModel>) tripItems) {
            storedTripItems.add(dataStore.tripItemMapper.toStorageModel(model));
        }
        // This runs only after the trip write returns, so an exception from the trip write means
        // the item write never starts.
        dataStore.database.tripsDao().replaceTripItemsBetween(storedTripItems, start, end);
        return CompletableEmpty.INSTANCE;
    }
}
