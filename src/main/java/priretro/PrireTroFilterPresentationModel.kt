/*
 * Holds a filter screen's state: offered vehicle types, the chosen subset, sort order, walking
 * preference and distance unit.
 */
package priretro

import com.ixsatix.travel.enterprise.model.VehicleEnterpriseType
import com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit

/**
 * selectedFilters is a MutableSet, so the presenter edits the selection in place and a type can be
 * chosen at most once.
 */
data class PrireTroFilterPresentationModel(
    var availableFilters: List<VehicleEnterpriseType>,
    val selectedFilters: MutableSet<VehicleEnterpriseType>,
    var sorting: SortOption,
    var walk: WalkOption,
    var distanceUnit: DistanceUnit,
) {

    enum class SortOption {
        Recommended,
        Fastest,
        Cheapest
    }

    enum class WalkOption {
        More,
        Less
    }
}
