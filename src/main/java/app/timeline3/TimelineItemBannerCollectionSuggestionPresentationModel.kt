/*
 * Timeline item of BannerType that holds a list of banners for one day; each banner can point to a
 * deep link, a package name or a website.
 */
package app.timeline3

data class BannerCollectionSuggestionPresentationModel(
        override val tripItemId: String,
        override val dayId: Int,
        val banners: List<Banner>) : TimelineItem
{
    // Only imageUrl and title are required, and every other field may be null.
    data class Banner(
            val imageUrl: String,
            val title: String,
            val subtitle: String?,
            val bannerType: String?,
            val link: Link?)
    {
        /**
         * All three targets are nullable, so a link can carry any subset of them, or none.
         */
        data class Link(
                val deepLink: String?,
                val packageName: String?,
                val websiteUrl: String?)
    }

    override val type: TimelineItemType
        get() = TimelineItemType.BannerType
}
