/*
 * Runs one of two promotion-location database operations when called, chosen by the variant fixed
 * at construction, and returns the matching Rx type: an empty Completable after a delete, or a
 * Single holding the list read.
 */
package app.local;

import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableEmpty;

public final class PromotionLocationsCallable implements Callable {
    public final int variant;
    public final QuadeLinLocalDataStoreImpl dataStore;

    public PromotionLocationsCallable(QuadeLinLocalDataStoreImpl dataStore, int variant) {
        this.variant = variant;
        this.dataStore = dataStore;
    }

    @Override
    public final Object call() {
        switch (variant) {
            case 0:
                {
                    QuadeLinLocalDataStoreImpl dataStore = this.dataStore;
                    // Variant 0 deletes every promotion location; any other variant reads them
                    // all. Nothing is deleted until call() runs.
                    dataStore.getDatabase().promotionDao().deleteAll();
                    // The delete has already finished by this point, so the returned Completable
                    // only completes at once.
                    return CompletableEmpty.INSTANCE;
                }
            default:
                {
                    QuadeLinLocalDataStoreImpl dataStore = this.dataStore;
                    // The DAO read runs here inside call(); Single.just only wraps the list
                    // already fetched, so subscribing again does not re-read it.
                    return Single.just(dataStore.getDatabase().promotionDao().getLocations());
                }
        }
    }
}
