/*
 * Screen operations the presenter calls: the destinations finishIntroduction picks from, plus
 * loading indicator controls.
 */
package introduction

import app.presenter.BaseView

interface IntroductionView : BaseView<IntroductionContract> {
    fun openPendingTrip()
    fun openUpcomingTrip()
    fun openBookings()
    fun openExpenses()
    fun openPreferences()
    fun openRoadmaps()
    fun openHome()
    fun setLoadingVisible(isVisible: Boolean)
    fun showLoading()
    fun hideLoading()
}
