package com.ixsatix.travel.storage.mapper

import org.joda.time.format.DateTimeFormat

/**
 * DEFAULT writes whole seconds with a numeric offset, e.g. 2020-05-01T10:00:00+0200, the pattern
 * VariantDeserializer.dateTimeDeserializer reads back. Milliseconds are dropped.
 */
object DateTimeSerializer {
    val DEFAULT = DateTimeFormatSerializer(DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ"))
}
