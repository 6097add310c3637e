/*
 * A Gson adapter that writes Joda DateTime values as text in one fixed pattern and parses the same
 * pattern back. Both directions share a single formatter, so what is written can always be read.
 */
package com.ixsatix.travel.storage.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class DateTimeJsonSerializer @Inject constructor() : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    /**
     * Z prints the offset without a colon, for example +0200. The pattern has no milliseconds, so
     * a round trip cuts the time down to whole seconds.
     */
    private val formatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")

    override fun serialize(src: DateTime, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement = JsonPrimitive(
        src.toString(formatter)
    )

    /**
     * withOffsetParsed keeps the offset found in the text as the result's zone, instead of
     * converting it to the default zone. Text that doesn't match the pattern throws
     * IllegalArgumentException.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): DateTime =
        formatter.withOffsetParsed().parseDateTime(json.asString)

}
