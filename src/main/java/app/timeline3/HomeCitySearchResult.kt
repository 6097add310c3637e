/*
 * Holds one home-city search hit: the query that found it, city, optional country, country code
 * and coordinate.
 */
package app.timeline3

import app.presentation.CoordinatePresentationModel

data class HomeCitySearchResult(
    val searchQuery: String?,
    val city: String,
    val country: String?,
    val countryCode: String,
    val coordinate: CoordinatePresentationModel
) {
    /**
     * Logs show this value under a label that differs from the class name.
     */
    override fun toString(): String =
        "HomeCitySearchResponsePresentationModel(searchQuery=$searchQuery, city=$city, country=$country, countryCode=$countryCode, coordinate=$coordinate)"
}
