package com.ixsatix.travel.storage.mapper

import com.google.gson.JsonSerializer
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Writes suggestion and survey dates with whole seconds and a numeric offset, e.g.
 * 2020-05-01T10:00:00+0200. PriteTroDateTimeAdapterAlt reads them back.
 */
object PriteTroDateTimeAdapter :
    JsonSerializer<DateTime> by DateTimeFormatSerializer(DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")) {

    val instance: PriteTroDateTimeAdapter
        get() = this
}
