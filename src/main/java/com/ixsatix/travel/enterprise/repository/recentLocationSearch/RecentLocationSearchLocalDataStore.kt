/*
 * Declares local storage for recent location searches, keyed by an Int search type: save a batch,
 * read or delete one type's entries, or clear all of them.
 */
package com.ixsatix.travel.enterprise.repository.recentLocationSearch

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.RecentLocationSearchEnterpriseModel

interface RecentLocationSearchLocalDataStore {

    fun save(recentLocationSearches: List<RecentLocationSearchEnterpriseModel>): Completable

    fun getBySearchType(searchType: Int): Single<List<RecentLocationSearchEnterpriseModel>>

    fun deleteBySearchType(searchType: Int): Completable

    fun clear(): Completable

}
