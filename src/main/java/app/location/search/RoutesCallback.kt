/*
 * Turns timeline trip items into place suggestions for a callback. The presenter's timelineMapper
 * expands each item, in order, into zero or more suggestions. A failed request still calls the
 * callback, with an empty list.
 */
package app.location.search

import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import app.presentation.PlaceSuggestion
import app.trip.model.TripItemModel

class RoutesCallback(val callback: (List<PlaceSuggestion>) -> Unit, val presenter: PrireTroLocationSearchPresenter)
    : ResultCallback2<List<TripItemModel>>()
{
    override fun onError(e: Throwable)
    {
        callback(emptyList())
    }

    override fun onSuccess(timelineSuggestions: List<TripItemModel>)
    {
        val list = ArrayList<PlaceSuggestion>()
        for(timelineSuggestion in timelineSuggestions)
        {
            list.addAll(presenter.timelineMapper.map(timelineSuggestion))
        }
        callback(list)
    }
}
