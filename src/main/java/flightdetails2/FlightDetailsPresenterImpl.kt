/*
 * Drives the flight details screen: loadFlight fetches a trip item by id, an observer maps it to
 * FlightDetails, and showFlightDetails pushes each field to the view. Showing details also starts
 * a weather forecast load for the arrival coordinate, whose observer then reads user preferences
 * before the view shows the forecast. When review ids exist and sharing is on, it also starts a
 * reviews load whose results appear as related flights. The observers reach back through this
 * class's public properties, so the view, loaders and mappers are shared state. stop ends only the
 * forecast chain, and dispose ends the rest.
 */
package flightdetails2

import app.flightdetails.FlightDetails
import app.presentation.CoordinatePresentationModel
import app.reviews.ReviewsCylafenUseCase
import app.trip.model.TripItemModel
import app.trips.GetLastKnownTripItemUseCase
import app.trips.TripItemUseCase
import app.tasks2.ErrorLoggingCompletable as ErrorLoggingCompletableObserver
import app.usecases.SingleUseCase
import app.weather.WeatherForecastApplicationModel
import app.weather.WeatherForecastUseCase
import app.mapper.SummaryMapper
import com.ixsatix.travel.enterprise.model.userPreferences.TemperatureUnit
import flightdetails.FlightDetailsMapper
import app.formatting.DurationFormatter
import inject.providers.first.ForecastMapper
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.LocalDateTime
import org.joda.time.Period
import preferences.usecase.GetUserPreferencesUseCase
import preferences.usecase.SetTemperatureUnitUseCase
import javax.inject.Inject

/**
 * The observer classes read view, flightLoader, flightMapper, tripMapper, temperatureMapper and
 * schedulers from here, so these stay public. schedulers reads user preferences and
 * preferencesLoader stores the temperature unit.
 */
