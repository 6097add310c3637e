/*
 * Click callback that first tells the fragment's presenter a field was clicked, then hides the
 * keyboard for the clicked view.
 */
package addtrain.ui

import android.view.View
import com.ixsatix.travel.mobileui.addManual.train.AddTrainFragment
import pagetransform.hideKeyboard

class HideKeyboardOnClickAction(private val fragment: AddTrainFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.addTrainPresenter.onFieldClicked()
        it.hideKeyboard()
    }
}
