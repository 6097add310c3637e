/*
 * Holds one calendar event's details. It is a plain class rather than a data class, so two
 * instances are equal only if they are the same object.
 */
package com.ixsatix.travel.enterprise.model

import java.net.URL

import org.joda.time.DateTime

public class CalendarEventEnterpriseModel(
    public val id: String,
    public val title: String,
    public val organizer: String?,
    public val isAllDay: Boolean,
    public val summary: String?,
    public val location: String?,
    public val startDate: DateTime,
    public val endDate: DateTime,
    public val url: URL?
)
