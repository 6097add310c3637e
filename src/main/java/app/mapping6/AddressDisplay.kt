package app.mapping6

import app.model4.AddressApplicationModel

/**
 * The address as display text, one part per line: street lines, "postal code city", country.
 * Absent or blank parts are left out, so an empty address gives "".
 */
internal fun AddressApplicationModel.displayAddress(): String =
    listOf(addressLine1, addressLine2, listOfNotNull(postalCode, city).filterNot { it.isBlank() }.joinToString(" "), country)
        .filterNot { it.isNullOrBlank() }
        .joinToString("\n")
