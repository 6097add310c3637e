/*
 * The message is "CalendarAccessException: " followed by the passed string.
 */
package com.ixsatix.travel.enterprise.repository.calendar

class CalendarAccessException(stackTrace: String) : Exception("CalendarAccessException: $stackTrace")
