/*
 * Converts filter settings in both directions between the domain PrireTroFilter and
 * PrireTroFilterPresentationModel. toFilterState and toFilter copy the fields one to one. Private
 * extension functions map the sort and walk options constant by constant. Running one conversion
 * and then the other gives back the same option values and an equal set of selected filters.
 */
package app.travel.suggestions

import com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit
import com.ixsatix.travel.mobileui.prireTro.PrireTroFilter
import priretro.PrireTroFilterPresentationModel
import javax.inject.Inject

class PrireTroFilterMapper @Inject constructor() {

    fun toFilterState(filter: PrireTroFilter): PrireTroFilterPresentationModel =
        PrireTroFilterPresentationModel(
            availableFilters = filter.availableFilters,
            selectedFilters = filter.selectedFilters.toMutableSet(),
            sorting = filter.sorting.toPresentationModel(),
            walk = filter.walk.toPresentationModel(),
            distanceUnit = filter.distanceUnit
        )

    fun toFilter(state: PrireTroFilterPresentationModel): PrireTroFilter =
        PrireTroFilter(
            availableFilters = state.availableFilters,
            selectedFilters = state.selectedFilters.toMutableSet(),
            sorting = state.sorting.toDomainModel(),
            walk = state.walk.toDomainModel(),
            distanceUnit = state.distanceUnit
        )


    /**
     * These are exhaustive `when` expressions with no else branch. Adding an option to either side
     * makes the mappings fail to compile until the new option is mapped here too.
     */
    private fun PrireTroFilter.SortOption.toPresentationModel(): PrireTroFilterPresentationModel.SortOption =
        when (this) {
            PrireTroFilter.SortOption.Fastest -> PrireTroFilterPresentationModel.SortOption.Fastest
            PrireTroFilter.SortOption.Cheapest -> PrireTroFilterPresentationModel.SortOption.Cheapest
            PrireTroFilter.SortOption.Recommended -> PrireTroFilterPresentationModel.SortOption.Recommended
        }

    private fun PrireTroFilterPresentationModel.SortOption.toDomainModel(): PrireTroFilter.SortOption =
        when (this) {
            PrireTroFilterPresentationModel.SortOption.Fastest -> PrireTroFilter.SortOption.Fastest
            PrireTroFilterPresentationModel.SortOption.Cheapest -> PrireTroFilter.SortOption.Cheapest
            PrireTroFilterPresentationModel.SortOption.Recommended -> PrireTroFilter.SortOption.Recommended
        }

    private fun PrireTroFilter.WalkOption.toPresentationModel(): PrireTroFilterPresentationModel.WalkOption =
        when (this) {
            PrireTroFilter.WalkOption.More -> PrireTroFilterPresentationModel.WalkOption.More
            PrireTroFilter.WalkOption.Less -> PrireTroFilterPresentationModel.WalkOption.Less
        }

    private fun PrireTroFilterPresentationModel.WalkOption.toDomainModel(): PrireTroFilter.WalkOption =
        when (this) {
            PrireTroFilterPresentationModel.WalkOption.More -> PrireTroFilter.WalkOption.More
            PrireTroFilterPresentationModel.WalkOption.Less -> PrireTroFilter.WalkOption.Less
        }
}
