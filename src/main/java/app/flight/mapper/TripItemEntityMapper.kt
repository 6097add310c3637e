/*
 * Holds the per-type trip item mappers that RemoteTripMapper dispatches to, and itself maps place
 * responses. mapBookedItem splits on the place's filter name: "office" in any letter case produces
 * a booked office model, and anything else is looked up through the place type mapper and produces
 * a booked place model only when a type is found. Both paths require an id, start time and end
 * time, parse the visibility window and dates, count a missing cancel status as not cancelled, and
 * log and return null on an exception.
 */
package app.flight.mapper

import android.util.Log
import app.carservice.PlaceResponse
import app.logging.Logger2 as Logger
import com.ixsatix.travel.enterprise.model.BookedOfficeEnterpriseModel
import com.ixsatix.travel.enterprise.model.BookedPlaceEnterpriseModel
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseType
import javax.inject.Inject

/**
 * The mappers are public so that RemoteTripMapper can call them directly.
 */
class TripItemEntityMapper @Inject constructor(
    val bookedFlightModelMapper: BookedFlightMapper,
    val bookedHotelModelMapper: BookedHotelMapper,
    val bookedCarRentalModelMapper: BookedCarRentalMapper,
    val bookedCarServiceModelMapper: BookedCarServiceMapper,
    val meetingModelMapper: MeetingModelMapper,
    val bookedTrainModelMapper: BookedTrainMapper,
    val bookedPublicTransportModelMapper: PublicTransportMapper,
    val bookedPlaceModelMapper: PlaceMapper,
    val bookedOfficeModelMapper: OfficeMapper
) {

    /**
     * Returns null when a required field is missing, when any step throws, or when the filter name
     * has no place type.
     */
    fun mapBookedItem(
        placeModel: PlaceResponse,
        timelineItemId: String,
        tripId: String?,
        dayId: Int,
        ind: Int,
        visibleFrom: String?,
        visibleTo: String?
    ): TripItemEnterpriseModel? {
        // "Office" and "OFFICE" both take the office path; a null data or filter name takes the
        // place path.
        if (placeModel.data?.filterName?.lowercase() == "office") {
            try {
                val id = placeModel.id ?: throw IllegalArgumentException("id cant be null")
                val dateTimeStart =
                    placeModel.startTime ?: throw IllegalArgumentException("dateTimeStart cant be null")
                val dateTimeEnd =
                    placeModel.endTime ?: throw IllegalArgumentException("dateTimeEnd cant be null")
                // The visibility bounds may be null, while start and end are required, and all
                // four are parsed with the office mapper's date-time mapper.
                val itemVisibleFrom = bookedOfficeModelMapper.dateTimeMapper.parseNullableDateTime(visibleFrom)
                val itemVisibleTo = bookedOfficeModelMapper.dateTimeMapper.parseNullableDateTime(visibleTo)
                val start = bookedOfficeModelMapper.dateTimeMapper.parseDateTime(dateTimeStart)
                val end = bookedOfficeModelMapper.dateTimeMapper.parseDateTime(dateTimeEnd)
                val office = bookedOfficeModelMapper.mapOffice(placeModel)
                // A missing data object or status counts as not cancelled.
                val isCancelled = placeModel.data?.status?.isCancelled ?: false
                return BookedOfficeEnterpriseModel(
                    id,
                    timelineItemId,
                    tripId,
                    dayId,
                    ind,
                    itemVisibleFrom,
                    itemVisibleTo,
                    start,
                    end,
                    isCancelled,
                    office
                )
            } catch (e: Exception) {
                // The warning is logged and control falls through to the final return null.
                Log.w("DEBUG", "BookedOfficeModelMapper: $e")
            }
        } else {
            try {
                val id = placeModel.id ?: throw IllegalArgumentException("id cant be null")
                val dateTimeStart =
                    placeModel.startTime ?: throw IllegalArgumentException("dateTimeStart cant be null")
                val dateTimeEnd =
                    placeModel.endTime ?: throw IllegalArgumentException("dateTimeEnd cant be null")
                // The filter name is lowercased before lookup, so differently cased names map to
                // the same type.
                val type = placeModel.data?.filterName?.lowercase()?.let {
                    bookedPlaceModelMapper.placeTypeMapper.map(it)
                }
                // When no type is found the method neither throws nor logs and falls through to
                // return null.
                if (type != null) {
                    val placeType = TripItemEnterpriseType.BookedPlace(type)
                    val itemVisibleFrom = bookedPlaceModelMapper.dateTimeMapper.parseNullableDateTime(visibleFrom)
                    val itemVisibleTo = bookedPlaceModelMapper.dateTimeMapper.parseNullableDateTime(visibleTo)
                    val start = bookedPlaceModelMapper.dateTimeMapper.parseDateTime(dateTimeStart)
                    val end = bookedPlaceModelMapper.dateTimeMapper.parseDateTime(dateTimeEnd)
                    val isCancelled = placeModel.data?.status?.isCancelled ?: false
                    // The place mapper receives the id and the resolved type, not just the raw
                    // response.
                    val place = bookedPlaceModelMapper.mapPlace(placeModel, id, type)
                    return BookedPlaceEnterpriseModel(
                        id,
                        timelineItemId,
                        tripId,
                        placeType,
                        dayId,
                        ind,
                        itemVisibleFrom,
                        itemVisibleTo,
                        start,
                        end,
                        isCancelled,
                        place
                    )
                }
            } catch (e: Exception) {
                // Failures on the place path are logged through Logger instead of Log, then fall
                // through to return null.
                Logger.debug("BookedPlaceModelMapper: $e")
            }
        }
        // Reached after a caught failure on either path or when no place type was found.
        return null
    }
}
