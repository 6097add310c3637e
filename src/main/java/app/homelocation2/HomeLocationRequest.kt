package app.homelocation2

import dl.c

/**
 * Every field may be null, so a city, country or coordinate can be left out.
 */
data class HomeLocationRequest(
    @c("cityName")
    private val cityName: String?,
    @c("countryCode")
    private val countryCode: String?,
    @c("geoLocation")
    private val geoLocation: GeoLocation?
) {

    data class GeoLocation(
        @c("latitude")
        private val latitude: Double?,
        @c("longitude")
        private val longitude: Double?
    )
}
