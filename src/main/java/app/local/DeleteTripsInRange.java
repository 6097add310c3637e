/*
 * Deletes trip data for one range in a single synchronous call, first the trip items and then the
 * trips matching startDate to endDate, and returns CompletableEmpty.INSTANCE, a Completable that
 * completes at once.
 */
package app.local;

import java.util.concurrent.Callable;

import io.reactivex.internal.operators.completable.CompletableEmpty;

public final class DeleteTripsInRange implements Callable {
    public final TripsLocalDataStoreImpl dataStore;
    public final long startDate;
    public final long endDate;

    public DeleteTripsInRange(TripsLocalDataStoreImpl dataStore, long startDate, long endDate) {
        this.dataStore = dataStore;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final Object call() {
        TripsLocalDataStoreImpl dataStore = this.dataStore;
        long startDate = this.startDate;
        long endDate = this.endDate;
        // Items go before trips, and the two DAO calls run in sequence, so an exception from the
        // first stops the second from running.
        dataStore.database.tripsDao().deleteTripItemsBetween(startDate, endDate);
        dataStore.database.tripsDao().deleteTripsBetween(startDate, endDate);
        return CompletableEmpty.INSTANCE;
    }
}
