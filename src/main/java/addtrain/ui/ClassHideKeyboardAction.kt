/*
 * Stateless callback that hides the soft keyboard for whichever view it receives.
 */
package addtrain.ui

import android.view.View
import pagetransform.hideKeyboard

object ClassHideKeyboardAction : Function1<View, Unit> {
    override fun invoke(it: View) {
        it.hideKeyboard()
    }
}
