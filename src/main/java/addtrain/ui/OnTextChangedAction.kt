/*
 * Passes the first field's text to the presenter's onFirstTextChanged; a null Editable arrives as
 * the string "null".
 */
package addtrain.ui

import android.text.Editable
import com.ixsatix.travel.mobileui.addManual.train.AddTrainFragment

class OnTextChangedAction(private val fragment: AddTrainFragment) : Function1<Editable?, Unit> {
        override fun invoke(it: Editable?) {
            fragment.addTrainPresenter.onFirstTextChanged(it.toString())
        }
    }
