package app.timeline6

import app.timeline4.TimelineAnalyticsModel

data class ZentaRelViewModel(
    override val presentationId: PresentationId,
    val analyticsModel: TimelineAnalyticsModel,
    val analyticsTitle: String,
    val relatedTimelineItemType: TimelineEventType,
    val text: String,
    val action: ZentaRelAction?
) : TimelineSliceColumn() {
    /**
     * This follows the same id scheme as other slices: presentationId combined with ZentaRel.
     */
    override val uniqueId: String get() = presentationId + TimelineItemType2.ZentaRel
    override val sliceType: TimelineItemType2 get() = TimelineItemType2.ZentaRel

    /**
     * These are the same three target kinds as BannerLink but a separate type. A null action means
     * the tip has no target.
     */
    sealed class ZentaRelAction {
        data class PackageName(val packageName: String) : ZentaRelAction()
        data class DeepLink(val deepLink: String) : ZentaRelAction()
        data class WebsiteUrl(val websiteUrl: String) : ZentaRelAction()
    }
}
