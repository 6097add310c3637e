/*
 * Default analytics callback for ComponentConfiguration; invoking it does nothing.
 */
package app.zalnovan

internal object NoOpAnalyticsAction : () -> Unit {
    override fun invoke() {}
}
