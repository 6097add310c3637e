/*
 * Holds an add-flight form's two inputs, both null until set, plus enums naming its fields and
 * error kinds.
 */
package app.flight4

import org.joda.time.LocalDate

data class AddFlightPresentationModel(
    var flightNumber: String? = null,
    var departureDate: LocalDate? = null
) {

    enum class AddFlightField {
        FLIGHT_NUMBER, DEPARTURE_DATE
    }

    enum class AddFlightError {
        FILL_IN_ALL_FIELDS, FLIGHT_NUMBER_LENGTH, FLIGHT_NOT_FOUND
    }
}
