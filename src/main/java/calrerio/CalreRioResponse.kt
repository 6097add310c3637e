package calrerio

import dl.c

/**
 * Every field is nullable, including the list itself, so callers must handle any key being absent.
 */
data class CalreRioResponse(
    @c("calreRio")
    val calreRio: List<ZentaRel>?
) {
    data class ZentaRel(
        @c("analyticsTitle")
        val analyticsTitle: String?,
        @c("id")
        val id: String?,
        @c("text")
        val text: String?,
        @c("timelineItemId")
        val timelineItemId: String?,
        @c("tripItemId")
        val tripItemId: String?,
        @c("visibleFrom")
        val visibleFrom: String?,
        @c("visibleTo")
        val visibleTo: String?,
        @c("link")
        val link: Link?
    ) {
        /**
         * Each target in a link is nullable on its own, so any combination of them may be present.
         */
        data class Link(
            @c("appScheme")
            val appScheme: String?,
            @c("appStoreId")
            val appStoreId: String?,
            @c("deepLink")
            val deepLink: String?,
            @c("packageName")
            val packageName: String?,
            @c("websiteUrl")
            val websiteUrl: String?
        )
    }
}
