package app.local

import com.ixsatix.travel.enterprise.model.RecentLocationSearchEnterpriseModel
import com.ixsatix.travel.enterprise.repository.recentLocationSearch.RecentLocationSearchLocalDataStore
import com.ixsatix.travel.storage.db.recentLocationSearches.RecentLocationSearchesDataBase
import com.ixsatix.travel.storage.mapper.RecentLocationSearchMapper
import javax.inject.Inject
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * Stores recent location searches and returns them per search type, ordered by index.
 */
class RecentLocationSearchLocalStore @Inject constructor(private val database: RecentLocationSearchesDataBase, private val mapper: RecentLocationSearchMapper) : RecentLocationSearchLocalDataStore {
    override fun clear(): io.reactivex.Completable = kp.c({
        database.recentLocationSearchesDao().deleteAllRecentLocationSearches()
    }, 0)

    override fun getBySearchType(searchType: Int): io.reactivex.Single<List<RecentLocationSearchEnterpriseModel>> {
        // A null DAO result counts as no searches. The list is sorted by index after mapping.
        return SingleFromCallable<List<RecentLocationSearchEnterpriseModel>> {
            (database.recentLocationSearchesDao().allRecentLocationSearchesBySearchType(searchType) ?: mutableListOf())
                .map { mapper.toDomainModel(it) }
                .sortedWith(RecentLocationSearchComparator())
        }
    }

    override fun save(recentLocationSearches: List<RecentLocationSearchEnterpriseModel>): io.reactivex.Completable {
        return kp.c({
            // Searches are written one by one, in list order, within a single block.
            recentLocationSearches.forEach {
                val storedSearch = mapper.toStorageModel(it)
                database.recentLocationSearchesDao().recentLocationSearch(storedSearch).blockingAwait()
            }
        }, 0)
    }

    override fun deleteBySearchType(searchType: Int): io.reactivex.Completable {
        return kp.c({
            // Removes every stored search of the given type.
            database.recentLocationSearchesDao().allRecentLocationSearchesByType(searchType).blockingAwait()
        }, 0)
    }
}
