/*
 * Groups calendar events in a `LinkedHashMap` under header keys, which keeps the order in which
 * the headers were inserted.
 */
package app.calendar

class CalendarPresentationModel(
  var events: LinkedHashMap<CalendarHeaderPresentationModel, ArrayList<CalendarEventPresentationModel>> = linkedMapOf()
) {
  /**
   * Map equality ignores insertion order, so two models whose groups are the same but ordered
   * differently still compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CalendarPresentationModel) return false

    if (events != other.events) return false

    return true
  }

  override fun hashCode(): Int {
    return events.hashCode()
  }

  override fun toString(): String {
    return "CalendarPresentationModel(events=$events)"
  }
}
