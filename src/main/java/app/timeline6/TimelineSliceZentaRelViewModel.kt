/*
 * Models a ZentaRel slice that shows text tied to a related timeline event. It carries an
 * analytics title and an optional action naming a package, a deep link or a website URL.
 */
package app.timeline6

import app.timeline4.TimelineAnalyticsModel

data class ZentaRelViewModel(
    override val presentationId: String,
    val analyticsModel: TimelineAnalyticsModel,
    val analyticsTitle: String,
    val relatedTimelineItemType: TimelineEvent,
    val text: String,
    val action: ZentaRelAction?
) : ColumnSliceBase() {
    /**
     * This follows the same id scheme as other slices: presentationId combined with ZentaRel.
     */
    override val timelineItemId: String get() = presentationId + TimelineSliceType.ZentaRel
    override val sliceType: TimelineSliceType get() = TimelineSliceType.ZentaRel

    /**
     * Because this is sealed, a when over these three cases can be exhaustive without an else
     * branch.
     */
    sealed class ZentaRelAction {
        data class PackageNameAction(val packageName: String) : ZentaRelAction()
        data class DeepLinkAction(val deepLink: String) : ZentaRelAction()
        data class WebsiteUrlAction(val url: String) : ZentaRelAction()
    }
}
