/*
 * Forwards a picked date to the presenter; a null date is dropped, so the presenter never receives
 * one.
 */
package addtrain.ui

import com.ixsatix.travel.mobileui.addManual.train.AddTrainFragment
import org.joda.time.DateTime

class OnDateChangedAction(private val fragment: AddTrainFragment) : Function1<DateTime?, Unit> {
    override fun invoke(it: DateTime?) {
        it?.let {
            fragment.addTrainPresenter.onDateChanged(it)
        }
    }
}
