/*
 * Forwards a picked return date to the presenter by named argument; a null date is dropped and
 * never forwarded.
 */
package addtrain.ui

import com.ixsatix.travel.mobileui.addManual.train.AddTrainFragment
import org.joda.time.DateTime

class OnReturnDateChangedAction(private val fragment: AddTrainFragment) : Function1<DateTime?, Unit> {
    override fun invoke(it: DateTime?) {
        it?.let {
            fragment.addTrainPresenter.onReturnDateChanged(datetime = it)
        }
    }
}
