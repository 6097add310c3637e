/*
 * Always returns the EmptyState singleton, ignoring its parameter, which may be null.
 */
package app.tripstate

import app.tripstate.TripItemState.EmptyStateBase
import app.usecases.ParameterizedUseCase
import javax.inject.Inject

open class EmptyStateMapper @Inject constructor() : ParameterizedUseCase<EmptyStateBase, Void?> {

    override fun execute(params: Void?): EmptyStateBase {
        return EmptyStateBase.EmptyState
    }
}
