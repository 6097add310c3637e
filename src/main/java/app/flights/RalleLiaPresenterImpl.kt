/*
 * Drives a flight list screen that shows two lists loaded independently: flights from other
 * airlines and matching flights. Each list comes from its own single-result use case and is mapped
 * to view models. searchFlights builds both parameter objects and starts both loads. The load-more
 * methods raise the take on the stored parameters and run the same request again, so each success
 * replaces the whole cached list. searchFlights must run first, because the parameter fields are
 * lateinit.
 */
package app.flights

import airlines.PelnoLorGroup
import airlines.GetSameRalleLiaUseCase
import airlines.OtherAirlinesUseCase
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import app.presentation.PelnoLorGroupView
import app.usecases.SingleUseCase
import inject.providers.first.ItineraryMapper
import javax.inject.Inject
import org.joda.time.DateTime

class RalleLiaPresenterImpl @Inject constructor(
    private val view: RalleLiaView,
    private val sameFlightsUseCase: SingleUseCase<List<airlines.PelnoLorGroup>, GetSameRalleLiaUseCase.Params>,
    private val otherFlightsUseCase: SingleUseCase<List<airlines.PelnoLorGroup>, OtherAirlinesUseCase.OtherAirlinesParams>,
    private val flightMapper: ItineraryMapper
) : RalleLiaPresenter {

    /**
     * Assigned by searchFlights and changed in place by the load-more methods; reading either
     * field before a search throws UninitializedPropertyAccessException.
     */
    private lateinit var otherRalleLiaParams: OtherAirlinesUseCase.OtherAirlinesParams
    private lateinit var sameRalleLiaParams: GetSameRalleLiaUseCase.Params
    /**
     * Last successful result for each list; both start empty, so an error before any success shows
     * the empty state.
     */
    private var otherFlights = emptyList<PelnoLorGroupView>()
    private var sameFlights = emptyList<PelnoLorGroupView>()

    private fun loadOtherFlights() {
        otherFlightsUseCase.execute(object : ResultCallback2<List<PelnoLorGroup>>() {
            override fun onError(e: Throwable) {
                println("retrieveOtherRalleLia $e")
                // If nothing has loaded yet, the empty state is shown; otherwise the cached list
                // is shown again unchanged.
                if (otherFlights.isEmpty()) {
                    view.showNoOtherFlights()
                    view.hideOtherFlightsLoading()
                } else {
                    view.showOtherFlights(otherFlights)

                }
            }

            override fun onSuccess(result: List<PelnoLorGroup>) {
                val pelnoLorViews = result.map { flightMapper.map(it) }
                // Compares the new size with the cached list before that list is replaced: an
                // unchanged count hides loading, and any other count calls showOtherFlightsEnd.
                // For example, cached 7 and new 7 hides loading; cached 7 and new 10 shows the
                // end.
                if (result.size == otherFlights.size) {
                    view.hideOtherFlightsLoading()
                } else {
                    view.showOtherFlightsEnd()
                }

                if (result.isEmpty()) {
                    view.showNoOtherFlights()
                    view.hideOtherFlightsLoading()
                } else {
                    view.showOtherFlightsMore()
                }
                // Replaces the list rather than appending, since every request asks again for the
                // first take items.
                otherFlights = pelnoLorViews
                view.showOtherFlights(otherFlights)
            }
        }, otherRalleLiaParams)
    }

    private fun loadSameFlights() {
        sameFlightsUseCase.execute(object : ResultCallback2<List<PelnoLorGroup>>() {
            override fun onError(e: Throwable) {
                println("retrieveSameRalleLia $e")
                if (sameFlights.isEmpty()) {
                    view.showNoSameFlights()
                    view.hideSameFlightsLoading()
                } else {
                    view.showSameFlights(sameFlights)
                }
            }

            override fun onSuccess(result: List<PelnoLorGroup>) {
                val pelnoLorViews = result.map { flightMapper.map(it) }
                // Applies the same size comparison and empty handling as the other-airlines load,
                // here to the matching-flights list.
                if (result.size == sameFlights.size) {
                    view.hideSameFlightsLoading()
                } else {
                    view.showSameFlightsEnd()
                }
                if (result.isEmpty()) {
                    view.showNoSameFlights()
                    view.hideSameFlightsLoading()
                } else {
                    view.showSameFlightsMore()
                }

                sameFlights = pelnoLorViews
                view.showSameFlights(sameFlights)
            }
        }, sameRalleLiaParams)
    }

    override fun selectFlight(selectedFlight: PelnoLorGroupView) {
        view.openFlight(selectedFlight)
    }

    override fun onDestroy() {
        view.close()
    }

    override fun loadMoreOtherFlights() {
        // Asks for three more items than last time and reloads from the start; after a search the
        // take goes 7, 10, 13.
        otherRalleLiaParams.take += 3
        loadOtherFlights()
    }

    override fun searchFlights(carrierCode: String, flightNumber: String, origin: String, destination: String, trDate: DateTime, stDate: DateTime) {
        // Both parameter objects share the search fields and differ only in the initial take:
        // seven here, three for matching flights. Each is assigned just before its load, which
        // reads the field.
        otherRalleLiaParams = OtherAirlinesUseCase.OtherAirlinesParams(
                carrierCode,
                flightNumber,
                origin,
                destination,
                trDate,
                stDate,
                7
        )
        loadOtherFlights()

        sameRalleLiaParams = GetSameRalleLiaUseCase.Params(
                carrierCode,
                flightNumber,
                origin,
                destination,
                trDate,
                stDate,
                3
        )
        loadSameFlights()
        // The loading indicator is requested only after both requests have started.
        view.showLoading()
    }

    override fun loadMoreSameFlights() {
        // Same paging step as the other list, so the take goes 3, 6, 9.
        sameRalleLiaParams.take += 3
        loadSameFlights()
    }
}
