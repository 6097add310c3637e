/*
 * No-op TransitionAction, the default end callback of addTransitionListener.
 */
package pagetransform

import androidx.transition.Transition

object EmptyTransitionEndAction : TransitionAction {
    override fun invoke(transition: Transition) {}
}
