/*
 * Models a banner suggestion that Gson fills from JSON, with each SerializedName tying a property
 * to its key. The outer object holds an id and a Data wrapper. Data holds the banner list, and
 * each Banner carries text, an image URL, a Link and offline records.
 */
package app.suggestions

import com.google.gson.annotations.SerializedName

data class BannerSuggestion(
    @SerializedName("data")
    val `data`: Data? = null,
    @SerializedName("id")
    val id: String? = null
): Suggestion {
    /**
     * The kind is fixed to Banners rather than read from JSON, so the payload's own type strings
     * never change it.
     */
    override val type: Suggestion.Type
        get() = Suggestion.Type.Banners

    data class Data(
        @SerializedName("banners")
        val banners: List<Banner>? = null
    ) {
        /**
         * offlineData is the only property here without a default and it is non-nullable, so
         * Kotlin gives Banner no no-arg constructor; its list elements may still be null.
         */
        data class Banner(
            @SerializedName("imageUrl")
            val imageUrl: String? = null,
            @SerializedName("link")
            val link: Link? =null,
            @SerializedName("subtitle")
            val subtitle: String? = null,
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("type")
            val type: String? = null,
            @SerializedName("offlineData")
            val offlineData: List<OfflineData?>
        ) {
            data class Link(
                @SerializedName("appScheme")
                val appScheme: String? = null,
                @SerializedName("appStoreId")
                val appStoreId: String? = null,
                @SerializedName("deepLink")
                val deepLink: String? = null,
                @SerializedName("packageName")
                val packageName: String? = null,
                @SerializedName("websiteUrl")
                val websiteUrl: String? = null
            )
            data class OfflineData(
                @SerializedName("type")
                val type: String? = null,
                @SerializedName("templateId")
                val templateId: String? = null,
                @SerializedName("contentId")
                val contentId: String? = null,
                @SerializedName("locationId")
                val locationId: String? = null
            )
        }
    }
}
