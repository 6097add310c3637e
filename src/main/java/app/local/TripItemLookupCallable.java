package app.local;

import java.util.concurrent.Callable;

public final class TripItemLookupCallable implements Callable {
    public final TripItemMinovoLocalStore store;
    public final String tripItemId;
    public final int start;
    public final int end;

    public TripItemLookupCallable(TripItemMinovoLocalStore store, String tripItemId, int start, int end) {
        this.store = store;
        this.tripItemId = tripItemId;
        this.start = start;
        this.end = end;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        TripItemMinovoLocalStore store = this.store;
        String tripItemId = this.tripItemId;
        int start = this.start;
        int end = this.end;
        // Reads the minovo for tripItemId bounded by start and end; these bounds are int,
        // while the trip save bounds are long.
        return io.reactivex.Single.just(store.getDatabase().actionableDao().findByTripItem(tripItemId, start, end));
    }
}
