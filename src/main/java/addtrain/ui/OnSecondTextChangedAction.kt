/*
 * Passes the second field's text to the presenter; a null Editable arrives as the string "null".
 */
package addtrain.ui

import android.text.Editable
import com.ixsatix.travel.mobileui.addManual.train.AddTrainFragment

class OnSecondTextChangedAction(private val fragment: AddTrainFragment) : Function1<Editable?, Unit> {
    override fun invoke(it: Editable?) {
        fragment.addTrainPresenter.onSecondTextChanged(it.toString())
    }
}
