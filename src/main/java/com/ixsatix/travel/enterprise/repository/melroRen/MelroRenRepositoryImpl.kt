package com.ixsatix.travel.enterprise.repository.melroRen

import bp.b_2
import bp.y_2
import com.ixsatix.travel.enterprise.model.MelroRenEnterpriseType
import javax.inject.Inject

/**
 * Backed only by local storage; both calls delegate unchanged, so the datastore decides whether
 * saving replaces or merges.
 */
class MelroRenRepositoryImpl @Inject constructor(private val localDataStore: MelroRenLocalDataStore) : MelroRenRepository {
    override fun getShownFeatureShowcases(): y_2<List<MelroRenEnterpriseType>> = localDataStore.getShownFeatureShowcases()
    override fun saveShownFeatureShowcases(featureShowcases: List<MelroRenEnterpriseType>): b_2 =
            localDataStore.saveShownFeatureShowcases(featureShowcases)
}