class FlightDetailsPresenterImpl @Inject constructor(
        val view: FlightDetailsView,
        val tripLoader: SingleUseCase<WeatherForecastApplicationModel, WeatherForecastUseCase.GetWeatherRequest?>,
        val flightLoader: SingleUseCase<TripItemModel, GetLastKnownTripItemUseCase.Params>,
        val flightRetryLoader: SingleUseCase<TripItemModel, TripItemUseCase.Params>,
        val analytics: ReviewsCylafenUseCase,
        val tripMapper: SummaryMapper,
        val shareEnabled: Boolean,
        val temperatureMapper: ForecastMapper,
        val flightMapper: FlightDetailsMapper,
        val schedulers: GetUserPreferencesUseCase,
        val preferencesLoader : SetTemperatureUnitUseCase,
        val source: String): FlightDetailsPresenter {

    /**
     * Registers with the view during construction, so the view holds its presenter before any load
     * starts.
     */
    init {
        view.setPresenter(this)
    }

    /**
     * Nothing loads on start; work begins only when loadFlight is called.
     */
    override fun start() {

    }

    override fun stop() {
        // Only the forecast load is disposed here. Flight, retry, review and preferences loads run
        // on while the screen is stopped, and dispose ends them with the screen.
        tripLoader.dispose()
    }

    override fun dispose() {
        flightLoader.dispose()
        flightRetryLoader.dispose()
        analytics.dispose()
        preferencesLoader.dispose()
    }

    /**
     * The flight observers call this with the mapped item. Every call starts a new forecast load
     * and repeats every view call.
     */
    fun showFlightDetails(flightDetails: FlightDetails, showAlert: Boolean, showNote: Boolean, scrollAnchor: ScrollAnchor) {
        // Starts the forecast chain. TripObserver receives the forecast and then asks for user
        // preferences, so showPreferences comes only after the forecast arrives.
        tripLoader.execute(TripObserver(this), WeatherForecastUseCase.GetWeatherRequest(4,
                flightDetails.endCoordinate.latitude, flightDetails.endCoordinate.longitude))
        view.setupCloseButton()
        flightDetails.arrivalAirport.city?.let { view.showContact(it, flightDetails.arrivalAirport.iataCode) }
        view.showCabin(flightDetails.departureAirport.city ?: "-")
        val scheduledFlightDuration = flightDetails.scheduledDuration
        val actualFlightDuration = flightDetails.actualDuration
        // Equal durations show the scheduled value unmarked. Any difference, longer or shorter,
        // marks the text as delayed.
        if (scheduledFlightDuration == actualFlightDuration) {
            view.showDurationText(DurationFormatter.format(Period(scheduledFlightDuration)), false)
        } else {
            val duration = DurationFormatter.format(Period(scheduledFlightDuration))
            // The durations differ here, so a shorter actual flight gets "-" and a longer one "+".
            val sign = if (actualFlightDuration.minus(scheduledFlightDuration) < Duration.ZERO) "-" else "+"
            // The gap is taken in whole minutes of each duration and turned back into
            // milliseconds. Scheduled 125 min and actual 140 min give 15 min, or 900000 ms, shown
            // with "+". Durations that differ only by seconds give a zero gap.
            val diffDuration = DurationFormatter.format(Period(
                    (Math.abs(scheduledFlightDuration.standardMinutes - actualFlightDuration.standardMinutes).toInt() * 60 * 1000).toLong()))
            view.showDurationText("$duration ($sign$diffDuration)", true)
        }
        view.showFlightNumber(flightDetails.marketingAirline.iataCode + flightDetails.marketingFlightNumber)
        view.showAddressText((flightDetails.operatingAirline?.iataCode ?: flightDetails.marketingAirline.iataCode) +
                (flightDetails.operatingFlightNumber ?: flightDetails.marketingFlightNumber))
        view.showAirlineName(flightDetails.seatNumber)
        view.showStatus(flightDetails.bookingIndicatorName)
        val checkInUrl = flightDetails.marketingAirline.url
        if (checkInUrl != null) {
            // Check-in info needs an airline URL and a departure still ahead. The departure's
            // local wall-clock time is compared with the device's local time.
            if (flightDetails.startDateTime.toLocalDateTime().isAfter(LocalDateTime.now())) {
                view.showCheckInInfo(checkInUrl,
                        flightDetails.marketingAirline.iataCode + flightDetails.marketingFlightNumber,
                        flightDetails.reference,
                        flightDetails.eTicketNumber,
                        flightDetails.bookingReference,
                        flightDetails.marketingAirline.name)
            }
        }

        // Flight times stay visible until one day after the scheduled departure. A 10:00 departure
        // shows them until 10:00 the next day.
        if (flightDetails.departureDateTimeScheduled.plusDays(1).toLocalDateTime().isAfter(LocalDateTime.now())) {
            view.showFlightTimes(
                    flightDetails.marketingAirline.iataCode,
                    flightDetails.marketingFlightNumber,
                    flightDetails.departureAirport.iataCode,
                    flightDetails.arrivalAirport.iataCode,
                    flightDetails.startDateTime,
                    flightDetails.endDateTime)
        }
        // A null or blank country code shows neither message. When both flags are set, only the
        // note is shown.
        flightDetails.arrivalAirport.countryCode.let {
            if (it.isNullOrBlank()) {
                return@let
            }
            if (showNote) {
                view.showNote(it)
            } else if (showAlert) {
                view.showAlertMessage(it)
            }
        }
        flightDetails.negotiatedBenefits?.amenities?.let {
            view.showAmenities(it)
        }
        view.showOrigin(flightDetails.startCoordinate.latitude, flightDetails.startCoordinate.longitude)
        view.showDuration(flightDetails.bookingReference)
        view.showAircraft(flightDetails.reference)
        view.showMeal(flightDetails.eTicketNumber)
        // The route map with emission figures appears only when carbon data is present.
        flightDetails.carbonEmission?.let {
            view.showMapRoute(flightDetails.timelineItemId, it.tonnes, it.homesPowered,
                    it.treesPlanted, it.plasticBags)
        }
        view.showDepartureTimes(
                scheduledTime = flightDetails.departureDateTimeScheduled.toLocalDateTime(),
                actualTime = flightDetails.startDateTime.toLocalDateTime(),
                status = flightDetails.departureStatus)
        view.showPassengers(flightDetails.departureStatus)
        view.showFrequentFlyer(flightDetails.departureTerminal)
        view.showTerminal(flightDetails.departureGate)
        view.showScheduleTime(flightDetails.startDateTime.toLocalDateTime())
        view.showGate(flightDetails.departureCheckinCounter)
        flightDetails.departureAirport.let {
            view.showCarrier(it.name, it.iataCode)
            view.showArrivalDetails(flightDetails.tripItemId,
                    it.name, flightDetails.startCoordinate,
                    flightDetails.startDateTime)
            view.showBookingInfo(flightDetails.departureTerminal, it.name,
                    flightDetails.departureAirport.city ?: "-",
                    flightDetails.startCoordinate)
        }
        view.showLocation(flightDetails.startCoordinate)
        view.showArrivalTimes(
                scheduledTime = flightDetails.arrivalDateTimeScheduled.toLocalDateTime(),
                actualTime = flightDetails.endDateTime.toLocalDateTime(),
                status = flightDetails.arrivalStatus)
        view.showCabinClass(flightDetails.arrivalStatus)
        view.showTicketNumber(flightDetails.arrivalTerminal)
        view.showBaggage(flightDetails.arrivalGate)
        view.showArrivalTime(flightDetails.endDateTime.toLocalDateTime())
        view.showSeatNumber(flightDetails.arrivalBaggageClaim)
        flightDetails.arrivalAirport.let {
            view.showAirportCodes(it.name, it.iataCode)
        }
        view.showMeetingPoint(flightDetails.endCoordinate)
        // Only the Benefits anchor acts; None does nothing.
        when (scrollAnchor) {
            ScrollAnchor.Benefits -> {
                view.showBenefits()
            }
            else -> {
            }
        }
        val cylafenCategory = flightDetails.cylafenCategory
        val cylafenId = flightDetails.cylafenId
        // The reviews load and the share link need both review ids and shareEnabled. Results reach
        // the view through FlightListObserver, and the link carries the injected source.
        if (cylafenCategory != null && cylafenId != null && shareEnabled) {
            analytics.execute(FlightListObserver(this),
                    ReviewsCylafenUseCase.Params(
                            cylafenCategory,
                            cylafenId))
            view.showShareLink("https://app.reviews.example/${flightDetails.cylafenCategory}/${flightDetails.cylafenId}?source=${source}")
        }
    }

    override fun showFlightStatus(airlineCode: String, flightNumber: String, origin: String,
                                  destination: String, status: String, gate: String) {
        view.showFlightStatus(airlineCode, flightNumber, origin, destination, status, gate)
    }

    /**
     * The map location goes to the view's destination display.
     */
    override fun showMapLocation(latitude: Double, longitude: Double) {
        view.showDestination(latitude, longitude)
    }

    override fun showSegment(airlineCode: String?, flightNumber: String, origin: String,
                             destination: String, startDateTime: DateTime, endDateTime: DateTime) {
        view.showSegment(airlineCode, flightNumber, origin, destination, startDateTime, endDateTime)
    }

    override fun showPickupPoint(title: String, address: String, coordinate: CoordinatePresentationModel) {
        view.showPickupPoint(title, address, coordinate)
    }

    override fun showDescription(description: String) {
        view.showDescription(description)
    }

    override fun showDepartureDetails(airportCode: String, terminal: String, coordinate: CoordinatePresentationModel, startDateTime: DateTime) {
        view.showDepartureDetails(airportCode, terminal, coordinate, startDateTime)
    }

    /**
     * onAction only closes the view; it disposes nothing.
     */
    override fun onAction() {
        view.close()
    }

    /**
     * A null id is ignored. With retry, the fresh item load runs first and FlightRetryObserver
     * falls back to the last known item on error. Without retry, only the last known item is read.
     */
    override fun loadFlight(flightId: String?, showAlert: Boolean, showNote: Boolean, retry: Boolean, scrollAnchor: ScrollAnchor) {
        if (flightId == null) {
            return
        }
        if (retry) {
            flightRetryLoader.execute(FlightRetryObserver(this, showAlert, showNote, scrollAnchor, flightId),
                TripItemUseCase.Params(flightId))
        } else {
            flightLoader.execute(FlightRetrieveObserver(this, showAlert, showNote, scrollAnchor),
                GetLastKnownTripItemUseCase.Params(flightId))
        }
    }

    /**
     * Stores the unit without waiting. Failures are only logged, and the forecast on screen is not
     * redrawn here.
     */
    override fun setTemperatureUnit(temperatureUnit: TemperatureUnit) {
        preferencesLoader.execute(ErrorLoggingCompletableObserver(), temperatureUnit)
    }


}
