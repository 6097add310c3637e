/*
 * Holds the editable state of an add-train form. It keeps departure and arrival data, each with
 * free-text location, coordinate, address and date-time, plus class, car, seat, carrier and
 * confirmation number. Every field is a nullable var that defaults to null, so
 * AddTrainPresentationModel() is an empty form that is filled in place.
 */
package app.trip.form

import app.presentation.AddressPresentationModel
import app.presentation.CoordinatePresentationModel
import org.joda.time.DateTime

/**
 * As a data class of vars, its equals and hashCode follow the current field values. An instance
 * changed after being put in a hash set or used as a map key may no longer be found.
 */
data class AddTrainPresentationModel(
        var departureLocation: String? = null,
        var departureCoordinate: CoordinatePresentationModel? = null,
        var departureAddress: AddressPresentationModel? = null,
        var departureDateTime: DateTime? = null,

        var arrivalLocation: String? = null,
        var arrivalCoordinate: CoordinatePresentationModel? = null,
        var arrivalAddress: AddressPresentationModel? = null,
        var arrivalDateTime: DateTime? = null,

        var classOfService: String? = null,
        var trainCar: String? = null,
        var seat: String? = null,
        var carrierName: String? = null,
        var confirmationNumber: String? = null
) {
    enum class ValidationError {
        FILL_IN_ALL_FIELDS,
        ARRIVAL_DATE_BEFORE_DEPARTURE_DATE,
        RETURN_DATE_BEFORE_OUTBOUND_DATE
    }

    enum class DateField {
        ARRIVAL_DATE,
        DEPARTURE_DATE,
        RETURN_DATE,
        OUTBOUND_DATE
    }

}
