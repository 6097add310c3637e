/*
 * Always returns the ReadyState singleton, ignoring its parameter, which may be null.
 */
package app.tripstate

import app.tripstate.TripItemState.ReadyStateBase
import app.usecases.ParameterizedUseCase
import javax.inject.Inject

open class ReadyStateMapper @Inject constructor() : ParameterizedUseCase<ReadyStateBase, Void?> {

    override fun execute(params: Void?): ReadyStateBase {
        return ReadyStateBase.ReadyState
    }
}
