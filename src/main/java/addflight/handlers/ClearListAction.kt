/*
 * Empties the fragment's components and asks the adapter, if present, to redraw the item at
 * errorPlaceholderIndex.
 */
package addflight.handlers

import com.ixsatix.travel.mobileui.addManual.flight.AddFlightFragment

class ClearListAction(private val fragment: AddFlightFragment) : () -> Unit {
    override fun invoke() {
        fragment.components
            .clear()

        fragment.adapter
            ?.notifyItemChanged(fragment.errorPlaceholderIndex)
    }
}
