/*
 * Always returns the LoadingState singleton, ignoring its parameter, which may be null.
 */
package app.tripstate

import app.tripstate.TripItemState.LoadingStateBase
import app.usecases.ParameterizedUseCase
import javax.inject.Inject

open class LoadingStateMapper @Inject constructor() : ParameterizedUseCase<LoadingStateBase, Void?> {

    override fun execute(params: Void?): LoadingStateBase {
        return LoadingStateBase.LoadingState
    }
}
