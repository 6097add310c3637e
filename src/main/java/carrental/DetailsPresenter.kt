/*
 * Screen contract for car rental details, loaded by a reference id and a date key.
 */
package carrental

import presenter.contract.ScreenContract

interface DetailsPresenter : ScreenContract {
    fun loadDetails(transportationRefId: String?, dateKey: Int?)
}
