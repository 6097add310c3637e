/*
 * Callable that loads the stored recent-search record for one location type, expands it through
 * the mapper into enterprise models, sorts them with RecentLocationSearchComparator and returns
 * the sorted list in a Single.
 */
package app.local;

import com.ixsatix.travel.enterprise.model.RecentLocationSearchEnterpriseModel;

import app.database.stored.StoredRecentLocationSearch;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;

public final class SortedRecentLocationsCallable implements Callable {
    public final RecentLocationSearchLocalStore store;
    public final int searchId;

    public SortedRecentLocationsCallable(RecentLocationSearchLocalStore store, int searchId) {
        this.store = store;
        this.searchId = searchId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RecentLocationSearchLocalStore store = this.store;
        int searchId = this.searchId;
        StoredRecentLocationSearch recentLocationSearchById = store.database.recentLocationSearchesDao().findByLocationType(searchId);
        // Stays null when no record exists or when the mapper returns null.
        List<RecentLocationSearchEnterpriseModel> list = null;
        if (recentLocationSearchById != null) {
            list = store.mapper.toEnterpriseModel(recentLocationSearchById);
        }
        // Both null cases become an empty list, so the Single always holds a list. sortedWith
        // returns a new list and leaves the mapper's list unchanged.
        return io.reactivex.Single.just(CollectionsKt.sortedWith(list == null ? CollectionsKt.emptyList() : list, new RecentLocationSearchComparator()));
    }
}
