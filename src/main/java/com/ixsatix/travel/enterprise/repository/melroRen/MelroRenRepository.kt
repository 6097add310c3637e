/*
 * Declares the repository for the list of already-shown MelroRenEnterpriseType values, with the
 * same read and save methods as the local store.
 */
package com.ixsatix.travel.enterprise.repository.melroRen

import io.reactivex.Completable
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.MelroRenEnterpriseType

interface MelroRenRepository {
    fun getShownFeatureShowcases(): Single<List<MelroRenEnterpriseType>>
    fun saveShownFeatureShowcases(featureShowcases: List<MelroRenEnterpriseType>): Completable
}
