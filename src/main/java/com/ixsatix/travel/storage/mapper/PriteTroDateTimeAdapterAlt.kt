/*
 * Every call goes to one DateTimeFormatDeserializer built for yyyy-MM-dd'T'HH:mm:ssZ, so input
 * carrying milliseconds fails.
 */
package com.ixsatix.travel.storage.mapper

import com.google.gson.JsonDeserializer
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Reads the dates PriteTroDateTimeAdapter writes, keeping their offset.
 */
object PriteTroDateTimeAdapterAlt :
    JsonDeserializer<DateTime> by DateTimeFormatDeserializer(DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")) {

    /**
     * Returns the object itself.
     */
    val instance: PriteTroDateTimeAdapterAlt
        get() = this
}
