/*
 * Drives the introduction screen: completing onboarding, or backing out while not loading, runs
 * the preferences use case, whose observer then routes the view by the injected flags through
 * finishIntroduction. The loading state is mirrored into the view and into a flag that lets back
 * simply close the screen. stop disposes the use case.
 */
package introduction

import app.config.tasks.GetPreferencesUseCase
import javax.inject.Inject

class IntroductionPresenter @Inject constructor(
    private val view: IntroductionView,
    private val completable: GetPreferencesUseCase,
    private val hasPendingTrip: Boolean,
    private val hasUpcomingTrip: Boolean,
    private val hasBookings: Boolean,
    private val hasExpenses: Boolean,
    private val hasRoadmaps: Boolean,
    private val hasPreferences: Boolean) : IntroductionContract {

    /**
     * True while a loading state is shown; onBackPressed then closes the view without running the
     * use case or picking a destination.
     */
    private var isAnimated = false

    override fun start() {
    }

    override fun completeOnboarding() {
        // A new observer is built on each call and null is passed as the use case's second
        // argument.
        completable.execute(IntroductionCompleteObserver(this), null)
    }

    override fun setLoadingState(isLoading: Boolean) {
        isAnimated = isLoading
        if (isLoading) {
            view.showLoading()
        } else {
            view.hideLoading()
        }
        view.setLoadingVisible(isLoading)
    }

    override fun onBackPressed() {
        if (isAnimated) {
            view.close()
        } else {
            completable.execute(IntroductionCompleteObserver(this), null)
        }
    }

    /**
     * Disposes the use case so a pending completion no longer reaches the observer after the
     * screen stops.
     */
    override fun stop() {
        completable.dispose()
    }

    companion object {

        // Opens the first screen whose flag is set, then closes the introduction.
        fun finishIntroduction(presenter: IntroductionPresenter) {
            // Branch order sets priority, not constructor order: with hasBookings and hasRoadmaps
            // both true, openBookings runs; hasPreferences is checked before hasRoadmaps; openHome
            // runs only when all six flags are false.
            when {
                presenter.hasPendingTrip -> presenter.view.openPendingTrip()
                presenter.hasUpcomingTrip -> presenter.view.openUpcomingTrip()
                presenter.hasBookings -> presenter.view.openBookings()
                presenter.hasExpenses -> presenter.view.openExpenses()
                presenter.hasPreferences -> presenter.view.openPreferences()
                presenter.hasRoadmaps -> presenter.view.openRoadmaps()
                else -> presenter.view.openHome()
            }
            // Runs after whichever open call was made, so the introduction closes in every branch.
            presenter.view.close()
        }

    }

}
