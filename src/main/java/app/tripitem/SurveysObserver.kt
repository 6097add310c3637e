/*
 * Logs the surveys found for a trip item and tells the view to show surveys only when at least one
 * exists. Errors are only logged.
 */
package app.tripitem

import app.logging.Logger2

import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

class SurveysObserver(private val tripItemId: String, private val presenter: DetailsPresenter) : ResultCallback2<List<Any>>() {
    override fun onError(e: Throwable) {
        Logger2.error(e)
    }

    override fun onSuccess(t: List<Any>) {
        Logger2.debug("surveys: for tripItemId: $tripItemId -> $t")

        if (t.isNotEmpty()) {
            presenter.view.showSurveys(tripItemId)
        }

    }
}
