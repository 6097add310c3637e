/*
 * Callable that maps each TripItemEnterpriseModel to a StoredTripItem and passes the whole list,
 * with the start and end bounds, to replaceTripItemsBetween, then returns Unit. All mapping
 * finishes before the DAO call, so a mapper exception writes nothing. The fields hold the
 * arguments until call() runs.
 */
package app.local;

import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel;

import app.database.stored.StoredTripItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

public final class SaveTripItemsCallable implements Callable {
    public final List tripItems;
    public final TripsLocalDataStoreImpl store;
    /**
     * start and end go to the DAO unchanged; this class does not check that start comes before
     * end.
     */
    public final long start;
    public final long end;

    public SaveTripItemsCallable(List tripItems, TripsLocalDataStoreImpl store, long start, long end) {
        this.tripItems = tripItems;
        this.store = store;
        this.start = start;
        this.end = end;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        List tripItems = this.tripItems;
        TripsLocalDataStoreImpl store = this.store;
        long start = this.start;
        long end = this.end;
        Iterable<TripItemEnterpriseModel> iterable = tripItems;
        ArrayList<StoredTripItem> storedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (TripItemEnterpriseModel tripItem : iterable) {
            storedItems.add(store.tripItemMapper.toStorageModel(tripItem));
        }
        store.database.tripsDao().replaceTripItemsBetween(storedItems, start, end);
        return kotlin.Unit.INSTANCE;
    }
}
