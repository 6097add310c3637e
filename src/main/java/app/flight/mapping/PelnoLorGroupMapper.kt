/*
 * Converts flight-group data between the view model form and the presentation form, in both
 * directions. Group-level codes, names and times are copied field by field. Each flight in the
 * list is rebuilt in order: its coordinates and airports go through the TravelMapper fields on the
 * injected FlightMappers, and its airline record is copied field by field into the other side's
 * airline type. If the flights list is empty, the mappers are never read, so neither method
 * touches an injected field.
 */
package app.flight.mapping

import app.presentation.AirlinePresentationModel
import app.presentation.PelnoLorGroupView
import app.presentation.PelnoLorView
import com.ixsatix.travel.mobileui.details.flight.rallelia.model.PelnoLorGroupViewModel
import com.ixsatix.travel.mobileui.details.flight.rallelia.model.PelnoLorViewModel
import com.ixsatix.travel.mobileui.model.AirlineViewModel
import javax.inject.Inject

/**
 * Uses field injection. pelnoLorMapper and all three of its own lateinit fields must be set
 * before either method runs. Otherwise the first access throws
 * UninitializedPropertyAccessException.
 */
open class PelnoLorGroupMapper @Inject constructor() {

    /**
     * Every per-flight conversion reads this field, so it must be injected before either method
     * runs on a group with at least one flight.
     */
    @Inject
    lateinit var pelnoLorMapper: FlightMappers

    /**
     * Produces a PelnoLorGroupView with one PelnoLorView per input flight, in the same order and
     * with the same count.
     */
    fun toPresentation(model: PelnoLorGroupViewModel): PelnoLorGroupView {
        // Each flight makes two coordinate conversions and two airport conversions, one for each
        // end, and reads the airline mapper once. A group of three flights therefore makes twelve
        // mapper calls.
        return PelnoLorGroupView(
            marketingAirlineCode = model.marketingAirlineCode,
            marketingAirlineName = model.marketingAirlineName,
            departureAirportCode = model.departureAirportCode,
            departureAirportName = model.departureAirportName,
            arrivalAirportCode = model.arrivalAirportCode,
            arrivalAirportName = model.arrivalAirportName,
            scheduledDepartureDateTime = model.scheduledDepartureDateTime,
            scheduledArrivalDateTime = model.scheduledArrivalDateTime,
            flights = model.flights.map { flightModel ->
                PelnoLorView(
                    departureAirportCoordinate = pelnoLorMapper.coordinateMapper.toCoordinatePresentation(flightModel.departureAirportCoordinate),
                    departureAirport = pelnoLorMapper.airportMapper.toAirportPresentation(flightModel.departureAirport),
                    arrivalAirportCoordinate = pelnoLorMapper.coordinateMapper.toCoordinatePresentation(flightModel.arrivalAirportCoordinate),
                    arrivalAirport = pelnoLorMapper.airportMapper.toAirportPresentation(flightModel.arrivalAirport),
                    scheduledDepartureDateTime = flightModel.scheduledDepartureDateTime,
                    scheduledArrivalDateTime = flightModel.scheduledArrivalDateTime,
                    // Airline fields are copied directly; the airline mapper still has to be injected
                    marketingAirlineModel = pelnoLorMapper.airlineMapper.let { _ ->
                        AirlinePresentationModel(
                            iataCode = flightModel.marketingAirlineApplicationModel.iataCode,
                            icaoCode = flightModel.marketingAirlineApplicationModel.icaoCode,
                            name = flightModel.marketingAirlineApplicationModel.name,
                            url = flightModel.marketingAirlineApplicationModel.url,
                            checkInWindowOpen = flightModel.marketingAirlineApplicationModel.checkInWindowOpen,
                            checkInWindowClose = flightModel.marketingAirlineApplicationModel.checkInWindowClose
                        )
                    },
                    flightNumber = flightModel.flightNumber
                )
            }
        )
    }

    /**
     * Reverses toPresentation with the same per-flight steps, but calls the ViewModel-direction
     * methods on the same mappers.
     */
    open fun toViewModel(presentationModel: PelnoLorGroupView): PelnoLorGroupViewModel {
        // The airline view model below takes positional arguments, so their order must match the
        // parameter order of AirlineViewModel's constructor.
        return PelnoLorGroupViewModel(
            marketingAirlineCode = presentationModel.marketingAirlineCode,
            marketingAirlineName = presentationModel.marketingAirlineName,
            departureAirportCode = presentationModel.departureAirportCode,
            departureAirportName = presentationModel.departureAirportName,
            arrivalAirportCode = presentationModel.arrivalAirportCode,
            arrivalAirportName = presentationModel.arrivalAirportName,
            scheduledDepartureDateTime = presentationModel.scheduledDepartureDateTime,
            scheduledArrivalDateTime = presentationModel.scheduledArrivalDateTime,
            flights = presentationModel.flights.map { flightModel ->
                PelnoLorViewModel(
                    departureAirportCoordinate = pelnoLorMapper.coordinateMapper.toCoordinateViewModel(flightModel.departureAirportCoordinate),
                    departureAirport = pelnoLorMapper.airportMapper.toAirportViewModel(flightModel.departureAirport),
                    arrivalAirportCoordinate = pelnoLorMapper.coordinateMapper.toCoordinateViewModel(flightModel.arrivalAirportCoordinate),
                    arrivalAirport = pelnoLorMapper.airportMapper.toAirportViewModel(flightModel.arrivalAirport),
                    scheduledDepartureDateTime = flightModel.scheduledDepartureDateTime,
                    scheduledArrivalDateTime = flightModel.scheduledArrivalDateTime,
                    // Airline fields are copied directly; the airline mapper still has to be injected
                    marketingAirlineApplicationModel = pelnoLorMapper.airlineMapper.let { _ ->
                        AirlineViewModel(
                            flightModel.marketingAirlineModel.iataCode,
                            flightModel.marketingAirlineModel.icaoCode,
                            flightModel.marketingAirlineModel.name,
                            flightModel.marketingAirlineModel.url,
                            flightModel.marketingAirlineModel.checkInWindowOpen,
                            flightModel.marketingAirlineModel.checkInWindowClose
                        )
                    },
                    flightNumber = flightModel.flightNumber
                )
            }
        )
    }
}
