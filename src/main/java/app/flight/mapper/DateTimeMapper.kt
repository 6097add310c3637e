/*
 * Parses timestamp strings with a numeric offset into Joda DateTime values that keep the offset
 * given in the string.
 */
package app.flight.mapper

import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class DateTimeMapper @Inject constructor() {

    fun parseDateTime(dateString: String): DateTime {
        // Because of withOffsetParsed, input ending in +0200 gives a DateTime in a fixed +02:00
        // zone. Input that doesn't match the pattern throws.
        return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")
            .withOffsetParsed()
            .parseDateTime(dateString)
    }

    /**
     * Returns null for null input and otherwise behaves exactly like parseDateTime.
     */
    fun parseNullableDateTime(s: String?): DateTime? {
        if (s == null) {
            return null
        }
        return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")
            .withOffsetParsed()
            .parseDateTime(s)
    }
}
