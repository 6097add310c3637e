package app.timeline6

import app.timeline4.TimelineAnalyticsModel

/**
 * State of a layover Step, showing a text.
 */
data class TimelineSliceLayoverViewModel(
    override val presentationId: String,
    val analyticsModel: TimelineAnalyticsModel,
    val text: CharSequence,
    val accessibleContentDescription: String
) : TimelineSlice() {

    /**
     * The id holds no content, so changing the layover text keeps the same id.
     */
    override fun getTimelineItemId() = presentationId + TimelineItemType2.Layover
    override fun getSliceType() = TimelineItemType2.Layover
}
