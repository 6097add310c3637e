/*
 * Orders recent location searches by ascending index using compareValues, which puts null before
 * any value.
 */
package app.local

import com.ixsatix.travel.enterprise.model.RecentLocationSearchEnterpriseModel

class RecentLocationSearchComparator : Comparator<RecentLocationSearchEnterpriseModel> {

    override fun compare(a: RecentLocationSearchEnterpriseModel, b: RecentLocationSearchEnterpriseModel): Int {
        return compareValues(a.index, b.index)
    }

}
