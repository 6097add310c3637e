/*
 * Holds the editable details of one meeting to be added, including its instants, local times,
 * optional zone and optional place data. Every field is a public `var`, so callers can change it
 * after construction. `equals`, `hashCode` and `toString` are written by hand over all fifteen
 * properties and must be kept in step when a property is added.
 */
package app.calendar

import app.presentation.AddressPresentationModel
import app.presentation.CoordinatePresentationModel
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.net.URL

class AddMeetingPresentationModel(
  var id: String,
  var title: String,
  var organizer: String?,
  var allDay: Boolean,
  var summary: String?,
  var location: String?,
  var startDate: DateTime,
  var endDate: DateTime,
  var timeZone: DateTimeZone? = null,
  var localStartDate: DateTime,
  var localEndDate: DateTime,
  var url: URL?,
  var alreadyAddedToTimeline: Boolean,
  var coordinate: CoordinatePresentationModel? = null,
  var address: AddressPresentationModel? = null
) {
  /**
   * Two models are equal only when all fifteen properties match. Joda `DateTime` equality also
   * compares the chronology, so the same instant in two different zones counts as different here.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddMeetingPresentationModel) return false

    if (id != other.id) return false
    if (title != other.title) return false
    if (organizer != other.organizer) return false
    if (allDay != other.allDay) return false
    if (summary != other.summary) return false
    if (location != other.location) return false
    if (startDate != other.startDate) return false
    if (endDate != other.endDate) return false
    if (timeZone != other.timeZone) return false
    if (localStartDate != other.localStartDate) return false
    if (localEndDate != other.localEndDate) return false
    if (url != other.url) return false
    if (alreadyAddedToTimeline != other.alreadyAddedToTimeline) return false
    if (coordinate != other.coordinate) return false
    if (address != other.address) return false

    return true
  }

  /**
   * Folds each property into the running value as `31 * result + h`. A null property adds 0, true
   * adds 1 and false adds 0; for example, id hash 1 then title hash 2 gives 31*1+2 = 33. Because
   * every input is mutable, changing a field after the object is placed in a hash-based set or map
   * key moves it to another bucket, and it can no longer be found.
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
    result = 31 * result + (timeZone?.hashCode() ?: 0)
    result = 31 * result + localStartDate.hashCode()
    result = 31 * result + localEndDate.hashCode()
    result = 31 * result + (url?.hashCode() ?: 0)
    result = 31 * result + (if (alreadyAddedToTimeline) 1 else 0)
    result = 31 * result + (coordinate?.hashCode() ?: 0)
    result = 31 * result + (address?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints `allDay` under the label `isAllDay`.
   */
  override fun toString(): String {
    return "AddMeetingPresentationModel(id=$id, title=$title, organizer=$organizer, isAllDay=$allDay, summary=$summary, location=$location, startDate=$startDate, endDate=$endDate, timeZone=$timeZone, localStartDate=$localStartDate, localEndDate=$localEndDate, url=$url, alreadyAddedToTimeline=$alreadyAddedToTimeline, coordinate=$coordinate, address=$address)"
  }
}
