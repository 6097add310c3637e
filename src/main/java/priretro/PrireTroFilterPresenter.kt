/*
 * Declares the filter presenter's operations: seeding the whole model, starting the view, changing
 * unit, walk or sort option, and selecting or deselecting one vehicle type.
 */
package priretro

import app.presenter.BasePresenter
import com.ixsatix.travel.enterprise.model.VehicleEnterpriseType
import com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit

interface PrireTroFilterPresenter : BasePresenter {
    fun setDistanceUnit(unit: DistanceUnit)
    fun setWalkOption(walk: PrireTroFilterPresentationModel.WalkOption)
    fun setSortOption(sortBy: PrireTroFilterPresentationModel.SortOption)
    fun onStart()
    fun setFilters(filters: PrireTroFilterPresentationModel)
    fun setFilterSelected(filter: VehicleEnterpriseType, selected: Boolean)
}
