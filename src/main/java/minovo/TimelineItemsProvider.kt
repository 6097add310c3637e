/*
 * Builds the list of timeline cards shown for one flight trip item at a given date. If the
 * cancelled card is enabled and the flight is cancelled, it returns a single flight card and stops
 * there. Otherwise it fetches minovo items from the repository and maps them. It then decides on
 * transfer, contact, country and check-in cards separately, using the parameters, the constructor
 * flags and, for the contact card only, the last known trip items. The list is assembled only
 * after every card has been decided.
 */
package minovo

import appconfig3.AppConfigProvider
import app.actionable.ActionableItemMapper
import app.model4.Coordinate2 as Coordinate
import app.timeline.ActionableAnalyticsApplicationModel
import app.timeline.ActionableCardType
import app.timeline.TimelineItem
import app.usecases.ParameterizedUseCase
import com.ixsatix.travel.enterprise.model.BookedFlightEnterpriseModel
import com.ixsatix.travel.enterprise.repository.minovo.TripItemMinovoRepository
import com.ixsatix.travel.enterprise.repository.country.CountryRepository
import com.ixsatix.travel.enterprise.repository.trips.TripsRepository
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * Each boolean constructor flag is fixed per instance and gates one kind of card.
 * operatingCheckInEnabled gates the transfer card. Both check-in branches sit behind
 * marketingCheckInEnabled. webCheckInEnabled is one of the contact card conditions.
 */
