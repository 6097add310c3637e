package app.minovo

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing list arrives as null rather than empty. Callers must
 * handle both.
 */
data class MinovoResponse(
    @field:c("minovo") val minovo: List<Actionable>?
) {
    /**
     * visibleFrom and visibleTo stay unparsed strings, and priority may be null, so sorting or
     * filtering needs a rule for null.
     */
    data class Actionable(
        @field:c("timelineItemId") val timelineItemId: String?,
        @field:c("actionButton") val actionButton: ActionButton?,
        @field:c("actionIndicationText") val actionIndicationText: String?,
        @field:c("analyticsTitle") val analyticsTitle: String?,
        @field:c("dayId") val dayId: Int?,
        @field:c("dayIndex") val dayIndex: Int?,
        @field:c("description") val description: String?,
        @field:c("id") val id: String?,
        @field:c("imageUrl") val imageUrl: String?,
        @field:c("priority") val priority: Int?,
        @field:c("summary") val summary: String?,
        @field:c("supplier") val supplier: Supplier?,
        @field:c("templateType") val templateType: String?,
        @field:c("tintHexColor") val tintHexColor: String?,
        @field:c("title") val title: String?,
        @field:c("tripItemId") val tripItemId: String?,
        @field:c("visibleFrom") val visibleFrom: String?,
        @field:c("visibleTo") val visibleTo: String?
    ) {
        /**
         * No target field is required, and all of them may be null at once.
         */
        data class ActionButton(
            @field:c("analyticsTitle") val analyticsTitle: String?,
            @field:c("appScheme") val appScheme: String?,
            @field:c("appStoreId") val appStoreId: Int?,
            @field:c("deepLink") val deepLink: String?,
            @field:c("packageName") val packageName: String?,
            @field:c("title") val title: String?,
            @field:c("websiteUrl") val websiteUrl: String?
        )

        data class Supplier(
            @field:c("iconUrl") val iconUrl: String?,
            @field:c("title") val title: String?
        )
    }
}
