/*
 * A single-column timeline slice with text content. It takes ColumnSliceBase's default fullSpan of
 * false, so isActionable is false.
 */
package app.timeline6

import app.timeline4.TimelineAnalyticsModel

data class TimelineSliceSingleColumnViewModel(
    override val presentationId: String,
    val analyticsModel: TimelineAnalyticsModel,
    val columnSliceType: TimelineItemType,
    val content: CharSequence
) : ColumnSliceBase() {

    /**
     * Including columnSliceType keeps ids distinct for items that share a presentationId.
     */
    override val timelineItemId: String
        get() = presentationId + TimelineSliceType.SingleColumn + columnSliceType

    override val sliceType: TimelineSliceType get() = TimelineSliceType.SingleColumn
}
