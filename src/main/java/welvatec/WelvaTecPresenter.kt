/*
 * Keeps the place-type selection for PlaceTypeView. setPlaceTypes replaces the options and the
 * selection and shows both. Adding and removing only edit the set, and applySelection then passes
 * it to the view.
 */
package welvatec

import app.presentation.SearchFilter
import javax.inject.Inject

class WelvaTecPresenter @Inject constructor(
    private val view: PlaceTypeView
) : PlaceTypePresenter {

    private var placeTypes: List<SearchFilter> = emptyList()
    private var selectedPlaceTypes: MutableSet<SearchFilter?> = mutableSetOf()

    override fun start() {
        // Do nothing
    }

    override fun stop() {
        // Do nothing
    }

    override fun setPlaceTypes(placeTypes: List<SearchFilter>, selectedPlaceTypes: Set<SearchFilter>) {
        this.placeTypes = placeTypes
        // Copies the caller's set, so later adds and removes leave it unchanged.
        this.selectedPlaceTypes = selectedPlaceTypes.toMutableSet()

        view.showPlaceTypes(this.placeTypes, this.selectedPlaceTypes)
    }

    override fun addPlaceType(placeType: SearchFilter?) {
        // Adding a value already in the set has no effect, and the view sees nothing until
        // applySelection.
        this.selectedPlaceTypes.add(placeType)
    }

    override fun removePlaceType(placeType: SearchFilter?) {
        this.selectedPlaceTypes.remove(placeType)
    }

    override fun applySelection() {
        view.showSelectedPlaceTypes(this.selectedPlaceTypes)
    }
}
