/*
 * Adds a flight from the flight number and departure date held in model. showSaved checks that the
 * number has 3 to 7 characters, then loads matching legs through loader and SearchSubscriber. If
 * exactly one leg matches, it is saved through saver, and FlightSaveSubscriber then opens the
 * timeline or shows the cannot-add alert. If several match, they are listed for picking, and if
 * none match, a not-found error is shown. mode is Normal while editing and Saving during a save,
 * and stop disposes both use cases.
 */
package app.trip.lookup

import app.di.p8.DefaultFactory
import app.flight2.FlightLegApplicationModel
import app.flight4.AddFlightPresentationModel
import app.flight4.FlightException
import app.flight4.FlightException.FlightNotFoundException
import app.flight4.FlightException.FlightServiceException
import app.flight4.FlightException.FlightTimeoutException
import app.flight4.FlightException.InvalidFlightNumberException
import app.injection.factory.AddFlightUseCase
import app.logging.Logger2
import app.usecases.flights.GetFlightsUseCase
import javax.inject.Inject
import org.joda.time.LocalDate
import io.reactivex.observers.DisposableSingleObserver

class FlightSearchPresenter @Inject constructor(
    val view: FlightSearchScreen,
    val loader: GetFlightsUseCase,
    val saver: AddFlightUseCase,
    val validator: DefaultFactory
) : FlightSearchView
{
    // Starts as Normal. showSaved sets it to Saving, and showResults sets it back.
    var mode = ScreenState(ScreenState.Mode.Normal)
    // The departure date defaults to today, and the flight number stays unset until
    // setFlightNumber is called.
    val model: AddFlightPresentationModel = AddFlightPresentationModel(departureDate = LocalDate.now())

    // Changing the date also returns to Normal mode and shows the form again.
    override fun setDate(date: LocalDate) {
        model.departureDate = date
        showResults()
    }

    override fun setFlightNumber(flightNumber: String?) {
        model.flightNumber = flightNumber
    }

    override fun onSearch() {
        when(mode.mode) {
            ScreenState.Mode.Normal -> {
                showResults()
            }
            ScreenState.Mode.Saving -> {
                // In Saving mode the mode is kept, and the view only receives the model again.
                mode.mode = ScreenState.Mode.Saving
                view.onFlightModelChanged(model)
            }
        }
    }

    // Both fields are checked before the load starts: a null number throws
    // FlightNotFoundException, a null date throws FlightServiceException, and nothing is executed.
    // onLoaded runs from SearchSubscriber.onSuccess.
    @Throws(FlightServiceException::class, FlightNotFoundException::class)
    fun loadTrips(onLoaded: (List<FlightLegApplicationModel>) -> Unit) {
        loader.execute(SearchSubscriber(onLoaded, this),
            GetFlightsUseCase.Params(
                model.flightNumber?: throw FlightNotFoundException,
                model.departureDate?: throw FlightServiceException
            )
        )
    }

    fun showError(error: FlightException) {
        val fields = mutableListOf<AddFlightPresentationModel.AddFlightField>()
        val modelError : AddFlightPresentationModel.AddFlightError
        // FlightTimeoutException, used here when no legs match, flags both the number and the date
        // as not found. Missing fields flag nothing and ask the user to fill in all fields.
        // InvalidFlightNumberException flags only the number, with the length message.
        when (error) {
            FlightTimeoutException -> {
                fields.add(AddFlightPresentationModel.AddFlightField.FLIGHT_NUMBER)
                fields.add(AddFlightPresentationModel.AddFlightField.DEPARTURE_DATE)
                modelError = AddFlightPresentationModel.AddFlightError.FLIGHT_NOT_FOUND
            }
            FlightServiceException, FlightNotFoundException -> {
                modelError = AddFlightPresentationModel.AddFlightError.FILL_IN_ALL_FIELDS
            }
            InvalidFlightNumberException -> {
                fields.add(AddFlightPresentationModel.AddFlightField.FLIGHT_NUMBER)
                modelError = AddFlightPresentationModel.AddFlightError.FLIGHT_NUMBER_LENGTH
            }
        }
        view.showError(model, fields.toList(), modelError)
    }

    fun showResults() {
        mode.mode = ScreenState.Mode.Normal
        view.showFlightForEditing(model)
    }

    override fun close() {
        when (mode.mode) {
            ScreenState.Mode.Normal,
            ScreenState.Mode.Saving -> {
                this.view.close()
            }
        }
    }

    override fun showSaved() {
        // Saving is set and shown before validation. The error paths through showError do not
        // reset it, while the several-legs path returns to Normal through showResults.
        mode.mode = ScreenState.Mode.Saving
        view.onFlightModelChanged(model)
        try {
            // Example: "AB" has length 2 and fails, while "ABC1234" has length 7 and passes. A
            // null number throws FlightNotFoundException, which shows the fill-in-all-fields
            // error.
            if ((model.flightNumber?: throw FlightNotFoundException).length < 3 ||
                (model.flightNumber?: throw FlightNotFoundException).length > 7) {
                throw InvalidFlightNumberException
            }
            loadTrips {
                    results ->
                        if (results.size == 1) {
                            val trip = results.first()
                            saver.execute(FlightSaveSubscriber(this), AddFlightUseCase.Params(
                                trip.departureCoordinate,
                                trip.arrivalCoordinate,
                                trip.departureDateTime,
                                trip.arrivalDateTime,
                                trip.airlineCode,
                                trip.arrivalAirport.iataCode,
                                trip.departureAirport.iataCode,
                                trip.flightNumber
                            )
                            )
                        }
                        else {
                            if (results.size > 1) {
                                // With several matches, the form returns to Normal and the legs
                                // are listed so the user can choose one.
                                this.showResults()
                                view.showFlightLegs(results)
                            } else {
                                showError(FlightTimeoutException)
                            }
                        }
            }
        } catch(exception: FlightException) {
            showError(exception)
        } catch (e: Exception) {
            Logger2.debug("THIS SHOULD NOT HAPPEN: $e")
        }
    }

    override fun initialize() {
        this.showResults()
    }

    override fun stop() {
        this.loader.dispose()
        this.saver.dispose()
    }

    class SearchSubscriber(val onLoaded: (List<FlightLegApplicationModel>) -> Unit, val presenter: FlightSearchPresenter) :
        DisposableSingleObserver<List<FlightLegApplicationModel>>() {

        override fun onSuccess(result: List<FlightLegApplicationModel>) {
            onLoaded(result)
        }
        /**
         * Load failures show the cannot-add alert directly and do not go through showError.
         */
        override fun onError(throwable: Throwable) {
            presenter.view.showCantAddFlightAlert()
        }
    }
}
