package app.carservice

import com.google.gson.annotations.SerializedName

/**
 * The dates stay as raw strings and are never parsed here. A null nameSuggestions is not the same
 * as an empty list.
 */
data class TripResponse(
        @field:c("id") val id: String?,
        @field:c("name") val name: String?,
        @field:c("startDate") val startDate: String?,
        @field:c("endDate") val endDate: String?,
        @field:c("startTimelineItemId") val startTimelineItemId: String?,
        @field:c("endTimelineItemId") val endTimelineItemId: String?,
        @field:c("nameSuggestions") val nameSuggestions: List<String>?
)
