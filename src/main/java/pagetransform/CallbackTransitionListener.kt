/*
 * Adapts five TransitionAction callbacks into a Transition.TransitionListener. Each listener event
 * passes its Transition to the matching action.
 */
package pagetransform

import androidx.transition.Transition

/**
 * addTransitionListener builds one of these, using the Empty* objects as no-op defaults for any
 * action left out.
 */
class CallbackTransitionListener(
    val onStart: TransitionAction,
    val onEnd: TransitionAction,
    val onCancel: TransitionAction,
    val onPause: TransitionAction,
    val onResume: TransitionAction
) : Transition.TransitionListener {
    override fun onTransitionPause(transition: Transition) = onPause(transition)
    override fun onTransitionResume(transition: Transition) = onResume(transition)
    override fun onTransitionCancel(transition: Transition) = onCancel(transition)
    override fun onTransitionStart(transition: Transition) = onStart(transition)
    override fun onTransitionEnd(transition: Transition) = onEnd(transition)
}
