/*
 * Invoked with no arguments, closes the add-place fragment's presenter through its
 * addPlacePresenter.
 */
package app.addplace.actions

import com.ixsatix.travel.mobileui.addManual.place.AddPlaceFragment

class ResetFormAction(private val fragment: AddPlaceFragment) : () -> Unit {
    override fun invoke() {
        fragment.addPlacePresenter.close()
    }
}
