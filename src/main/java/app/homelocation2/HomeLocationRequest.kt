/*
 * Request body for a home location, holding an optional city name, country code and coordinate
 * pair, each written by Gson under its own key.
 */
package app.homelocation2

import com.google.gson.annotations.SerializedName

data class HomeLocationRequest(
    @SerializedName("cityName")
    private val cityName: String?,
    @SerializedName("countryCode")
    private val countryCode: String?,
    @SerializedName("geoLocation")
    private val geoLocation: GeoLocation?
) {

    /**
     * Nested coordinate pair; Gson's default settings leave null values out of the JSON.
     */
    data class GeoLocation(
        @SerializedName("latitude")
        private val latitude: Double?,
        @SerializedName("longitude")
        private val longitude: Double?
    )
}
