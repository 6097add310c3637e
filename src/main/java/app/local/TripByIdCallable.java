/*
 * Looks up a trip, or trip items, in the DAO by an id string and wraps the unmapped DAO result in
 * Single.just. Variant 0 selects the trip lookup and any other value selects the item lookup. The
 * query runs when call is invoked, not when the Single is subscribed.
 */
package app.local;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class TripByIdCallable implements Callable {
    /**
     * Only 0 is tested, so any nonzero value behaves the same.
     */
    public final int variant;
    public final TripsLocalDataStoreImpl dataStore;
    public final String id;

    public TripByIdCallable(TripsLocalDataStoreImpl dataStore, String id, int variant) {
        this.variant = variant;
        this.dataStore = dataStore;
        this.id = id;
    }

    @Override
    public final Object call() {
        switch (variant) {
            case 0:
                {
                    // id is a trip id here
                    TripsLocalDataStoreImpl dataStore = this.dataStore;
                    String tripId = this.id;
                    // The DAO result is handed to Single.just without mapping.
                    return Single.just(dataStore.database.tripsDao().findTripById(tripId));
                }
            default:
                {
                    // id is a trip item id here
                    TripsLocalDataStoreImpl dataStore = this.dataStore;
                    String tripItemId = this.id;
                    // In RxJava 2, Single.just throws NullPointerException for a null item, so a
                    // null DAO result on either path makes call throw.
                    return Single.just(dataStore.database.tripsDao().findTripItemsByItemId(tripItemId));
                }
        }
    }
}
