/*
 * Wraps the requested search filter in a new Standard place-type state on each call, with no
 * validation of the filter.
 */
package app.tripstate

import app.places.search.SearchFilter
import app.tripstate.TripItemState.PlaceTypeStateBase
import app.usecases.ParameterizedUseCase
import javax.inject.Inject

class PlaceTypeStateMapper @Inject constructor() : ParameterizedUseCase<PlaceTypeStateBase, PlaceTypeStateMapper.Params> {

    data class Params(
            val placeType: SearchFilter
    )

    override fun execute(params: Params): PlaceTypeStateBase {
        return PlaceTypeStateBase.Standard(params.placeType)
    }
}
