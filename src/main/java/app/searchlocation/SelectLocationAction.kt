/*
 * A click callback bound to one place suggestion that passes that suggestion to the given callback
 * and ignores the clicked view.
 */
package app.searchlocation

import android.view.View
import app.presentation.PlaceSuggestion

class SelectLocationAction(private val callback: (PlaceSuggestion) -> Unit, private val location: PlaceSuggestion) :
        (View) -> Unit {
    override fun invoke(view: View) {
        callback.invoke(location)
    }
}
