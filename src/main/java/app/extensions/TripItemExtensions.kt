package app.extensions

import app.model4.AddressApplicationModel
import app.mapping6.displayAddress
import app.trip.model.TripItemModel
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

/**
 * The item's day as a date. dayId holds the day as a yyyyMMdd number, e.g. 20240307.
 */
fun TripItemModel.getDateFromDay(): LocalDate =
    DateTimeFormat.forPattern("yyyyMMdd").parseLocalDate("$dayId")

/**
 * The address as display text, or null when it has no non-blank part, so callers can fall back
 * to another name.
 */
val AddressApplicationModel.text: String?
    get() = displayAddress().takeIf { it.isNotBlank() }
