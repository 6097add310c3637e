/*
 * Converts a calendar event application model into its presentation model, copying each field and
 * adding versions of the start and end dates expressed in the default time zone.
 */
package app.mapping5

import app.calendar.CalendarEventPresentationModel
import app.di.CalendarEvent as ApplicationModel
import inject.providers.first.Mapper
import javax.inject.Inject
import org.joda.time.DateTimeZone

class ApplicationModelMapper @Inject constructor() :
    Mapper<CalendarEventPresentationModel, ApplicationModel> {

    override fun map(applicationModel: ApplicationModel): CalendarEventPresentationModel =
        with(applicationModel) {
            // The zone is read from the Joda default on every call, so changing that default
            // between calls changes later local dates, while startDate and endDate pass through
            // untouched.
            val zone = DateTimeZone.getDefault()

            CalendarEventPresentationModel(
                id = id,
                title = title,
                organizer = organizer,
                allDay = allDay,
                summary = summary,
                location = location,
                startDate = startDate,
                endDate = endDate,
                localStartDate = startDate.toDateTime(zone),
                localEndDate = endDate.toDateTime(zone),
                url = url,
                alreadyAddedToTimeline = alreadyAddedToTimeline
            )
        }
}
