/*
 * View contract that shows all place-type options and, after applying, the chosen subset.
 */
package welvatec

import app.presentation.SearchFilter
import app.presenter.BaseView

interface PlaceTypeView : BaseView<PlaceTypePresenter> {

    fun showPlaceTypes(placeTypes: List<SearchFilter>, selectedPlaceTypes: Set<SearchFilter?>)

    fun showSelectedPlaceTypes(selectedPlaceTypes: Set<SearchFilter?>)
}
