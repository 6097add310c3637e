package com.ixsatix.travel.storage.mapper

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

/**
 * Writes a DateTime as full ISO-8601 with milliseconds and offset, e.g.
 * 2020-05-01T10:00:00.000+02:00. DateTimeAdapter reads it back.
 */
object DateTimeIsoAdapter : JsonSerializer<DateTime> {

    val instance: DateTimeIsoAdapter
        get() = this

    override fun serialize(src: DateTime, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        JsonPrimitive(src.toString(ISODateTimeFormat.dateTime()))
}
