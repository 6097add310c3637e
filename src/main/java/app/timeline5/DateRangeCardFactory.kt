/*
 * Builds a two-column date-and-time timeline slice from a start and an end instant. Each column
 * shows the month and day as its label and, below it, the local time followed by a GMT offset
 * label. The accessibility description spells out both ends from resource strings. The object
 * holds no state, so the Context passed in only serves formatting and string lookup.
 */
package app.timeline5

import android.content.Context
import android.text.TextUtils
import app.icons.TimeFormatter
import app.timeline4.TimelineAnalyticsModel
import app.timeline4.TimelineItemType
import app.timeline6.TimelineItemType as ColumnSliceType
import app.timeline6.TimelineSliceDualColumnViewModel
import app.timeline5.TimelineItemHelper.Companion.gmtOffsetLabel
import com.ixsatix.mcdonalds.travel.R
import org.joda.time.DateTime

object DateRangeCardFactory {

    /**
     * Start goes in the left column and end in the right. The two instants are not compared, so an
     * end before the start is laid out as given.
     */
    fun createDateRangeCard(context: Context,
                            presentationId: String,
                            startDate: DateTime,
                            endDate: DateTime,
                            timelineItemType: TimelineItemType,
                            isDevelopmentItem: Boolean): TimelineSliceDualColumnViewModel {
        val formattedStartDate = TimeFormatter.formatMonthDay(startDate, context)
        val formattedEndDate = TimeFormatter.formatMonthDay(endDate, context)

        val formattedStartDateTime = TimeFormatter.formatTime(context, startDate.toLocalDateTime())
        // TextUtils.concat keeps any spans from the offset label, which is why the result stays a
        // CharSequence instead of being built as a String.
        val formattedStartTimeLabel = TextUtils.concat(formattedStartDateTime, " ", gmtOffsetLabel(context, startDate))

        val formattedEndDateTime = TimeFormatter.formatTime(context, endDate.toLocalDateTime())
        val formattedEndTimeLabel = TextUtils.concat(formattedEndDateTime, " ", gmtOffsetLabel(context, endDate))

        // The description below reuses the plain time, not the offset label, and follows each time
        // with the LocalTime string instead.
        return TimelineSliceDualColumnViewModel(
                presentationId = presentationId,
                analyticsModel = TimelineAnalyticsModel(timelineItemType, isDevelopmentItem),
                columnSliceType = ColumnSliceType.DateTime,
                bottomRow =
                TimelineSliceDualColumnViewModel.BottomRow(
                        leftLabel = formattedStartDate,
                        rightLabel = formattedEndDate,
                        leftContentFirstLine = formattedStartTimeLabel,
                        rightContentFirstLine = formattedEndTimeLabel
                ),
                accessibleContentDescription = StringBuilder("")
                        .append(context.getString(R.string.start_date))
                        .append(" ")
                        .append(formattedStartDate)
                        .append(" ")
                        .append(formattedStartDateTime)
                        .append(" ")
                        .append(context.getString(R.string.LocalTime))
                        .append(", ")
                        .append(context.getString(R.string.end_date))
                        .append(" ")
                        .append(formattedEndDate)
                        .append(" ")
                        .append(formattedEndDateTime)
                        .append(" ")
                        .append(context.getString(R.string.LocalTime))
                        .toString())
    }
}
