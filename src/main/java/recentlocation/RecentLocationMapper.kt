/*
 * Converts stored recent searches into RecentLocationItem objects, copying four fields after
 * ordering the searches by index.
 */
package recentlocation

import app.mapper3.CoordinateMapper
import app.mapper4.ModelMapper
import com.ixsatix.travel.enterprise.model.RecentLocationSearchEnterpriseModel
import javax.inject.Inject

class RecentLocationMapper @Inject constructor(
    coordinateMapper: CoordinateMapper
) : ModelMapper<List<RecentLocationSearchEnterpriseModel>, List<RecentLocationItem>> {

    /**
     * sortedWith returns a new stable-sorted list, so the input stays unchanged and equal indices
     * keep their input order; for example, indices 3, 1, 3 come out as 1, 3, 3.
     */
    override fun map(inputModel: List<RecentLocationSearchEnterpriseModel>) = inputModel.sortedWith(IndexComparator()).map { it ->
        with(it) {
            RecentLocationItem(
                mainText = mainText,
                secondaryText = secondaryText,
                placeId = placeId,
                searchLocationType = searchLocationType
            )
        }
    }

    /**
     * Orders searches by ascending index.
     */
    class IndexComparator : Comparator<RecentLocationSearchEnterpriseModel> {
        override fun compare(o1: RecentLocationSearchEnterpriseModel, o2: RecentLocationSearchEnterpriseModel): Int = compareValues(o1.index, o2.index)
    }
}
