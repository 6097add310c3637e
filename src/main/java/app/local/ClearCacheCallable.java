/*
 * Callable that deletes the recent location searches stored under one location type and then
 * returns kotlin.Unit.INSTANCE. Nothing is deleted until call() runs.
 */
package app.local;

import java.util.concurrent.Callable;

public final class ClearCacheCallable implements Callable {
    public final RecentLocationSearchLocalStore store;
    /**
     * This value is passed to deleteByLocationType, so it names a location type, not a row id.
     */
    public final int searchId;

    public ClearCacheCallable(RecentLocationSearchLocalStore store, int searchId) {
        this.store = store;
        this.searchId = searchId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RecentLocationSearchLocalStore store = this.store;
        int searchId = this.searchId;
        store.database.recentLocationSearchesDao().deleteByLocationType(searchId);
        return kotlin.Unit.INSTANCE;
    }
}
