package app.timeline6

import app.timeline4.TimelineAnalyticsModel

/**
 * isExpanded is a var in a data class, so changing it changes equals and hashCode.
 */
data class TimelineSliceMinovoViewModel(
    override val presentationId: String,
    val analyticsModel: TimelineAnalyticsModel,
    val actionableCardViewModels: List<TimelineActionableCardViewModel>,
    var isExpanded: Boolean
) : TimelineSlice() {
    /**
     * The id is presentationId alone, with no slice type suffix.
     */
    override val timelineItemId: String
        get() = presentationId

    override val sliceType: TimelineSliceType
        get() = TimelineSliceType.Minovo
}

/**
 * The name most of the timeline mappers use for this slice.
 */
typealias MinovoSlice = TimelineSliceMinovoViewModel
