package app.suggestions

import com.google.gson.annotations.SerializedName

/**
 * The backend's suggestion to book a hotel for a night of a trip that has none, in the shape of
 * the other suggestions: the night runs from dateTimeStart to dateTimeEnd, at the end position,
 * in the place that data names. Read by PriteTroMapper.mapAddHotel.
 */
data class AddHotelSuggestion(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("dateTimeStart")
    val dateTimeStart: String? = null,
    @SerializedName("dateTimeEnd")
    val dateTimeEnd: String? = null,
    @SerializedName("endLatitude")
    val endLatitude: Double? = null,
    @SerializedName("endLongitude")
    val endLongitude: Double? = null,
    @SerializedName("data")
    val data: Data? = null
) : Suggestion {
    override val type: Suggestion.Type
        get() = Suggestion.Type.AddHotel

    data class Data(
        @SerializedName("PlaceName")
        val placeName: String? = null
    )
}
