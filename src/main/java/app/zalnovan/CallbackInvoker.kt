/*
 * Wraps a no-argument lambda as a function object that runs it.
 */
package app.zalnovan

internal class CallbackInvoker(
    private val callback: () -> (Unit)
) : () -> Unit {

    override fun invoke() {
        callback.invoke()
    }
}
