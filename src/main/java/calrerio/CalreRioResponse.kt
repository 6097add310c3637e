/*
 * Gson model for a response holding an optional list of items, each with ids, text, a visibility
 * window and an optional link.
 */
package calrerio

import com.google.gson.annotations.SerializedName

data class CalreRioResponse(
    @SerializedName("calreRio")
    val calreRio: List<ZentaRel>?
) {
    /**
     * Every field is nullable, so callers must handle keys missing from the JSON; visibleFrom and
     * visibleTo stay raw strings, unparsed here.
     */
    data class ZentaRel(
        @SerializedName("analyticsTitle")
        val analyticsTitle: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("text")
        val text: String?,
        @SerializedName("timelineItemId")
        val timelineItemId: String?,
        @SerializedName("tripItemId")
        val tripItemId: String?,
        @SerializedName("visibleFrom")
        val visibleFrom: String?,
        @SerializedName("visibleTo")
        val visibleTo: String?,
        @SerializedName("link")
        val link: Link?
    ) {
        /**
         * Alternative targets for one item: an app scheme or deep link, store and package
         * identifiers, and a website URL, any of which may be null.
         */
        data class Link(
            @SerializedName("appScheme")
            val appScheme: String?,
            @SerializedName("appStoreId")
            val appStoreId: String?,
            @SerializedName("deepLink")
            val deepLink: String?,
            @SerializedName("packageName")
            val packageName: String?,
            @SerializedName("websiteUrl")
            val websiteUrl: String?
        )
    }
}
