package directions

import dl.c

/**
 * Both offsets are nullable Ints, so check each before arithmetic.
 */
data class TimeZoneResponse(
    @c("dstOffset")
    val dstOffset: Int?,
    @c("rawOffset")
    val rawOffset: Int?,
    @c("status")
    val status: String?,
    @c("timeZoneId")
    val timeZoneId: String?,
    @c("timeZoneName")
    val timeZoneName: String?
)
