package com.ixsatix.travel.enterprise.repository.melroRen

import bp.b_2
import bp.y_2
import com.ixsatix.travel.enterprise.model.MelroRenEnterpriseType

/**
 * Reads and writes the list of feature showcases already shown.
 */
interface MelroRenRepository {
    fun getShownFeatureShowcases(): y_2<List<MelroRenEnterpriseType>>
    fun saveShownFeatureShowcases(featureShowcases: List<MelroRenEnterpriseType>): b_2
}
