/*
 * Holds one read-only calendar event for display, with UTC-style and local start and end instants
 * and an optional link. Unlike the add-meeting model it has no zone, coordinate or address, and
 * its properties are `val`. It can therefore safely be used in hashed collections.
 */
package app.calendar

import org.joda.time.DateTime
import java.net.URL

class CalendarEventPresentationModel(
  val id: String,
  val title: String,
  val organizer: String?,
  val allDay: Boolean,
  val summary: String?,
  val location: String?,
  val startDate: DateTime,
  val endDate: DateTime,
  val localStartDate: DateTime,
  val localEndDate: DateTime,
  val url: URL?,
  val alreadyAddedToTimeline: Boolean
) {
  /**
   * Equal only when all twelve properties match in the order listed. `DateTime` values with equal
   * millis but different zones still compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CalendarEventPresentationModel) return false

    if (id != other.id) return false
    if (title != other.title) return false
    if (organizer != other.organizer) return false
    if (allDay != other.allDay) return false
    if (summary != other.summary) return false
    if (location != other.location) return false
    if (startDate != other.startDate) return false
    if (endDate != other.endDate) return false
    if (localStartDate != other.localStartDate) return false
    if (localEndDate != other.localEndDate) return false
    if (url != other.url) return false
    if (alreadyAddedToTimeline != other.alreadyAddedToTimeline) return false

    return true
  }

  /**
   * Uses the same 31-multiplier fold as the other models. Nullable fields add 0 when null and
   * booleans add 1 or 0, so a model with only `id` and `title` set differs from one that also has
   * a summary.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + (organizer?.hashCode() ?: 0)
    result = 31 * result + (if (allDay) 1 else 0)
    result = 31 * result + (summary?.hashCode() ?: 0)
    result = 31 * result + (location?.hashCode() ?: 0)
    result = 31 * result + startDate.hashCode()
    result = 31 * result + endDate.hashCode()
    result = 31 * result + localStartDate.hashCode()
    result = 31 * result + localEndDate.hashCode()
    result = 31 * result + (url?.hashCode() ?: 0)
    result = 31 * result + (if (alreadyAddedToTimeline) 1 else 0)
    return result
  }

  /**
   * The text label for `allDay` is `isAllDay`.
   */
  override fun toString(): String {
    return "CalendarEventPresentationModel(id=$id, title=$title, organizer=$organizer, isAllDay=$allDay, summary=$summary, location=$location, startDate=$startDate, endDate=$endDate, localStartDate=$localStartDate, localEndDate=$localEndDate, url=$url, alreadyAddedToTimeline=$alreadyAddedToTimeline)"
  }
}
