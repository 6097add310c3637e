/*
 * Describes one trip: its date span, optional boundary timeline items and suggested names.
 */
package com.ixsatix.travel.enterprise.model

import org.joda.time.DateTime

data class TripEnterpriseModel(
    val id: String,
    val name: String,
    val startDate: DateTime,
    val endDate: DateTime,
    val startTimelineItemId: String?,
    val endTimelineItemId: String?,
    val nameSuggestions: List<String>
)
