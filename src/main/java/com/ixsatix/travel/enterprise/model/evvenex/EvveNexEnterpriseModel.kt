/*
 * Value holding a city name, a deeplink string and nested topic entries.
 */
package com.ixsatix.travel.enterprise.model.evvenex

data class EvveNexEnterpriseModel(
    val cityName: String,
    val tripCardTopics: List<TripCardTopic>,
    val deeplink: String
) {
    /**
     * One topic entry; its color is a bare Int.
     */
    data class TripCardTopic(
        val label: String,
        val text: String,
        val color: Int
    )
}
