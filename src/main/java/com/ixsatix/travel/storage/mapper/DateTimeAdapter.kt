package com.ixsatix.travel.storage.mapper

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

/**
 * Reads the ISO-8601 strings DateTimeIsoAdapter writes, keeping the written offset. Parts may be
 * left out, so 2020-05-01T10:00+02:00 also reads.
 */
object DateTimeAdapter : JsonDeserializer<DateTime> {

    val instance: DateTimeAdapter
        get() = this

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): DateTime =
        ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(json.asString)
}
