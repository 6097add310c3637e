package app.timeslices

import android.content.Context
import app.icons.TimeFormatter
import app.timeline4.TimelineAnalyticsModel
import app.timeline4.TimelineItemType
import app.timeline6.ActionViewModel
import app.timeline6.TimelineSliceTime
import com.ixsatix.mcdonalds.travel.R
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Time slice for an item with a start time and a duration: the start time in the item's own zone
 * with its GMT offset, and the formatted duration under the Duration label.
 */
fun createTimeSlice(
    context: Context,
    presentationId: String,
    startDate: DateTime,
    duration: Duration,
    actions: List<ActionViewModel>,
    itemType: TimelineItemType,
    isUpcoming: Boolean,
    accessibleContentDescription: String
): TimelineSliceTime = TimelineSliceTime(
    presentationId,
    TimelineAnalyticsModel(itemType, isUpcoming),
    TimelineSliceTime.TimeNotation(
        time = TimeFormatter.formatTime(context, startDate.toLocalDateTime()),
        timeZone = TimeFormatter.formatGmtOffset(startDate)
    ),
    TimelineSliceTime.Duration2(
        durationTime = TimeFormatter.formatDuration(context, duration, false).regularNotation,
        durationLabel = context.getString(R.string.Duration)
    ),
    hasCallToAction = true,
    actions = actions,
    accessibleContentDescription = accessibleContentDescription
)
