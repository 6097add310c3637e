/*
 * Always returns the ErrorState singleton, ignoring its parameter, which may be null.
 */
package app.tripstate

import app.tripstate.TripItemState.ErrorStateBase
import app.usecases.ParameterizedUseCase
import javax.inject.Inject

open class ErrorStateMapper @Inject constructor() : ParameterizedUseCase<ErrorStateBase, Void?> {

    override fun execute(params: Void?): ErrorStateBase {
        return ErrorStateBase.ErrorState
    }
}
