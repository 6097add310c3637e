/*
 * No-op TransitionAction, the default start callback of addTransitionListener.
 */
package pagetransform

import androidx.transition.Transition

object EmptyTransitionStartAction : TransitionAction {
    override fun invoke(transition: Transition) {}
}
