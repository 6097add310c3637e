package pagetransform

import androidx.transition.Transition

/**
 * One TransitionListener callback as a function of the transition; see addTransitionListener.
 */
typealias TransitionAction = (Transition) -> Unit
