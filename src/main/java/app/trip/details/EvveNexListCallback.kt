/*
 * Ends the EvveNex loading sequence on the trip details view. Failures stop loading and show the
 * empty state, while results are mapped one by one to presentation models and shown.
 */
package app.trip.details

import com.ixsatix.travel.enterprise.model.evvenex.EvveNexEnterpriseModel
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

internal class EvveNexListCallback(
        private val presenter: TripDetailsPresenterImpl
) : ResultCallback2<List<EvveNexEnterpriseModel>>() {


    override fun onError(e: Throwable) {
        presenter.view.setLoading(false)
        presenter.view.showEmptyState()
    }

    override fun onSuccess(result: List<EvveNexEnterpriseModel>) {
        // An empty result goes through onError, so it shows the same empty state as a failure.
        if (result.isEmpty()) {
            onError(Throwable("empty results"))
        } else {
            presenter.view.setLoading(false)
            val evveNexItems = result.map { presenter.evveNexMapper.map(it) }
            presenter.view.showEvveNexItems(evveNexItems)
        }
    }
}
