/*
 * Groups a country, an optional link and a list of titled, categorised summaries that each carry
 * an optional link.
 */
package app.lornelix

import app.model4.Country2

data class GarveNexApplicationModel(
    val country: Country2,
    val url: String?,
    val summaries: List<Summary>
) {

    data class Summary(
        val title: String,
        val body: String,
        val url: String?,
        val category: String
    )

}
