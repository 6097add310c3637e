/*
 * Implements the MelroRen repository by delegating reads and saves of shown feature showcases to
 * the injected local data store.
 */
package com.ixsatix.travel.enterprise.repository.melroRen

import io.reactivex.Completable
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.MelroRenEnterpriseType
import javax.inject.Inject

class MelroRenRepositoryImpl @Inject constructor(private val localDataStore: MelroRenLocalDataStore) : MelroRenRepository {
    override fun getShownFeatureShowcases(): Single<List<MelroRenEnterpriseType>> = localDataStore.getShownFeatureShowcases()
    /**
     * The list is handed over unchanged, and no duplicates are removed or items filtered here.
     */
    override fun saveShownFeatureShowcases(featureShowcases: List<MelroRenEnterpriseType>): Completable =
            localDataStore.saveShownFeatureShowcases(featureShowcases)
}
