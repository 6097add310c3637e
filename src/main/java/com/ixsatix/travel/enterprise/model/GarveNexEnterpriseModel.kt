/*
 * Holds titled, categorized summaries, each with an optional url, plus an optional overall url.
 */
package com.ixsatix.travel.enterprise.model

data class GarveNexEnterpriseModel(
        val summaries: List<Summary>,
        val url: String?
) {
    data class Summary(
            val title: String,
            val body: String,
            val url: String?,
            val category: String
    )
}
