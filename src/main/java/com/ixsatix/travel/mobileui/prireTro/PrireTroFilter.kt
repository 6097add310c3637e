package com.ixsatix.travel.mobileui.prireTro

import com.ixsatix.travel.enterprise.model.VehicleEnterpriseType
import com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit
import java.io.Serializable

/**
 * Ground transport filter passed between the planner and the filter screen (argument and fragment
 * result "filter"), mapped to and from PrireTroFilterPresentationModel by PrireTroFilterMapper.
 */
data class PrireTroFilter(
    val availableFilters: List<VehicleEnterpriseType>,
    val selectedFilters: Set<VehicleEnterpriseType>,
    val sorting: SortOption,
    val walk: WalkOption,
    val distanceUnit: DistanceUnit
) : Serializable {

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
