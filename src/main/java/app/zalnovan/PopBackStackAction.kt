/*
 * Pops the host activity's back stack at once, without running onDismissed.
 */
package app.zalnovan

internal class PopBackStackAction(
    val fragment: ComponentBottomSheetFragment
) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().supportFragmentManager.popBackStack()
    }
}
