package addtrain.ui

import com.ixsatix.travel.mobileui.addManual.train.AddTrainFragment

class ClearSelectionAction(private val fragment: AddTrainFragment) : Function0<Unit> {
    /**
     * Keeps no state; going back is left entirely to the presenter, as for a back press.
     */
    override fun invoke() {
        fragment.addTrainPresenter.dismiss()
    }
}
