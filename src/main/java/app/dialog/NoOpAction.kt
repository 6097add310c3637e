/*
 * A shared function object that does nothing, for callers that need a no-argument callback.
 */
package app.dialog

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
