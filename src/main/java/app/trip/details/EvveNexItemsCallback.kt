/*
 * Receives the risk-and-safety trip items and turns them into EvveNex requests. It then either
 * starts the EvveNex fetch or reports failure through the shared EvveNexListCallback. That same
 * callback also receives the result of the fetch.
 */
package app.trip.details

import app.mapping3.GetEvveNexUseCase
import app.trip.model.TripItemModel
import com.ixsatix.travel.enterprise.model.evvenex.EvveNexRequestModel
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2

internal class EvveNexItemsCallback(
        private val presenter: TripDetailsPresenterImpl,
        private val scrollAnchor: ScrollAnchor,
        private val errorCallback: EvveNexListCallback
) : ResultCallback2<List<TripItemModel>>() {
    override fun onSuccess(tripItems: List<TripItemModel>) {
        // Items that the request mapper maps to null are dropped, so this list may be shorter than
        // tripItems.
        val requestModels: MutableList<EvveNexRequestModel> = tripItems.asSequence()
                .map { presenter.evveNexRequestMapper.map(it) }
                .filterNotNull()
                .toMutableList()

        // If the risk-and-safety feature is off or no item could be mapped, the flow ends in the
        // list callback's empty state and the EvveNex use case is never called.
        if (!presenter.userProvider.get().features.riskAndSafety.enabled || requestModels.isEmpty()) {
            errorCallback.onError(Throwable("No items"))
        } else {
            // Only the title call depends on the anchor; setLoading and execute run for both
            // anchors.
            if (scrollAnchor==ScrollAnchor.EvveNex)
            presenter.view.showEvveNexTitle()
            presenter.view.setLoading(true)
            presenter.evveNexUseCase.execute(errorCallback, GetEvveNexUseCase.Params(requestModels))

        }
    }


    override fun onError(e: Throwable) {
        errorCallback.onError(e)
    }
}
