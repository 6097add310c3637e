/*
 * Converts a trip meeting item into the meeting details presentation model, copying plain fields
 * across and running optional coordinates and the address through injected mappers.
 */
package travel.details

import app.meeting.MeetingDetailsPresentationModel
import app.presentation.AddressPresentationModel
import app.trip.model.TripItemMeetingModel
import inject.providers.first.CoordinateMapper
import inject.providers.first.Mapper
import inject.providers.first.TripMapper
import javax.inject.Inject

class DetailMapper @Inject constructor() : Mapper<MeetingDetailsPresentationModel, TripItemMeetingModel> {

    /**
     * Field-injected, so map must not run before injection completes or this lateinit access
     * throws.
     */
    @Inject
    lateinit var coordinateMapper: CoordinateMapper

    @Inject
    lateinit var addressMapper: TripMapper

    /**
     * Each nullable source (start coordinate, end coordinate, address) is mapped only when
     * present; null stays null and never reaches the mappers.
     */
    override fun map(applicationModel: TripItemMeetingModel) = MeetingDetailsPresentationModel(
            tripItemId = applicationModel.tripItemId,
            startDateTime = applicationModel.startDateTime,
            endDateTime = applicationModel.endDateTime,
            startCoordinate = applicationModel.startCoordinate?.let { coordinateMapper.toPresentation(it) },
            endCoordinate = applicationModel.endCoordinate?.let { coordinateMapper.toPresentation(it) },
            title = applicationModel.title,
            isAllDay = applicationModel.isAllDay,
            organizer = applicationModel.organizer,
            location = applicationModel.location,
            summary = applicationModel.summary,
            address = applicationModel.address?.let { addressMapper.toPresentation(it) },
            url = applicationModel.url
    )
}
