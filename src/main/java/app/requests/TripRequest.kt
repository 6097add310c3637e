/*
 * Holds a trip's id, name and start and end dates for Gson; only the two timeline item ids may be
 * null.
 */
package app.requests

import com.google.gson.annotations.SerializedName

data class TripRequest(
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("endTimelineItemId")
    val endTimelineItemId: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("startTimelineItemId")
    val startTimelineItemId: String?
)
