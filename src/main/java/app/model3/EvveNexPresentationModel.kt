/*
 * Carries a city name, a deeplink and a list of labeled, colored text topics.
 */
package app.model3

data class EvveNexPresentationModel(
    val cityName: String,
    val tripCardTopics: List<TripCardTopic>,
    val deeplink: String
) {
    data class TripCardTopic(val label: String, val text: String, val color: Int)
}
