/*
 * Request whose five nullable values, a city name, a country id, a departure country id, a
 * departure city name and an airport IATA code, are mapped by Gson to the JSON keys held in the
 * companion constants. The values are private, so outside code reaches them only through Gson,
 * equals, hashCode and toString, each of which covers the same five fields.
 */
package city.details

import com.google.gson.annotations.SerializedName

class EvveNexRequest(
    @SerializedName(LabelCityName) private val cityName: String?,
    @SerializedName(LabelCountryId) private val countryId: String?,
    @SerializedName(LabelDepartureCountryId) private val departureCountryId: String?,
    @SerializedName(LabelDepartureCityName) private val departureCityName: String?,

    @SerializedName(LabelAirportIataCode) private val airportIataCode: String?
) {
    /**
     * The keys must be const vals to serve as annotation arguments; each matches its property
     * name, so renaming a property leaves the JSON key unchanged.
     */
    companion object {
        private const val LabelCityName = "cityName"
        private const val LabelCountryId = "countryId"
        private const val LabelDepartureCountryId = "departureCountryId"
        private const val LabelDepartureCityName = "departureCityName"

        private const val LabelAirportIataCode = "airportIataCode"
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is EvveNexRequest -> false

        cityName != other.cityName -> false
        countryId != other.countryId -> false
        departureCountryId != other.departureCountryId -> false
        departureCityName != other.departureCityName -> false
        airportIataCode != other.airportIataCode -> false

        else -> true
    }

    override fun hashCode(): Int {
        // A null field adds 0, so a request with only cityName "A" (hash 65) hashes to 65 * 31^4 =
        // 60028865.
        var result = cityName?.hashCode() ?: 0
        result = 31 * result + (countryId?.hashCode() ?: 0)

        result = 31 * result + (departureCountryId?.hashCode() ?: 0)
        result = 31 * result + (departureCityName?.hashCode() ?: 0)

        result = 31 * result + (airportIataCode?.hashCode() ?: 0)
        return result
    }

    override fun toString() = buildString {
        append("EvveNexRequest(")

        append("cityName=")
        append(cityName)
        append(", countryId=")
        append(countryId)

        append(", departureCountryId=")
        append(departureCountryId)
        append(", departureCityName=")
        append(departureCityName)

        append(", airportIataCode=")
        append(airportIataCode)

        append(')')
    }
}
