/*
 * Rx Action that deletes the trip item with tripItemId through the trips DAO each time it runs.
 * Building it does no work, so the delete waits until run() is called.
 */
package app.local;

import io.reactivex.functions.Action;

public final class DeleteTripItemRunnable implements Action {
    public final TripsLocalDataStoreImpl store;
    public final String tripItemId;

    public DeleteTripItemRunnable(TripsLocalDataStoreImpl store, String tripItemId) {
        this.store = store;
        this.tripItemId = tripItemId;
    }

    @Override
    public final void run() {
        TripsLocalDataStoreImpl store = this.store;
        String tripItemId = this.tripItemId;
        store.database.tripsDao().deleteTripItemById(tripItemId);
    }
}
