/*
 * Adapts a no-argument callback to a Transition listener function, ignoring the Transition passed
 * in.
 */
package app.zalnovan

import androidx.transition.Transition

internal class TransitionEndListener(
    private val callback: () -> (Unit)
) : (Transition) -> Unit {

    @Suppress("UNUSED_PARAMETER")
    override fun invoke(it: Transition) {
        callback.invoke()
    }
}
