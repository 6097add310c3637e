package app.slices

import android.content.Context
import app.icons.TimeFormatter
import app.timeline4.TimelineAnalyticsModel
import app.timeline4.TimelineItemType
import app.timeline6.ActionViewModel
import app.timeline6.TimelineSliceTime
import org.joda.time.Duration

/**
 * Time slice for a trip known only by its travel time: no start time, and the formatted duration
 * under the travelTime label. A null duration leaves the duration out. The slice carries no trip
 * item id, so tripItemId is not kept.
 */
@Suppress("UNUSED_PARAMETER")
fun buildTravelTimeItem(
    context: Context,
    presentationId: String,
    tripItemId: String?,
    actions: List<ActionViewModel>,
    timelineItemType: TimelineItemType,
    isUpcoming: Boolean,
    duration: Duration?,
    travelTime: String,
    accessibleDescription: String
): TimelineSliceTime = TimelineSliceTime(
    presentationId,
    TimelineAnalyticsModel(timelineItemType, isUpcoming),
    time = null,
    duration = duration?.let {
        TimelineSliceTime.Duration2(
            durationTime = TimeFormatter.formatDuration(context, it, false).regularNotation,
            durationLabel = travelTime
        )
    },
    hasCallToAction = true,
    actions = actions,
    accessibleContentDescription = accessibleDescription
)
