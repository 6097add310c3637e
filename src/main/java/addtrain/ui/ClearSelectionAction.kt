package addtrain.ui

import com.ixsatix.travel.mobileui.addManual.train.AddTrainFragment

class ClearSelectionAction(private val fragment: AddTrainFragment) : Function0<Unit> {
    /**
     * Keeps no state; clearing is done entirely by the presenter.
     */
    override fun invoke() {
        fragment.addTrainPresenter.clearSelection()
    }
}
