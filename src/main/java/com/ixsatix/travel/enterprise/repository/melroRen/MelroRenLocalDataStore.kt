/*
 * Declares local persistence of which MelroRenEnterpriseType values have already been shown, read
 * and saved as a whole list.
 */
package com.ixsatix.travel.enterprise.repository.melroRen

import io.reactivex.Completable
import io.reactivex.Single
import com.ixsatix.travel.enterprise.model.MelroRenEnterpriseType

interface MelroRenLocalDataStore {
    fun getShownFeatureShowcases(): Single<List<MelroRenEnterpriseType>>
    fun saveShownFeatureShowcases(featureShowcases: List<MelroRenEnterpriseType>): Completable
}
