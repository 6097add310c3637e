/*
 * Response model that Gson fills from the home-location reply: the current home, a list of
 * suggested homes, and a flag for whether the traveller supplied the home. Every field is a
 * nullable var that defaults to null, so a missing JSON key leaves the field null rather than
 * failing.
 */
package app.homelocation2

import com.google.gson.annotations.SerializedName

data class HomeLocationResponse(
        @SerializedName("home")
        var home: Home? = null,
        @SerializedName("homeSuggestions")
        var homeSuggestions: List<HomeSuggestion>? = null,
        @SerializedName("isProvidedByTraveller")
        var isProvidedByTraveller: Boolean? = null
) {

    data class Home(
            @SerializedName("cityName")
            var cityName: String? = null,
            @SerializedName("countryCode")
            var countryCode: String? = null,
            @SerializedName("geoLocation")
            var geoLocation: GeoLocation? = null
    ) {

        data class GeoLocation(
                @SerializedName("latitude")
                var latitude: Double? = null,
                @SerializedName("longitude")
                var longitude: Double? = null
        )
    }

    /**
     * Has the same shape as Home but is a separate type with its own GeoLocation, so a suggestion
     * and a home cannot be passed in place of each other.
     */
    data class HomeSuggestion(
            @SerializedName("cityName")
            var cityName: String? = null,
            @SerializedName("countryCode")
            var countryCode: String? = null,
            @SerializedName("geoLocation")
            var geoLocation: GeoLocation? = null
    ) {

        data class GeoLocation(
                @SerializedName("latitude")
                var latitude: Double? = null,
                @SerializedName("longitude")
                var longitude: Double? = null
        )
    }
}
