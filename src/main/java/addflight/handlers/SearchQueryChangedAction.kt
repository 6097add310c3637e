/*
 * On each query edit, drops the current results, redraws the placeholder and hands the text to the
 * presenter.
 */
package addflight.handlers

import android.text.Editable
import com.ixsatix.travel.mobileui.addManual.flight.AddFlightFragment

class SearchQueryChangedAction(private val fragment: AddFlightFragment) : (Editable?) -> Unit {
    override fun invoke(input: Editable?) {
        fragment.components
            .clear()

        fragment.adapter
            ?.notifyItemChanged(fragment.errorPlaceholderIndex)

        // A null Editable reaches the presenter as null, not an empty string.
        fragment.addFlightPresenter.setFlightNumber(input?.toString())
    }
}
