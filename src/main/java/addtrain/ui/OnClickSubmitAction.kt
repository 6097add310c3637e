/*
 * Submit click callback that notifies the presenter of the submit first, then hides the clicked
 * view's keyboard.
 */
package addtrain.ui

import android.view.View
import com.ixsatix.travel.mobileui.addManual.train.AddTrainFragment
import pagetransform.hideKeyboard

class OnClickSubmitAction(private val fragment: AddTrainFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.addTrainPresenter.onSubmitClicked()
        it.hideKeyboard()
    }
}
