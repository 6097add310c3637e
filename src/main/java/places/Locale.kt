/*
 * Gson maps a place's locale from snake_case JSON keys such as country_iso2 onto nullable fields,
 * so an absent key reads as null.
 */
package places

import com.google.gson.annotations.SerializedName

data class Locale(
    @SerializedName("city")
    val city: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("country_iso2")
    val countryIso2: String?,
    @SerializedName(value = "state")
    val state: String?,
    @SerializedName(value = "state_iso2")
    val stateIso2: String?
)
