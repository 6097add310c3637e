/*
 * A stateless singleton callback whose invoke returns without doing anything.
 */
package app.bottomsheet.actions

internal object EmptyAction : () -> Unit {

    override fun invoke() {
        // no op.
    }
}
