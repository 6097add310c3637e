package addflight.handlers

import android.view.View
import pagetransform.hideKeyboard

/**
 * Shared stateless action that hides the soft keyboard for its view.
 */
object ViewInitAction : (View) -> Unit {
    override fun invoke(view: View) {
        view.hideKeyboard()
    }
}
