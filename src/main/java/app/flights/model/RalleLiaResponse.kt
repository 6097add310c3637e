/*
 * Models a flight lookup response for Gson: a route summary with airline, airports and scheduled
 * times, plus a list of PelnoLor legs. Each @SerializedName fixes the JSON key, and @Expose only
 * has an effect when the Gson instance is built with excludeFieldsWithoutExposeAnnotation. Gson
 * fills fields reflectively, so Kotlin nullability is not checked while parsing.
 */
package app.flights.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every top-level field is declared non-null, but a key missing from the JSON still leaves that
 * property null after Gson parsing, despite the declared type. The departure and arrival
 * date-times stay as unparsed strings.
 */
data class RalleLiaResponse(
    @SerializedName("marketingAirlineCode") @Expose val marketingAirlineCode: String,
    @SerializedName("marketingAirlineName") @Expose val marketingAirlineName: String,
    @SerializedName("departureAirportCode") @Expose val departureAirportCode: String,
    @SerializedName("departureAirportName") @Expose val departureAirportName: String,
    @SerializedName("arrivalAirportCode") @Expose val arrivalAirportCode: String,
    @SerializedName("arrivalAirportName") @Expose val arrivalAirportName: String,
    @SerializedName("scheduledDepartureDateTime") @Expose val scheduledDepartureDateTime: String,
    @SerializedName("scheduledArrivalDateTime") @Expose val scheduledArrivalDateTime: String,
    @SerializedName("flights") @Expose val flights: List<PelnoLor>
) {
    /**
     * One leg of the route. The airline, flight number and airport fields are nullable and may be
     * absent. The two scheduled times are non-null strings. The four coordinates are primitive
     * Doubles, so a missing coordinate key parses as 0.0 rather than null; for example, a leg
     * without departureAirportLatitude reads back a latitude of 0.0.
     */
    data class PelnoLor(
            @SerializedName("marketingAirlineCode")
            @Expose val marketingAirlineCode: String?,

            @SerializedName("marketingAirlineName")
            @Expose val marketingAirlineName: String?,

            @SerializedName("flightNumber")
            @Expose val flightNumber: String?,

            @SerializedName("departureAirportCode")
            @Expose val departureAirportCode: String?,

            @SerializedName("arrivalAirportCode")
            @Expose val arrivalAirportCode: String?,

            @SerializedName("scheduledDepartureDateTime")
            @Expose val scheduledDepartureDateTime: String,

            @SerializedName("scheduledArrivalDateTime")
            @Expose val scheduledArrivalDateTime: String,

            @SerializedName("departureAirportName") @Expose val departureAirportName: String?,

            @SerializedName("departureAirportCityName") @Expose val departureAirportCityName: String?,

            @SerializedName("arrivalAirportName") @Expose val arrivalAirportName: String?,

            @SerializedName("arrivalAirportCityName") @Expose val arrivalAirportCityName: String?,

            @SerializedName("departureAirportLatitude") @Expose val departureAirportLatitude: Double,

            @SerializedName("departureAirportLongitude") @Expose val departureAirportLongitude: Double,

            @SerializedName("arrivalAirportLatitude") @Expose val arrivalAirportLatitude: Double,

            @SerializedName("arrivalAirportLongitude") @Expose val arrivalAirportLongitude: Double
    ) {
        // Replaces the generated toString, labelling the output PelnoLorResponse and
        // listing every field in constructor order.
        override fun toString(): String =
            "PelnoLorResponse(marketingAirlineCode=$marketingAirlineCode, " +
                "marketingAirlineName=$marketingAirlineName, flightNumber=$flightNumber, " +
                "departureAirportCode=$departureAirportCode, arrivalAirportCode=$arrivalAirportCode, " +
                "scheduledDepartureDateTime=$scheduledDepartureDateTime, " +
                "scheduledArrivalDateTime=$scheduledArrivalDateTime, departureAirportName=$departureAirportName, " +
                "departureAirportCityName=$departureAirportCityName, arrivalAirportName=$arrivalAirportName, " +
                "arrivalAirportCityName=$arrivalAirportCityName, departureAirportLatitude=$departureAirportLatitude, " +
                "departureAirportLongitude=$departureAirportLongitude, arrivalAirportLatitude=$arrivalAirportLatitude, " +
                "arrivalAirportLongitude=$arrivalAirportLongitude)"
    }

}
