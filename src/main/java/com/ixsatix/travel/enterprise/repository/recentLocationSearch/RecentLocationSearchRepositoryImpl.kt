/*
 * Backs RecentLocationSearchRepository with the local store alone, with no remote source. Its only
 * logic converts each RecentPlaceSearchType to its Int value before calling the store, so stored
 * data ever sees only that Int.
 */
package com.ixsatix.travel.enterprise.repository.recentLocationSearch

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.RecentLocationSearchEnterpriseModel

import javax.inject.Inject

class RecentLocationSearchRepositoryImpl @Inject constructor(
        private val localDataStore: RecentLocationSearchLocalDataStore) : RecentLocationSearchRepository {

    override fun save(recentLocationSearches: List<RecentLocationSearchEnterpriseModel>): Completable =
            localDataStore.save(recentLocationSearches)

    /**
     * Example: a type whose value is 2 reads the entries stored under 2, so two types sharing one
     * value would read the same entries.
     */
    override fun getBySearchType(searchType: RecentLocationSearchEnterpriseModel.RecentPlaceSearchType): Single<List<RecentLocationSearchEnterpriseModel>> =
            localDataStore.getBySearchType(searchType.value)

    /**
     * Uses the same Int conversion as getBySearchType, so the entries removed are exactly those
     * that the read returns for that type.
     */
    override fun deletyBySearchType(searchType: RecentLocationSearchEnterpriseModel.RecentPlaceSearchType): Completable =
            localDataStore.deleteBySearchType(searchType.value)

    override fun clear(): Completable =
            localDataStore.clear()
}
