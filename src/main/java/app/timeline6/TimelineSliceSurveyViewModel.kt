/*
 * Wraps a survey view model as a timeline slice whose item id is simply its presentation id.
 */
package app.timeline6

import app.timeline4.TimelineAnalyticsModel

data class TimelineSliceSurvey(
    override val presentationId: String,
    val analyticsModel: TimelineAnalyticsModel,
    val survey: SurveyViewModel
) : TimelineSlice() {

    override val sliceType: TimelineSliceType
        get() = TimelineSliceType.Survey

    override val timelineItemId: String
        get() = presentationId
}
