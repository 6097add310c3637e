package app.suggestions

import dl.c

data class BannerSuggestion(
    @c("data")
    val `data`: Data? = null,
    @c("id")
    val id: String? = null
): Suggestion {
    /**
     * Always Banners, whatever the banners list holds.
     */
    override val type: Suggestion.Type
        get() = Suggestion.Type.Banners

    data class Data(
        @c("banners")
        val banners: List<Banner>? = null
    ) {
        /**
         * offlineData is the only property without a default, so every Banner must be built with a
         * list; the list cannot be null but its entries can. The string type here is separate from
         * Suggestion.Type.
         */
        data class Banner(
            @c("imageUrl")
            val imageUrl: String? = null,
            @c("link")
            val link: Link? =null,
            @c("subtitle")
            val subtitle: String? = null,
            @c("title")
            val title: String? = null,
            @c("type")
            val type: String? = null,
            @c("offlineData")
            val offlineData: List<OfflineData?>
        ) {
            data class Link(
                @c("appScheme")
                val appScheme: String? = null,
                @c("appStoreId")
                val appStoreId: String? = null,
                @c("deepLink")
                val deepLink: String? = null,
                @c("packageName")
                val packageName: String? = null,
                @c("websiteUrl")
                val websiteUrl: String? = null
            )
            data class OfflineData(
                @c("type")
                val type: String? = null,
                @c("templateId")
                val templateId: String? = null,
                @c("contentId")
                val contentId: String? = null,
                @c("locationId")
                val locationId: String? = null
            )
        }
    }
}
