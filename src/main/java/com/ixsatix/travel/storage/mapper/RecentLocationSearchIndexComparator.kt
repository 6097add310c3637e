/*
 * Orders recent location searches by their index, lowest first. The recent-search mapper sorts a
 * list with this comparator before turning it into JSON, so stored lists keep that order.
 */
package com.ixsatix.travel.storage.mapper

import com.ixsatix.travel.enterprise.model.RecentLocationSearchEnterpriseModel

class RecentLocationSearchIndexComparator : Comparator<RecentLocationSearchEnterpriseModel> {
    override fun compare(
            enterpriseModel1: RecentLocationSearchEnterpriseModel,
            enterpriseModel2: RecentLocationSearchEnterpriseModel
    ): Int {
        return compareValues(enterpriseModel1.index, enterpriseModel2.index)
    }
}
