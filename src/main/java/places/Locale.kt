package places

import dl.c

/**
 * All five fields are nullable, so readers must handle any locale part being absent.
 */
data class Locale(
    @c("city")
    val city: String?,
    @c("country")
    val country: String?,
    @c("country_iso2")
    val countryIso2: String?,
    @c(value = "state")
    val state: String?,
    @c(value = "state_iso2")
    val stateIso2: String?
)
