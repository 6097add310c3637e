/*
 * Function object that calls notifyDismissed, so onDismissed runs before closing.
 */
package app.zalnovan

internal class DismissAction(
    private val fragment: ComponentBottomSheetFragment
) : () -> Unit {

    override fun invoke() {
        fragment.notifyDismissed()
    }
}
