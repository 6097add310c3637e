/*
 * Turns an add-hotel suggestion into an AddHotelPresentationModel and returns it as a
 * TimelineItem. It copies ids, dates and place name, and converts the coordinate through the
 * injected mapper.
 */
package app.di.factories

import app.timeline3.AddHotelPresentationModel
import app.timeline3.TimelineItem
import pritetro.PriteTroAddHotelApplicationModel as AddHotelSuggestion
import inject.providers.first.CoordinateMapper
import inject.providers.first.Mapper
import javax.inject.Inject

/**
 * The class is open, so subclasses may override map.
 */
open class ApplicationSummaryMapper @Inject constructor(
    val coordinateMapper: CoordinateMapper
) : Mapper<TimelineItem, AddHotelSuggestion> {

    override fun map(applicationModel: AddHotelSuggestion): TimelineItem {
        return AddHotelPresentationModel(
            tripItemId = applicationModel.id,
            dayId = applicationModel.dayId,
            fromDate = applicationModel.fromDate,
            toDate = applicationModel.toDate,
            placeName = applicationModel.placeName,
            coordinate = coordinateMapper.toPresentation(applicationModel.coordinate)
        )
    }
}
