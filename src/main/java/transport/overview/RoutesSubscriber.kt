/*
 * Receives route batches from the search that RoutesPresenter starts and drives the presenter's
 * view. Each batch updates the route list and the kind filter as it arrives. Completion either
 * reports that no routes were found or shows a suggestion link, and both completion and error end
 * the loading state.
 */
package transport.overview

import android.util.Log
import io.reactivex.Observer
import com.ixsatix.mcdonalds.travel.R
import com.dalretec.roadmap.data.mytrips.gaps.SuggestedTransportData
import com.dalretec.roadmap.data.transport.models.TransportKind
import com.dalretec.roadmap.data.transport.models.TransportRoute

/**
 * Appends each received batch to presenter.routes, which loadRoutes clears before each search.
 */
class RoutesSubscriber(private val presenter: RoutesPresenter) : Observer<Any> {

    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {}

    override fun onNext(transportRoutes: Any) {
        val routes = transportRoutes as List<TransportRoute>
        Log.d("DEBUG", "onNext() called with: transportRoutes = [%s]".format(routes))
        presenter.routes.addAll(routes)

        // While a suggestion is pending, loading stays visible until onComplete.
        if (presenter.suggestion == null) {
            presenter.view.hideLoading()
        }

        if (!routes.isEmpty()) {
            // Only this batch is shown, and its kinds are collected without duplicates; an empty
            // batch changes nothing on screen.
            presenter.view.showRoutes(routes)
            val kinds = HashSet<TransportKind>()
            for (route in routes) {
                for (segment in route.segments) {
                    kinds.add(segment.kind)
                }
            }
            presenter.view.showTransportKinds(kinds)
        }
    }

    /**
     * An error hides loading but shows no message, and routes gathered so far stay in
     * presenter.routes.
     */
    override fun onError(e: Throwable) {
        Log.w("DEBUG", "onError: ", e)
        presenter.view.hideLoading()
    }

    override fun onComplete() {
        if (presenter.routes.isEmpty()) {
            presenter.view.showMessage(false, R.string.NoRoutesFound)
        } else {
            val suggestion = presenter.suggestion
            val suggestedData = suggestion?.data as SuggestedTransportData?
            val kindString = suggestedData?.suggestedTransportOption
            // The link is shown only when the suggestion names a kind and some route has a segment
            // of that kind with a website.
            if (suggestion != null && kindString != null) {
                val kind = TransportKind.fromString(kindString)
                // Per route, take its first segment of the suggested kind, or null if it has none.
                // The first route that has such a segment supplies the entry that is used.
                val segments = presenter.routes.map { it.segments.firstOrNull { it.kind == kind } }
                val firstSegment = segments.firstOrNull { it != null }
                val website = firstSegment?.website
                if (website != null) {
                    presenter.view.showSuggestion(suggestion, website)
                }
            }
        }
        presenter.view.hideLoading()
    }
}
