/*
 * No-op TransitionAction, the default resume callback of addTransitionListener.
 */
package pagetransform

import androidx.transition.Transition

object EmptyTransitionResumeAction : TransitionAction {
    override fun invoke(transition: Transition) {}
}
