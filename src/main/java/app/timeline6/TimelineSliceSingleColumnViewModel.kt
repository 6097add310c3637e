package app.timeline6

import app.timeline4.TimelineAnalyticsModel

/**
 * Uses the default fullSpan of false, so this slice is never actionable.
 */
data class TimelineSliceSingleColumnViewModel(
    override val presentationId: String,
    val analyticsModel: TimelineAnalyticsModel,
    val columnSliceType: TimelineItemType,
    val content: CharSequence
) : ColumnSliceBase() {

    override val timelineItemId: String
        get() = presentationId + TimelineItemType2.SingleColumn + columnSliceType

    override val sliceType: TimelineItemType2 get() = TimelineItemType2.SingleColumn
}
