/*
 * No-op TransitionAction, the default pause callback of addTransitionListener.
 */
package pagetransform

import androidx.transition.Transition

object EmptyTransitionPauseAction : TransitionAction {
    override fun invoke(transition: Transition) {}
}
