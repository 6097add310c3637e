/*
 * Models a timeline banner slice: a list of banner items, each with an image, a title, an optional
 * subtitle and type, and an optional link of one of three kinds.
 */
package app.timeline6

import app.timeline4.TimelineAnalyticsModel

class BannerViewModel(
    override val presentationId: String,
    val analyticsModel: TimelineAnalyticsModel,
    val banners: List<BannerItem>
) : TimelineSlice() {
    /**
     * Appends the enum name, so presentationId "p1" gives "p1Banner".
     */
    override val timelineItemId: String get() = presentationId + TimelineSliceType.Banner
    override val sliceType get() = TimelineSliceType.Banner

    data class BannerItem(
        val imageUrl: String,
        val title: String,
        val subtitle: String?,
        val bannerType: String?,
        val link: BannerLink?
    ) {
        sealed class BannerLink {
            data class PackageNameLink(val packageName: String) : BannerLink()
            data class DeepLinkLink(val deepLink: String) : BannerLink()
            data class WebsiteUrlLink(val url: String) : BannerLink()
        }
    }
}
