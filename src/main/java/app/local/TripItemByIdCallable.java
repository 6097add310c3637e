package app.local;

import io.reactivex.Single;

import java.util.concurrent.Callable;

import app.database.stored.StoredTripItem;

/**
 * Variant 0 looks up by id and hands over the stored result; any other value looks up by uid and
 * maps the row first.
 */
public final class TripItemByIdCallable implements Callable {
    public final int variant;
    public final TripsLocalDataStoreImpl dataStore;
    public final String id;

    public TripItemByIdCallable(TripsLocalDataStoreImpl dataStore, String id, int variant) {
        this.variant = variant;
        this.dataStore = dataStore;
        this.id = id;
    }

    @Override
    public final Object call() {
        switch (variant) {
            case 0:
                {
                    TripsLocalDataStoreImpl dataStore = this.dataStore;
                    String id = this.id;
                    return Single.just(dataStore.database.tripsDao().findTripItemsByItemId(id));
                }
            default:
                {
                    // id is a uid here; the stored item is mapped before returning
                    TripsLocalDataStoreImpl dataStore = this.dataStore;
                    String uid = this.id;
                    StoredTripItem storedTripItem = dataStore.database.tripsDao().findTripItemByUid(uid);
                    // What reaches Single.just on this path is the mapped model, possibly null, not the
                    // stored row.
                    return Single.just(dataStore.tripItemMapper.toEnterpriseModel(storedTripItem));
                }
        }
    }
}
