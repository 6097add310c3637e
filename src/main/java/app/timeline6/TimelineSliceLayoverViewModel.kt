/*
 * Holds a layover slice made of a text and its accessibility description.
 */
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
     * The id is presentationId plus the Layover type, so it is unique only per presentationId.
     */
    override val timelineItemId: String get() = presentationId + TimelineSliceType.Layover
    override val sliceType: TimelineSliceType get() = TimelineSliceType.Layover
}
