/*
 * Maps a time-zone JSON reply onto nullable fields through Gson; each @SerializedName key must
 * match the JSON exactly.
 */
package directions

import com.google.gson.annotations.SerializedName

data class TimeZoneResponse(
    @SerializedName("dstOffset")
    val dstOffset: Int?,
    @SerializedName("rawOffset")
    val rawOffset: Int?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("timeZoneId")
    val timeZoneId: String?,
    @SerializedName("timeZoneName")
    val timeZoneName: String?
)
