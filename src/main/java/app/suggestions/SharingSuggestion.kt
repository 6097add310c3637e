package app.suggestions

import dl.c

/**
 * Times stay unparsed strings; coordinates and isDisabledByUser default to null, not 0 or false.
 */
data class SharingSuggestion(
    @c("id")
    val id: String? =null,
    @c("dateTimeStart")
    val dateTimeStart: String? =null,
    @c("dateTimeEnd")
    val dateTimeEnd: String? =null,
    @c("startLatitude")
    val startLatitude: Double? = null,
    @c("startLongitude")
    val startLongitude: Double? = null,
    @c("endLatitude")
    val endLatitude: Double? = null,
    @c("endLongitude")
    val endLongitude: Double? = null,
    @c("data")
    val `data`: Data? = null,
    @c("createdBy")
    val createdBy: String? = null,
    @c("isDisabledByUser")
    val isDisabledByUser: Boolean? = null,
    @c("level")
    val level: String? = null,
    @c("category")
    val category: String? = null,
    @c("visibleFromUTC")
    val visibleFromUTC: String? = null,
    @c("visibleToUTC")
    val visibleToUTC: String? = null
) : Suggestion {
    override val type: Suggestion.Type
        get() = Suggestion.Type.Social
    data class Data(
        @c("ItemSource")
        val itemSource: String? = null,
        @c("ShareType")
        val shareType: String? = null,
        @c("LobbyUrl")
        val lobbyUrl: String? = null,
        @c("NumberOfPeopleInGroup")
        val numberOfPeopleInGroup: Int? = null
    )
}
