/*
 * Always returns the SuccessState singleton, ignoring its parameter, which may be null.
 */
package app.tripstate

import app.tripstate.TripItemState.SuccessStateBase
import app.usecases.ParameterizedUseCase
import javax.inject.Inject

open class SuccessStateMapper @Inject constructor() : ParameterizedUseCase<SuccessStateBase, Void?> {

    override fun execute(params: Void?): SuccessStateBase {
        return SuccessStateBase.SuccessState
    }
}
