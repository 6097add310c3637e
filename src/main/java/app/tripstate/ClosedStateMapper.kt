/*
 * Always returns the ClosedState singleton; the parameter is ignored and may be null.
 */
package app.tripstate

import app.tripstate.TripItemState.ClosedStateBase
import app.usecases.ParameterizedUseCase
import javax.inject.Inject

open class TrainStateMapper @Inject constructor() : ParameterizedUseCase<ClosedStateBase, Void?> {

    override fun execute(params: Void?): ClosedStateBase {
        return ClosedStateBase.ClosedState
    }
}
