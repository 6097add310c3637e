/*
 * View contract that receives the resolved summary, a loading flag and error signals.
 */
package app.reservation

import app.presenter.BaseView
import app.timeline3.HomeCitySearchResult

interface ReservationView : BaseView<ReservationPresenter> {

    fun showSummary(result: HomeCitySearchResult)

    fun setLoading(isLoading: Boolean)

    fun showError()
}
