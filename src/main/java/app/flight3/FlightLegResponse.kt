/*
 * Gson model for one flight leg. It holds the departure and arrival airport names, codes, cities
 * and coordinates, the flight and operating flight numbers, and the marketing and operating
 * airlines. It also holds an Int duration and the scheduled times, which are kept as unparsed
 * strings.
 */
package app.flight3

import com.google.gson.annotations.SerializedName

data class FlightLegResponse(
        @SerializedName("arrivalAirportCityName")
        var arrivalAirportCityName: String? = null,
        @SerializedName("arrivalAirportCode")
        var arrivalAirportCode: String? = null,
        @SerializedName("arrivalAirportLatitude")
        var arrivalAirportLatitude: Double? = null,
        @SerializedName("arrivalAirportLongitude")
        var arrivalAirportLongitude: Double? = null,
        @SerializedName("arrivalAirportName")
        var arrivalAirportName: String? = null,
        @SerializedName("departureAirportCityName")
        var departureAirportCityName: String? = null,
        @SerializedName("departureAirportCode")
        var departureAirportCode: String? = null,
        @SerializedName("departureAirportLatitude")
        var departureAirportLatitude: Double? = null,
        @SerializedName("departureAirportLongitude")
        var departureAirportLongitude: Double? = null,
        @SerializedName("departureAirportName")
        var departureAirportName: String? = null,
        @SerializedName("flightDuration")
        var flightDuration: Int? = null,
        @SerializedName("flightNumber")
        var flightNumber: String? = null,
        @SerializedName("marketingAirlineCode")
        var marketingAirlineCode: String? = null,
        @SerializedName("marketingAirlineName")
        var marketingAirlineName: String? = null,
        @SerializedName("operatingAirlineCode")
        var operatingAirlineCode: String? = null,
        @SerializedName("operatingAirlineName")
        var operatingAirlineName: String? = null,
        @SerializedName("operatingFlightNumber")
        var operatingFlightNumber: String? = null,
        @SerializedName("scheduledArrivalDateTime")
        var scheduledArrivalDateTime: String? = null,
        @SerializedName("scheduledDepartureDateTime")
        var scheduledDepartureDateTime: String? = null
)
