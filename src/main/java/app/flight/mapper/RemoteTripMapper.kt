/*
 * Turns a trips response into a pair of trip models and timeline item models. Items are indexed by
 * id, and the order list decides which items are produced and in what order: each entry looks up
 * its item, is skipped when its day, position or timeline id is missing, and otherwise is routed
 * by the item's runtime response type to the matching mapper held by TripItemEntityMapper. An
 * exception while mapping an item is logged and drops only that entry. Trips are mapped separately
 * and are dropped when any of id, name, start or end is null or empty.
 */
package app.flight.mapper

import app.carservice.CarRentalResponse
import app.carservice.CarServiceResponse
import app.carservice.FlightResponse
import app.carservice.HotelResponse
import app.carservice.MeetingResponse
import app.carservice.PlaceResponse
import app.carservice.TrainResponse
import app.carservice.TransportRouteResponse
import app.carservice.TripsResponse
import app.logging.Logger2 as Logger
import com.ixsatix.travel.enterprise.model.TripEnterpriseModel
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel
import kotlin.Pair as TripsWithItems
import mapping.Mapper
import javax.inject.Inject

class RemoteTripMapper @Inject constructor(
    private val tripItemEntityMapper: TripItemEntityMapper,
    private val tripEntityMapper: TripEntityMapper
) : Mapper<TripsResponse, TripsWithItems<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>>> {

    /**
     * Returns an empty list on either side of the pair when the matching list in the response is
     * null.
     */
    override fun map(remoteModel: TripsResponse): TripsWithItems<List<TripEnterpriseModel>, List<TripItemEnterpriseModel>> {
        // With duplicate ids the last item wins; a null item or an item with a null id is stored
        // under the null key.
        val items = remoteModel.items?.associateBy { it?.id }
        // Output follows the order list: an item no entry points to is never produced, and an item
        // referenced by two entries is mapped twice; mapNotNull removes every skipped or failed
        // entry.
        val tripItems = remoteModel.orderList?.mapNotNull { jTripItemOrder ->
            val item = items?.get(jTripItemOrder?.tripItemId)
            val id = jTripItemOrder?.timelineItemId
            val tripId = jTripItemOrder?.tripId
            val dayId = jTripItemOrder?.dayId
            val position = jTripItemOrder?.ind
            val visibleFrom = jTripItemOrder?.visibleFrom
            val visibleTo = jTripItemOrder?.visibleTo
            // The isNullOrEmpty check lets id be used as a non-null String below; tripId and the
            // visibility strings may still be null.
            if (dayId == null || position == null || id.isNullOrEmpty()) {
                null
            } else {
                try {
                    // Dispatch is by the item's runtime response class, and each branch passes the
                    // order entry's values along with the item.
                    when (item) {
                        is FlightResponse -> {
                            // The flight mapper's parameter names differ, but it receives tripId,
                            // dayId, position, visibleFrom and visibleTo in the same order as the
                            // other branches.
                            tripItemEntityMapper.bookedFlightModelMapper.toBookedFlightModel(
                                tripModel = item,
                                timelineItemId = id,
                                type = tripId,
                                segmentIndex = dayId,
                                segmentCount = position,
                                startDate = visibleFrom,
                                startTime = visibleTo
                            )
                        }

                        is HotelResponse -> {
                            tripItemEntityMapper.bookedHotelModelMapper.mapBookedHotel(
                                tripModel = item,
                                timelineItemId = id,
                                tripId = tripId,
                                seqNumber = dayId,
                                version = position,
                                originalDateTimeStart = visibleFrom,
                                originalDateTimeEnd = visibleTo
                            )
                        }

                        is CarRentalResponse -> {
                            tripItemEntityMapper.bookedCarRentalModelMapper.mapBookedCarRental(
                                tripModel = item,
                                timeLineItemId = id,
                                tripId = tripId,
                                tripState = dayId,
                                sortValue = position,
                                originalTripStart = visibleFrom,
                                originalTripEnd = visibleTo
                            )
                        }

                        is CarServiceResponse -> {
                            tripItemEntityMapper.bookedCarServiceModelMapper.mapBookedCarService(
                                tripModel = item,
                                timeLineItemId = id,
                                tripId = tripId,
                                tripState = dayId,
                                sortValue = position,
                                originalTripStart = visibleFrom,
                                originalTripEnd = visibleTo
                            )
                        }

                        is MeetingResponse -> {
                            tripItemEntityMapper.meetingModelMapper.mapMeeting(
                                tripModel = item,
                                timelineItemId = id,
                                tripId = tripId,
                                dayId = dayId,
                                ind = position,
                                visibleFrom = visibleFrom,
                                visibleTo = visibleTo
                            )
                        }

                        is TrainResponse -> {
                            // The train and public transport mappers also take label, rank and
                            // count, which carry tripId, dayId and position.
                            tripItemEntityMapper.bookedTrainModelMapper.toBookedTrain(
                                tripModel = item,
                                timelineItemId = id,
                                label = tripId,
                                rank = dayId,
                                count = position,
                                originalDateTimeStart = visibleFrom,
                                originalDateTimeEnd = visibleTo,
                            )
                        }

                        is TransportRouteResponse -> {
                            tripItemEntityMapper.bookedPublicTransportModelMapper.toBookedPublicTransport(
                                tripModel = item,
                                timelineItemId = id,
                                label = tripId,
                                rank = dayId,
                                count = position,
                                originalDateTimeStart = visibleFrom,
                                originalDateTimeEnd = visibleTo,
                            )
                        }

                        is PlaceResponse -> {
                            // Places go through TripItemEntityMapper's own mapBookedItem, which
                            // chooses between an office and a place model.
                            tripItemEntityMapper.mapBookedItem(
                                placeModel = item,
                                timelineItemId = id,
                                tripId = tripId,
                                dayId = dayId,
                                ind = position,
                                visibleFrom = visibleFrom,
                                visibleTo = visibleTo
                            )
                        }

                        else -> {
                            // Reached for a missing item or a response type with no mapper; the
                            // entry is dropped.
                            Logger.debug("TripItemEntityMapper: Can't map: $item")
                            null
                        }
                    }
                } catch (e: Exception) {
                    // Catches exceptions thrown by any branch's mapper, so one bad item does not
                    // stop the rest of the list.
                    Logger.tag("DEBUG").debug("$e")
                    null
                }
            }
        }.orEmpty()

        // A null trips list gives an empty list; null trip entries fail the id check and are
        // dropped.
        val trips = remoteModel.trips?.mapNotNull { trip ->
            val id = trip?.id
            val name = trip?.name
            val startDate = trip?.startDate
            val endDate = trip?.endDate

            // All four fields must be non-empty, so a trip whose startDate is "" is dropped even
            // when its other fields are set.
            if (id.isNullOrEmpty() || name.isNullOrEmpty() || startDate.isNullOrEmpty() || endDate.isNullOrEmpty()) {
                null
            } else {
                // Dates are parsed with the date-time mapper held in TripEntityMapper; both
                // timeline item ids may be null.
                TripEnterpriseModel(
                    id = id,
                    name = name,
                    startDate = tripEntityMapper.dateTimeMapper.parseDateTime(startDate),
                    endDate = tripEntityMapper.dateTimeMapper.parseDateTime(endDate),
                    startTimelineItemId = trip?.startTimelineItemId,
                    endTimelineItemId = trip?.endTimelineItemId,
                    nameSuggestions = trip?.nameSuggestions?.filterNotNull().orEmpty()
                )

            }
        }.orEmpty()

        // Trips come first in the pair and timeline items second.
        return TripsWithItems(trips, tripItems)
    }
}
