/*
 * Turns a view click callback into a call of the listener with the suggestion bound at
 * construction.
 */
package app.nav

import android.view.View
import app.presentation.PlaceSuggestion

class ClickListenerAdapter(
    private val listener: (PlaceSuggestion) -> Unit,
    private val model: PlaceSuggestion) : (View) -> Unit {

    override fun invoke(view: View) {
        listener.invoke(model)
    }
}
