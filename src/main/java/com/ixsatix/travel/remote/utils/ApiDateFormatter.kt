/*
 * Supplies one Joda formatter for API timestamps to the second, with the offset written like
 * +0100.
 */
package com.ixsatix.travel.remote.utils

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import javax.inject.Inject

class ApiDateFormatter @Inject constructor() {
    val formatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")
}
