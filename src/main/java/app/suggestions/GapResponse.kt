/*
 * Models one gap entry from JSON, tied to timeline start and end ids, a day and an order, with its
 * suggestions typed as the Suggestion interface.
 */
package app.suggestions

import com.google.gson.annotations.SerializedName

data class GapResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("timelineStartId")
    val timelineStartId: String? = null,
    @SerializedName("timelineEndId")
    val timelineEndId: String? = null,
    @SerializedName("dayId")
    val dayId: Int? = null,
    @SerializedName("suggestions")
    val suggestions: List<Suggestion>? = null,
    @SerializedName("order")
    val order: Int? = null,
    @SerializedName("type")
    val type: String? = null
)
