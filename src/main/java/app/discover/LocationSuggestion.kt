/*
 * A closed set of location suggestions, each with a distance in meters; office and hotel ones also
 * carry a name.
 */
package app.discover

sealed class LocationSuggestion {
    data class CurrentLocation(val distanceInMeters: Int) : LocationSuggestion()
    data class OfficeLocation(val name: String, val distanceInMeters: Int) : LocationSuggestion()
    data class HotelLocation(val name: String, val distanceInMeters: Int) : LocationSuggestion()
}
