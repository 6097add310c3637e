/*
 * A timeline slice that shows one labelled button, whose action is chosen by ActionId.
 */
package app.timeline6

import app.timeline4.TimelineAnalyticsModel

class TimelineSliceSingleButtonViewModel(
    override val presentationId: String,
    val analyticsModel: TimelineAnalyticsModel,
    val actionId: ActionId,
    val label: String
) : TimelineSlice() {

    enum class ActionId {
        ShowMoreHistory
    }

    /**
     * Appending actionId keeps the ids of button slices that share a presentationId distinct.
     */
    override val timelineItemId: String
        get() = presentationId + TimelineSliceType.SingleButton + actionId

    override val sliceType: TimelineSliceType get() = TimelineSliceType.SingleButton
}
