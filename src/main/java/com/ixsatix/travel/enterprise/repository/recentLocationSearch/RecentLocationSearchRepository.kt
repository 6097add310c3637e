/*
 * Declares recent-search access in terms of RecentPlaceSearchType rather than raw Ints, with batch
 * saving, reading and deleting by type, and a full clear.
 */
package com.ixsatix.travel.enterprise.repository.recentLocationSearch

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.RecentLocationSearchEnterpriseModel

interface RecentLocationSearchRepository {

    /**
     * Only a list is accepted, because there is no single-item overload.
     */
    fun save(recentLocationSearches: List<RecentLocationSearchEnterpriseModel>): Completable

    fun getBySearchType(searchType: RecentLocationSearchEnterpriseModel.RecentPlaceSearchType): Single<List<RecentLocationSearchEnterpriseModel>>

    fun deletyBySearchType(searchType: RecentLocationSearchEnterpriseModel.RecentPlaceSearchType): Completable

    fun clear(): Completable
}
