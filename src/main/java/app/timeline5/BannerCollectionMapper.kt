package app.timeline5

import app.timeline2.TimeBucket
import app.timeline3.BannerCollectionSuggestionPresentationModel
import app.timeline3.TimelineItem
import app.timeline4.TimelineAnalyticsModel
import app.timeline4.TimelineItemType
import app.timeline6.BannerViewModel
import app.timeline6.TimelineSlice
import javax.inject.Inject

/**
 * Builds the banner carousel slice of a banner collection suggestion.
 */
class BannerCollectionMapper @Inject constructor() {

    /**
     * One BannerViewModel holding every banner in order; the time buckets do not change it.
     */
    fun buildSearchRequests(
        presentationModel: BannerCollectionSuggestionPresentationModel,
        timeBuckets: Set<TimeBucket>,
        isUpcoming: Boolean
    ): List<TimelineSlice> = listOf(
        BannerViewModel(
            TimelineItem.UidBuilder.buildUid(presentationModel),
            TimelineAnalyticsModel(TimelineItemType.BannerItem, isUpcoming),
            presentationModel.banners.map {
                BannerViewModel.BannerItem(it.imageUrl, it.title, it.subtitle, it.bannerType, mapLink(it.link))
            }
        )
    )

    /**
     * Picks the first non-empty target in priority order, as TimelineItemHelper does for tips:
     * deep link, then package name, then website URL; null when there is none.
     */
    private fun mapLink(link: BannerCollectionSuggestionPresentationModel.Banner.Link?): BannerViewModel.BannerItem.BannerLink? {
        val deepLink = link?.deepLink
        val packageName = link?.packageName
        val websiteUrl = link?.websiteUrl
        return if (!deepLink.isNullOrEmpty()) {
            BannerViewModel.BannerItem.BannerLink.DeepLinkLink(deepLink)
        } else if (!packageName.isNullOrEmpty()) {
            BannerViewModel.BannerItem.BannerLink.PackageNameLink(packageName)
        } else if (!websiteUrl.isNullOrEmpty()) {
            BannerViewModel.BannerItem.BannerLink.WebsiteUrlLink(websiteUrl)
        } else {
            null
        }
    }
}
