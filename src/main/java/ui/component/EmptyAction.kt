/*
 * A shared no-op () -> Unit; as a singleton, every default that uses it is the same instance.
 */
package ui.component

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
