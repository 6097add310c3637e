/*
 * Models a social sharing suggestion from JSON. It holds start and end times and coordinates,
 * creator, level, category and a visibility window as strings, plus a nested Data payload. Its
 * kind is fixed to Social.
 */
package app.suggestions

import com.google.gson.annotations.SerializedName

data class SharingSuggestion(
    @SerializedName("id")
    val id: String? =null,
    @SerializedName("dateTimeStart")
    val dateTimeStart: String? =null,
    @SerializedName("dateTimeEnd")
    val dateTimeEnd: String? =null,
    @SerializedName("startLatitude")
    val startLatitude: Double? = null,
    @SerializedName("startLongitude")
    val startLongitude: Double? = null,
    @SerializedName("endLatitude")
    val endLatitude: Double? = null,
    @SerializedName("endLongitude")
    val endLongitude: Double? = null,
    @SerializedName("data")
    val `data`: Data? = null,
    @SerializedName("createdBy")
    val createdBy: String? = null,
    @SerializedName("isDisabledByUser")
    val isDisabledByUser: Boolean? = null,
    @SerializedName("level")
    val level: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("visibleFromUTC")
    val visibleFromUTC: String? = null,
    @SerializedName("visibleToUTC")
    val visibleToUTC: String? = null
) : Suggestion {
    /**
     * The kind is computed on each access and is not a JSON field, so the payload cannot change
     * it.
     */
    override val type: Suggestion.Type
        get() = Suggestion.Type.Social
    /**
     * Unlike the outer class, these JSON keys start with capitals, so the SerializedName values
     * differ from the camelCase property names.
     */
    data class Data(
        @SerializedName("ItemSource")
        val itemSource: String? = null,
        @SerializedName("ShareType")
        val shareType: String? = null,
        @SerializedName("LobbyUrl")
        val lobbyUrl: String? = null,
        @SerializedName("NumberOfPeopleInGroup")
        val numberOfPeopleInGroup: Int? = null
    )
}
