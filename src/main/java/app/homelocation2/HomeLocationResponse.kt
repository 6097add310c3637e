package app.homelocation2

import dl.c

/**
 * Every field is mutable and defaults to null, so the no-argument constructor works and each value
 * needs a null check before use.
 */
data class HomeLocationResponse(
        @c("home")
        var home: Home? = null,
        @c("homeSuggestions")
        var homeSuggestions: List<HomeSuggestion>? = null,
        @c("isProvidedByTraveller")
        var isProvidedByTraveller: Boolean? = null
) {

    data class Home(
            @c("cityName")
            var cityName: String? = null,
            @c("countryCode")
            var countryCode: String? = null,
            @c("geoLocation")
            var geoLocation: GeoLocation? = null
    ) {

        data class GeoLocation(
                @c("latitude")
                var latitude: Double? = null,
                @c("longitude")
                var longitude: Double? = null
        )
    }

    /**
     * Suggestions repeat the Home shape with their own GeoLocation type, so one cannot stand in
     * for a Home without copying its fields.
     */
    data class HomeSuggestion(
            @c("cityName")
            var cityName: String? = null,
            @c("countryCode")
            var countryCode: String? = null,
            @c("geoLocation")
            var geoLocation: GeoLocation? = null
    ) {

        data class GeoLocation(
                @c("latitude")
                var latitude: Double? = null,
                @c("longitude")
                var longitude: Double? = null
        )
    }
}
