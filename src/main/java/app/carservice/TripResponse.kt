/*
 * Plain Gson model of one trip: its name, date strings, first and last timeline item ids, and
 * suggested names, all nullable.
 */
package app.carservice

import com.google.gson.annotations.SerializedName

/**
 * Dates stay raw strings, and an absent nameSuggestions array leaves the list null rather than
 * empty.
 */
data class TripResponse(
        @field:SerializedName("id") val id: String?,
        @field:SerializedName("name") val name: String?,
        @field:SerializedName("startDate") val startDate: String?,
        @field:SerializedName("endDate") val endDate: String?,
        @field:SerializedName("startTimelineItemId") val startTimelineItemId: String?,
        @field:SerializedName("endTimelineItemId") val endTimelineItemId: String?,
        @field:SerializedName("nameSuggestions") val nameSuggestions: List<String>?
)
