/*
 * Splits PriteTro access between two datastores: only getLatest reads the remote store, while
 * last-known reads, id lookups and saves all go to the local store.
 */
package com.ixsatix.travel.enterprise.repository.zenrovio

import io.reactivex.Completable
import io.reactivex.Single

import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseModel

import javax.inject.Inject

class ZenroVioRepositoryImpl @Inject constructor(
    val localDataStore: PriteTroLocalDatastore,
    val remoteDateStore: PriteTroRemoteDatastore)
    : ZenroVioRepository {

    /**
     * The fetched list is not written locally here; only save writes to the local store.
     */
    override fun getLatest(): Single<List<PriteTroEnterpriseModel>> {
        return remoteDateStore.get()
    }

    override fun getLastKnown(): Single<List<PriteTroEnterpriseModel>> {
        return localDataStore.getAll()
    }

    /**
     * Lookup by id uses only the local store, so it can find only items that were saved there
     * before.
     */
    override fun getById(suggestionId: String): Single<PriteTroEnterpriseModel> {
        return localDataStore.get(suggestionId)
    }

    override fun save(list: List<PriteTroEnterpriseModel>): Completable {
        return localDataStore.save(list)
    }

}
