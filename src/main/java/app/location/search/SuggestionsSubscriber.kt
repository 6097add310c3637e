/*
 * Collects route search results into the presenter's routes list. When the stream completes, it
 * shows no results for an empty list; otherwise it fetches user preferences and shows the routes
 * in the preferred distance unit. Each emission replaces the list instead of appending, so only
 * the last one counts. A stream error shows both no results and the error. If the preferences
 * fetch fails, imperial units are used.
 */
package app.location.search

import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import io.reactivex.observers.DisposableObserver as StreamCallback
import app.transport3.PublicTransportRoute
import com.ixsatix.travel.enterprise.model.userPreferences.DistanceUnit
import userpreferences.UserPreferencesModel

class SuggestionsSubscriber(private val presenter: PrireTroLocationSearchPresenter) : StreamCallback<List<PublicTransportRoute>>()
{
    override fun onComplete()
    {
        if(presenter.routes.isEmpty()) presenter.view.showNoResults()
        else presenter.routeSingleUseCase.execute(DistanceUnitCallback(presenter))
    }

    override fun onError(e: Throwable)
    {
        presenter.view.showNoResults()
        presenter.view.showError()
    }

    override fun onNext(result: List<PublicTransportRoute>)
    {
        presenter.routes.clear()
        presenter.routes.addAll(result)
    }

    class DistanceUnitCallback(
            private val presenter: PrireTroLocationSearchPresenter
    ) : ResultCallback2<UserPreferencesModel>()
    {
        override fun onError(e1: Throwable)
        {
            presenter.showRoutesWithUnit(DistanceUnit.Imperial)
        }

        override fun onSuccess(result: UserPreferencesModel)
        {
            presenter.showRoutesWithUnit(result.distanceUnit)
        }
    }
}
