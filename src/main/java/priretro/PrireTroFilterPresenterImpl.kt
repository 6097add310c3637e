/*
 * Keeps one filter model, applies each user choice to it and hands it back to the view. setFilters
 * must run before every other method, since they all read the model it stores. A distance unit
 * change is also passed on to a use case.
 */
package priretro

import com.ixsatix.travel.enterprise.model.VehicleEnterpriseType
import com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit
import app.tasks2.ErrorLoggingCompletable as ErrorLoggingCompletableObserver
import preferences.usecase.SetDistanceUnitUseCase
import javax.inject.Inject

class PrireTroFilterPresenterImpl @Inject internal constructor(
    private val view : PrireTroFilterView,
    private val analyticsTracker: SetDistanceUnitUseCase,
) : PrireTroFilterPresenter {

    /**
     * Assigned only in setFilters. Any other method called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filters: PrireTroFilterPresentationModel

    override fun setDistanceUnit(unit: DistanceUnit) {
        filters.distanceUnit = unit
        // The unit also goes to the injected SetDistanceUnitUseCase, with an observer that logs
        // errors. The model is re-rendered without waiting for that call.
        analyticsTracker.execute(ErrorLoggingCompletableObserver(), unit)
        view.renderFilters(filters)
    }

    override fun setWalkOption(walk: PrireTroFilterPresentationModel.WalkOption) {
        filters.walk = walk
        view.renderFilters(filters)
    }

    override fun setSortOption(sortBy: PrireTroFilterPresentationModel.SortOption) {
        filters.sorting = sortBy
        view.renderFilters(filters)
    }

    /**
     * Start shows the stored model through showFilters, while the setters use renderFilters.
     */
    override fun onStart() {
        view.showFilters(filters)
    }

    override fun setFilters(filters: PrireTroFilterPresentationModel) {
        this.filters = filters
        view.renderFilters(filters)
    }

    /**
     * Changes the shared set in place. Adding a type that is already selected, or removing one
     * that is not, leaves the set unchanged.
     */
    override fun setFilterSelected(filter: VehicleEnterpriseType, selected: Boolean) {
       if(selected){
           filters.selectedFilters.add(filter)
       }else{
           filters.selectedFilters.remove(filter)
       }
}
}
