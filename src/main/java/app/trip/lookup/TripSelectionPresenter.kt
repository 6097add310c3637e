/*
 * Lets the user pick flight legs to import. start stores and shows the list, setLegToggled tracks
 * the chosen positions, and addSelectedFlights saves them through AddFlightsUseCase. With nothing
 * selected, the select-at-least-one error shows at once. Otherwise the mode becomes Saving, and
 * SaveSubscriber either opens the timeline or calls finishWithResult, which restores Normal mode
 * and shows the list again.
 */
package app.trip.lookup

import app.flight2.FlightLegApplicationModel
import app.flight4.ContactException
import app.flight4.ContactException.ContactLoadException
import app.flight4.ContactException.ContactNotFoundException
import app.injection.factory.AddFlightsUseCase
import javax.inject.Inject

class TripSelectionPresenter @Inject constructor(val view : TripListView, val useCase : AddFlightsUseCase) : TripSelectionView {
    var state = ScreenState(ScreenState.Mode.Normal)
    var trips : List<FlightLegApplicationModel> = listOf()
    /**
     * start does not clear these indices, so they carry over to the next list.
     */
    var selectedIndices : MutableSet<Int> = mutableSetOf()

    fun finishWithResult(result: ContactException) {
        state.mode = ScreenState.Mode.Normal
        view.showFlightLegsWithAnimation(trips, selectedIndices)
        when(result) {
            ContactNotFoundException -> {
                view.showSelectAtLeastOneError()
            }
            ContactLoadException -> {
                view.showCantAddFlightError()
            }
        }
    }

    override fun onBackPressed() {
        view.closeScreen()
    }

    override fun addSelectedFlights() {
        if (selectedIndices.isEmpty()) {
            finishWithResult(ContactNotFoundException)
        }
        else {
            state.mode = ScreenState.Mode.Saving
            view.showFlightLegs(trips, selectedIndices)
            // Example: with trips [A, B, C] and selected {0, 2}, the import is [A, C]. Indices
            // that lie outside the list match nothing.
            val tripsForImport = trips.filterIndexed { index, _ -> selectedIndices.contains(index) }
            useCase.execute(SaveSubscriber(this), AddFlightsUseCase.Params(tripsForImport))
        }
    }

    override fun start(trips: List<FlightLegApplicationModel>) {
        this.trips = trips
        state.mode = ScreenState.Mode.Normal
        view.showFlightLegsWithAnimation(this.trips, this.selectedIndices)
    }

    override fun setLegToggled(position: Int, selected: Boolean) {
        if (selected) {
            selectedIndices.add(position)
        }
        else {
            selectedIndices.remove(position)
        }
    }

    override fun stop() {
        useCase.dispose()
    }
}
