/*
 * Presenter contract for choosing place-type filters: set the options, add or remove choices, then
 * apply.
 */
package welvatec

import app.presentation.SearchFilter
import app.presenter.BasePresenter

interface PlaceTypePresenter : BasePresenter {

    fun setPlaceTypes(placeTypes: List<SearchFilter>, selectedPlaceTypes: Set<SearchFilter>)

    fun addPlaceType(placeType: SearchFilter?)

    fun removePlaceType(placeType: SearchFilter?)

    fun applySelection()
}
