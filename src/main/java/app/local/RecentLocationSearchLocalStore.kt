/*
 * Keeps recent location searches in a database as one stored record per search location type. save
 * groups the models by type and writes each group as a single record. getBySearchType maps a
 * record back into a list sorted by index. Each operation does its work on subscription, and a
 * null DAO makes it do nothing.
 */
package app.local

import com.ixsatix.travel.enterprise.model.RecentLocationSearchEnterpriseModel
import com.ixsatix.travel.enterprise.repository.recentLocationSearch.RecentLocationSearchLocalDataStore
import com.ixsatix.travel.storage.db.recentLocationSearches.RecentLocationSearchesDataBase
import com.ixsatix.travel.storage.mapper.RecentLocationSearchMapper
import javax.inject.Inject
import io.reactivex.internal.operators.single.SingleFromCallable

class RecentLocationSearchLocalStore @Inject constructor(@JvmField val database: RecentLocationSearchesDataBase, @JvmField val mapper: RecentLocationSearchMapper) : RecentLocationSearchLocalDataStore {
    override fun clear(): io.reactivex.Completable = io.reactivex.Completable.fromCallable {
        database.recentLocationSearchesDao()?.deleteAll()
    }

    override fun getBySearchType(searchType: Int): io.reactivex.Single<List<RecentLocationSearchEnterpriseModel>> {
        return SingleFromCallable<List<RecentLocationSearchEnterpriseModel>> {
            (database.recentLocationSearchesDao()?.findByLocationType(searchType)?.let { listOf(it) } ?: mutableListOf())
                .flatMap { mapper.toEnterpriseModel(it).orEmpty() }
                .sortedWith(RecentLocationSearchComparator())
        }
    }

    override fun save(recentLocationSearches: List<RecentLocationSearchEnterpriseModel>): io.reactivex.Completable {
        return io.reactivex.Completable.fromCallable {
            // For example, searches of types 1, 1 and 2 become two stored records: one holding the
            // two type-1 searches and one holding the type-2 search.
            recentLocationSearches.groupBy { it.searchLocationType }.values.forEach {
                val storedSearch = mapper.toStorageModel(it)
                database.recentLocationSearchesDao()?.insert(storedSearch)
            }
        }
    }

    override fun deleteBySearchType(searchType: Int): io.reactivex.Completable {
        return io.reactivex.Completable.fromCallable {
            database.recentLocationSearchesDao()?.deleteByLocationType(searchType)
        }
    }
}
