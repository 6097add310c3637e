package com.ixsatix.travel.storage.mapper

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter

/**
 * Reads a DateTime string in the given format. The written offset is kept instead of converting to
 * the default zone; text not matching the format throws.
 */
class DateTimeFormatDeserializer(private val formatter: DateTimeFormatter) : JsonDeserializer<DateTime> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): DateTime =
        formatter.withOffsetParsed().parseDateTime(json.asString)
}
