/*
 * Default dismissal callback for ComponentConfiguration; invoking it does nothing.
 */
package app.zalnovan

internal object NoOpDismissListener : () -> Unit {
    override fun invoke() {}
}
