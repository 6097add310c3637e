/*
 * A text-change callback that sends the current text to the fragment's presenter. Each edit starts
 * a new search with the full text, not just the change.
 */
package app.searchlocation

import android.text.Editable
import com.ixsatix.travel.mobileui.searchLocation.SearchLocationFragment

class SearchQueryChangeAction(private val fragment: SearchLocationFragment) : (Editable?) -> Unit {
    override fun invoke(editable: Editable?) {
        fragment.searchLocationPresenter.search(editable.toString())
    }
}
