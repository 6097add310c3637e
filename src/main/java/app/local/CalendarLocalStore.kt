/*
 * Converts the device's calendar event instances into enterprise calendar models. All the work
 * runs when getLocalEvents is called, not on subscription, and the result is wrapped in a Single
 * that is already resolved. Events with the EMPTY_SYNC_ID marker are skipped. A SecurityException
 * becomes a CalendarAccessException that carries the full stack trace text. Any other exception is
 * passed through as the Single's error.
 */
package app.local

import android.content.Context
import android.webkit.URLUtil
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.model.CalendarEventEnterpriseModel
import com.ixsatix.travel.enterprise.repository.calendar.CalendarAccessException
import com.ixsatix.travel.enterprise.repository.calendar.CalendarLocalDataStore
import com.ixsatix.travel.storage.calendar.CalendarProvider
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.io.PrintWriter
import java.io.StringWriter
import java.net.URL
import javax.inject.Inject
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleError
import io.reactivex.internal.operators.single.SingleJust

class CalendarLocalStore @Inject constructor(
        private val context: Context,
        private val calendarProvider: CalendarProvider) : CalendarLocalDataStore {

    override fun getLocalEvents(): io.reactivex.Single<List<CalendarEventEnterpriseModel>> {
        return try {
            val calendarEventModels = mutableListOf<CalendarEventEnterpriseModel>()

            // Matches any one of the characters [ ] < > % { }, which are removed from titles and
            // from plain-text locations.
            val pattern = Regex("[\\[\\]<>%{}]")

            val listOfEvents = calendarProvider.getAllInstanceEvents()
                    .filter { it.syncId != "EMPTY_SYNC_ID" }
            listOfEvents.forEach {

                val eventLocation: URL?
                val eventAddress: String?
                if (URLUtil.isValidUrl(it.eventLocation)) {
                    eventAddress = null
                    eventLocation = URL(it.eventLocation)
                } else {
                    eventLocation = null
                    eventAddress = it.eventLocation?.replace(pattern, "")
                }

                // A null or empty zone falls back to the device default. DateTimeZone.forID throws
                // on an unknown id, and that exception lands in the catch below.
                val dateTimeZone: DateTimeZone = if (it.eventTimeZone.isNullOrEmpty()) {
                    DateTimeZone.getDefault()
                } else {
                    DateTimeZone.forID(it.eventTimeZone)
                }

                var endTime = DateTime(it.dTend, dateTimeZone)
                // An all-day end is moved back to the last second of the previous day. For
                // example, an end at 00:00 on the 5th becomes 23:59:59 on the 4th.
                if (it.allDay) {
                    endTime = endTime.minusDays(1).withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59)
                }

                // A null title is replaced by the localized NoTitle string.
                calendarEventModels.add(CalendarEventEnterpriseModel(
                        id = it.syncId,
                        title = it.title?.replace(pattern, "") ?: context.getString(R.string.NoTitle),
                        organizer = it.organizer,
                        isAllDay = it.allDay,
                        summary = it.description,
                        location = eventAddress,
                        startDate = DateTime(it.dTStart, dateTimeZone),
                        endDate = endTime,
                        url = eventLocation
                ))

            }

            return SingleJust<List<CalendarEventEnterpriseModel>>(calendarEventModels)
        } catch (exception: Exception) {
            // The permission failure is rewrapped so callers receive a CalendarAccessException
            // whose message is the printed stack trace.
            if (exception is SecurityException) {
                val stackTrace = StringWriter()
                exception.printStackTrace(PrintWriter(stackTrace))
                val stackTraceMessage = CalendarAccessException(stackTrace.toString())
                SingleError<List<CalendarEventEnterpriseModel>>(Functions.justCallable(stackTraceMessage))
            } else {
                SingleError<List<CalendarEventEnterpriseModel>>(Functions.justCallable(exception))
            }
        }
    }
}
