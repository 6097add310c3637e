/*
 * Describes a JSON payload for Gson: a top-level list of Actionable entries, each optionally
 * holding one ActionButton and one Supplier. Gson reads the keys in @field:SerializedName from the
 * backing fields, so properties may be renamed but those strings must match the JSON.
 */
package app.minovo

import com.google.gson.annotations.SerializedName

data class MinovoResponse(
    @field:SerializedName("minovo") val minovo: List<Actionable>?
) {
    /**
     * Every property is nullable because Gson can build these objects without running Kotlin's
     * constructor null checks, and a key absent from the JSON leaves its property null.
     * visibleFrom, visibleTo and tintHexColor stay raw strings that are parsed nowhere here.
     * dayId, dayIndex and priority are Int, so a fractional or out-of-range number makes Gson fail
     * the parse.
     */
    data class Actionable(
        @field:SerializedName("timelineItemId") val timelineItemId: String?,
        @field:SerializedName("actionButton") val actionButton: ActionButton?,
        @field:SerializedName("actionIndicationText") val actionIndicationText: String?,
        @field:SerializedName("analyticsTitle") val analyticsTitle: String?,
        @field:SerializedName("dayId") val dayId: Int?,
        @field:SerializedName("dayIndex") val dayIndex: Int?,
        @field:SerializedName("description") val description: String?,
        @field:SerializedName("id") val id: String?,
        @field:SerializedName("imageUrl") val imageUrl: String?,
        @field:SerializedName("priority") val priority: Int?,
        @field:SerializedName("summary") val summary: String?,
        @field:SerializedName("supplier") val supplier: Supplier?,
        @field:SerializedName("templateType") val templateType: String?,
        @field:SerializedName("tintHexColor") val tintHexColor: String?,
        @field:SerializedName("title") val title: String?,
        @field:SerializedName("tripItemId") val tripItemId: String?,
        @field:SerializedName("visibleFrom") val visibleFrom: String?,
        @field:SerializedName("visibleTo") val visibleTo: String?
    ) {
        /**
         * The link targets stay unchecked strings plus one Int, and nothing here chooses among
         * them.
         */
        data class ActionButton(
            @field:SerializedName("analyticsTitle") val analyticsTitle: String?,
            @field:SerializedName("appScheme") val appScheme: String?,
            @field:SerializedName("appStoreId") val appStoreId: Int?,
            @field:SerializedName("deepLink") val deepLink: String?,
            @field:SerializedName("packageName") val packageName: String?,
            @field:SerializedName("title") val title: String?,
            @field:SerializedName("websiteUrl") val websiteUrl: String?
        )

        data class Supplier(
            @field:SerializedName("iconUrl") val iconUrl: String?,
            @field:SerializedName("title") val title: String?
        )
    }
}
