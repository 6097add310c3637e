/*
 * Wraps a local date-time that serves as a grouping key for calendar events, with equality and
 * hash taken from that single value.
 */
package app.calendar

import org.joda.time.LocalDateTime

/**
 * `localDateTime` is a `var` while the object also serves as a map key, so reassigning it after
 * insertion makes that entry unreachable by lookup.
 */
class CalendarHeaderPresentationModel(var localDateTime: LocalDateTime) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CalendarHeaderPresentationModel) return false

    if (localDateTime != other.localDateTime) return false

    return true
  }

  override fun hashCode(): Int {
    return localDateTime.hashCode()
  }

  override fun toString(): String {
    return "CalendarHeaderPresentationModel(localDateTime=$localDateTime)"
  }
}
