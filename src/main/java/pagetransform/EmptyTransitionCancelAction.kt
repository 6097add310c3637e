/*
 * No-op TransitionAction, the default cancel callback of addTransitionListener.
 */
package pagetransform

import androidx.transition.Transition

object EmptyTransitionCancelAction : TransitionAction {
    override fun invoke(transition: Transition) {}
}
