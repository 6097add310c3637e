package com.ixsatix.travel.storage.mapper

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter

/**
 * Writes a DateTime as a string in the given format. Pair it with a DateTimeFormatDeserializer of
 * the same formatter so stored dates read back.
 */
class DateTimeFormatSerializer(private val formatter: DateTimeFormatter) : JsonSerializer<DateTime> {

    override fun serialize(src: DateTime, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        JsonPrimitive(src.toString(formatter))
}