class TimelineItemsProvider @Inject constructor(
        private val configProvider: AppConfigProvider,
        private val cancelledCardEnabled: Boolean,
        private val marketingCheckInEnabled: Boolean,
        private val operatingCheckInEnabled: Boolean,
        private val webCheckInEnabled: Boolean,
        private val showOriginCountry: Boolean,
        private val showDestinationCountry: Boolean,
        private val tripsRepository: TripsRepository,
        private val countryRepository: CountryRepository,
        private val tripItemMinovoRepository: TripItemMinovoRepository,
        private val actionableMapper: ActionableItemMapper
) : ParameterizedUseCase<List<TimelineItem>, TimelineItemsProvider.Params> {

    /**
     * date is the instant compared against startDate and the check-in windows. tripItemId, dayId
     * and dayIndex are only passed to the minovo lookup. id is matched against the uid of booked
     * flights, and bookingId selects which booked flights are considered.
     */
    data class Params(
            val id: String,
            val bookingId: String?,
            val startDate: DateTime,
            val isCancelled: Boolean,
            val marketingCheckInWindowOpen: DateTime?,
            val marketingCheckInWindowClose: DateTime?,
            val marketingCheckInUrl: String?,
            val marketingAirlineName: String,
            val operatingCheckInWindowOpen: DateTime?,
            val operatingCheckInWindowClose: DateTime?,
            val operatingCheckInUrl: String?,
            val operatingAirlineName: String?,
            val date: DateTime,
            val fromName: String?,
            val fromCoordinate: Coordinate?,
            val toName: String,
            val toCoordinate: Coordinate,
            val airlineCode: String,
            val flightNumber: String,
            val departureAirportCode: String,
            val arrivalAirportCode: String,
            val departureDateTime: DateTime,
            val arrivalDateTime: DateTime,
            val flightReference: String?,
            val eTicketNumber: String?,
            val bookingReference: String?,
            val tripItemId: String,
            val dayId: Int,
            val dayIndex: Int,
            val fromCountryCode: String?,
            val toCountryCode: String?
    )

    /**
     * Result order is minovo, transfer, contact card, country, then check-in. The repository
     * calls block the calling thread.
     */
    override fun execute(params: Params): List<TimelineItem> {
        /**
         * Both conditions must hold, so a cancelled flight with the flag off still gets the normal
         * cards.
         */
        val cancelledCardVisible = cancelledCardEnabled.and(params.isCancelled)
        /**
         * True only strictly inside the eight hours before startDate. With startDate at 14:00, a
         * date of 06:00 or 14:00 is excluded and 13:59 is included.
         */
        val transferCardVisible = operatingCheckInEnabled.and(params.date.isAfter(params.startDate.minusHours(8)).and(params.date.isBefore(params.startDate)))

        if (cancelledCardVisible) {
            // In the cancelled case this single card is returned and no repository is called.
            return listOf(TimelineItem.Flight(
                    airlineCode = params.airlineCode,
                    flightNumber = params.flightNumber,
                    departureAirportCode = params.departureAirportCode,
                    arrivalAirportCode = params.arrivalAirportCode,
                    departureDateTime = params.departureDateTime,
                    arrivalDateTime = params.arrivalDateTime,
                    analyticsModel = ActionableAnalyticsApplicationModel(type = ActionableCardType.Empty)
            ))
        } else {
            val marketingCheckInOpen = params.marketingCheckInWindowOpen
            val marketingCheckInClose = params.marketingCheckInWindowClose
            val marketingCheckInUrl = params.marketingCheckInUrl
            val marketingAirlineName = params.marketingAirlineName
            val operatingCheckInOpen = params.operatingCheckInWindowOpen
            val operatingCheckInClose = params.operatingCheckInWindowClose
            val operatingCheckInUrl = params.operatingCheckInUrl
            val operatingAirlineName = params.operatingAirlineName
            val flightNumber = params.flightNumber
            val flightReference = params.flightReference
            val eTicketNumber = params.eTicketNumber
            val bookingReference = params.bookingReference
            val date = params.date
            val startDate = params.startDate


            // The branch order decides the check-in card. When marketingCheckInEnabled is false,
            // nothing is shown. When all three marketing values are present, the marketing window
            // alone decides, so a date outside it yields null without trying the operating data.
            val checkInItem: TimelineItem? = when {
                marketingCheckInEnabled.not() -> null
                marketingCheckInOpen != null && marketingCheckInClose != null && marketingCheckInUrl != null ->
                    if (date.isAfter(marketingCheckInOpen) && date.isBefore(marketingCheckInClose)) {
                        TimelineItem.Reservation(
                            url = marketingCheckInUrl,
                            flightNumber = flightNumber,
                            flightReference = flightReference,
                            tickets = eTicketNumber,
                            bookingReference = bookingReference,
                            airlineName = marketingAirlineName,
                            analyticsModel = ActionableAnalyticsApplicationModel(type = ActionableCardType.Empty)
                        )
                    } else {
                        null
                    }
                // Reached only when a marketing value is missing. The operating airline name is
                // checked as well because it is nullable in Params, unlike marketingAirlineName.
                operatingCheckInOpen != null && operatingCheckInClose != null && operatingCheckInUrl != null && operatingAirlineName != null ->
                    if (date.isAfter(operatingCheckInOpen) && date.isBefore(operatingCheckInClose)) {
                        TimelineItem.Reservation(
                            url = operatingCheckInUrl,
                            flightNumber = flightNumber,
                            flightReference = flightReference,
                            tickets = eTicketNumber,
                            bookingReference = bookingReference,
                            airlineName = operatingAirlineName,
                            analyticsModel = ActionableAnalyticsApplicationModel(type = ActionableCardType.Empty)
                        )
                    } else {
                        null
                    }
                else -> null
            }

            // blockingGet waits for the repository result. Each returned item is paired with an
            // Empty analytics model and mapped, keeping the repository's order.
            val minovo = tripItemMinovoRepository.filterVisibleBy(
                params.date,
                params.tripItemId,
                params.dayId,
                params.dayIndex
            ).blockingGet().map {
                actionableMapper.map(Pair(it, ActionableAnalyticsApplicationModel(ActionableCardType.Empty)))
            }

            val transferItem: TimelineItem? = when {
                // The transfer card carries the flight's startDate, not the evaluated date.
                transferCardVisible.not() -> null
                else -> TimelineItem.Transfer(
                        fromName = params.fromName,
                        fromCoordinate = params.fromCoordinate,
                        toName = params.toName,
                        toCoordinate = params.toCoordinate,
                        date = startDate,
                        analyticsModel = ActionableAnalyticsApplicationModel(type = ActionableCardType.Empty)
                )
            }

            // Stays false unless the booking check below runs and passes. That check requires a
            // bookingId and a date at or before startDate, equality included.
            var contactEnterpriseVisible = false
            val bookingId = params.bookingId
            if (bookingId != null && date.isAfter(startDate).not()) {

                // Non-flight trip items are dropped. The booking's flights are ordered by dayId,
                // then by index, so the first entry is the booking's earliest flight by those
                // keys.
                val tripItemsWithFlights = tripsRepository.getLastKnownTripItems().blockingGet()
                val uid = tripItemsWithFlights.filterIsInstance<BookedFlightEnterpriseModel>()
                val bookedFlights = uid.filter {
                    it.bookingId == bookingId
                }.sortedWith(compareBy<BookedFlightEnterpriseModel>(DayIdExtractor, DayIndexExtractor))

                // An empty booking gives null, which never equals the non-null id. So only the
                // first flight of the sorted booking can show the card.
                val isOwnItem = bookedFlights.firstOrNull()?.uid == params.id
                // Collects the arrival countries of all flights in the booking, dropping nulls.
                // For example, arrivals in FR, FR and DE give a set of two, so the booking spans
                // more than one country.
                val distinctCountries = bookedFlights.mapNotNull { it.flight.arrivalAirport.countryCode }.toSet()
                val moreThanOneCountry = distinctCountries.size > 1

                // The config is read only when the first three conditions hold, because &&
                // short-circuits.
                contactEnterpriseVisible = isOwnItem && moreThanOneCountry && webCheckInEnabled && configProvider.get().features.contacts.enabled
            }

            val contactEnterpriseCardItem = when (contactEnterpriseVisible) {
                true -> TimelineItem.ContactCard(
                        analyticsModel = ActionableAnalyticsApplicationModel(ActionableCardType.Empty)
                )
                else -> null
            }

            // Needs a date strictly before startDate and both country codes. fromCountryCode takes
            // part only in this check, and both card kinds show the destination country.
            var countryItem: TimelineItem? = null
            val fromCountryCode = params.fromCountryCode
            val toCountryCode = params.toCountryCode
            if (date.isBefore(startDate) && fromCountryCode != null && toCountryCode != null) {
                // An unknown code or a missing name yields an empty country name rather than
                // skipping the card.
                val toCountryName = countryRepository.getByCode(toCountryCode)?.name.orEmpty()

                // showOriginCountry takes precedence. With neither flag set, no country card is
                // produced.
                if (showOriginCountry) {
                    countryItem = TimelineItem.Notice(
                            countryName = toCountryName,
                            countryCode = toCountryCode,
                            analyticsModel = ActionableAnalyticsApplicationModel(ActionableCardType.Empty)
                    )
                } else if (showDestinationCountry) {
                    countryItem = TimelineItem.Message(
                            countryName = toCountryName,
                            countryCode = toCountryCode,
                            analyticsModel = ActionableAnalyticsApplicationModel(ActionableCardType.Empty)
                    )
                }
            }

            // Minovo always come first, and the optional cards follow in a fixed order.
            val items = mutableListOf<TimelineItem>()
            items.addAll(minovo)
            if (transferItem != null) {
                items.add(transferItem)
            }
            if (contactEnterpriseCardItem != null) {
                items.add(contactEnterpriseCardItem)
            }
            if (countryItem != null) {
                items.add(countryItem)
            }
            // The check-in card is appended last even though it is decided first.
            if (checkInItem != null) {
                items.add(checkInItem)
            }
            // The caller receives the mutable list through the read-only List type.
            return items
        }
    }
}
