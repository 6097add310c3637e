/*
 * Turns one meeting presentation model into the ordered list of timeline slices, each keyed by the
 * item's uid and tagged AppointmentItem for analytics. mapItems picks the time slice's shape by
 * whether the meeting is all-day and always adds an icon slice. It adds a date range card and an
 * address only under conditions on isUpcoming and the time buckets, then appends the zentaRel and
 * spacing slices. As in the hotel mappers, absent entries are dropped and the last column slice is
 * flagged.
 */
package app.timeline5

import android.content.Context
import android.text.format.DateFormat
import app.durations.durationInDays
import app.icons.getDateIconType
import app.itemkeys.tripItemKey
import app.timeline2.TimeBucket
import app.timeline3.TimelineItem
import app.timeline3.TimelineItemMeetingPresentationModel
import app.timeline4.TimelineAnalyticsModel
import app.timeline4.TimelineItemType
import app.timeline6.MinovoSlice
import app.timeline6.ColumnSliceBase
import app.timeline6.TimelineEvent
import app.timeline6.TimelineSlice
import app.timeline6.TimelineSliceIconViewModel
import app.timeline6.TimelineSliceSpacingViewModel
import app.timeline6.TimelineSliceTime
import app.timeslices.createTimeSlice
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject
import org.joda.time.Duration
import org.joda.time.format.DateTimeFormat

/**
 * The three lateinit mappers are filled by field injection after construction, so calling mapItems
 * before that throws on first access.
 */
internal class MeetingItemMapper @Inject constructor(val context: Context) {

    @Inject
    internal lateinit var zentaRelMapper: TimelineItemHelper

    @Inject
    internal lateinit var actionableMapper: TimelineCardMapper

    @Inject
    internal lateinit var actionMapper: ActionItemMapper

    internal fun mapItems(
        item: TimelineItemMeetingPresentationModel,
        timeBuckets: Set<TimeBucket>,
        isUpcoming: Boolean
    ): List<TimelineSlice> {
        val title = TimelineItem.UidBuilder.buildUid(item)
        val itemKeyId = tripItemKey(item)
        val startDate = item.startDate
        val endDate = item.endDate
        // isAllDay decides both the shape of the time slice and whether a date range card can
        // appear at all.
        val isAllDay = item.isAllDay
        val addressPresentationModel = item.address
        // Slice order is minovo, time, icon, date range, address, contextual tip, spacing.
        // Null entries are dropped.
        return listOf(
            item.minovo.map { actionableMapper.toCardModel(it) }.let {
                if (it.isEmpty()) {
                    null
                } else {
                    MinovoSlice(
                        title,
                        TimelineAnalyticsModel(
                            TimelineItemType.AppointmentItem,
                            isUpcoming
                        ),
                        it,
                        false
                    )
                }
            },
            if (isAllDay) {
                // All-day meetings show a day count instead of clock times. Exactly one day reads
                // as the AllDay string, while any other count, zero included, uses
                // EventDaysDuration. For example, 3 days formats EventDaysDuration with 3 and is
                // spoken as the Meeting string, " duration ", then that text.
                val durationInDays = durationInDays(Duration(startDate, endDate))
                if (durationInDays == 1) {
                    val allDayText = context.getString(R.string.AllDay)
                    val meetingText = context.getString(R.string.Meeting)
                    val allDayContentDescription =
                        meetingText.plus(" ").plus(context.getString(R.string.AllDay))
                    val timeNotation = TimelineSliceTime.TimeNotation(time = allDayText)
                    // This slice has a time notation but no duration part, and it carries the
                    // mapped item actions.
                    TimelineSliceTime(
                        title,
                        TimelineAnalyticsModel(TimelineItemType.AppointmentItem, isUpcoming),
                        timeNotation,
                        hasCallToAction = true,
                        actions = item.actions.map { action -> actionMapper.map(action) },
                        accessibleContentDescription = allDayContentDescription
                    )
                } else {
                    val text = context.getString(R.string.EventDaysDuration, durationInDays)
                    val timeNotation = TimelineSliceTime.TimeNotation(time = text)
                    TimelineSliceTime(
                        title,
                        TimelineAnalyticsModel(TimelineItemType.AppointmentItem, isUpcoming),
                        timeNotation,
                        hasCallToAction = true,
                        actions = item.actions.map { action -> actionMapper.map(action) },
                        accessibleContentDescription = context.getString(R.string.Meeting).plus(
                            " duration "
                        )
                            .plus(context.getString(R.string.EventDaysDuration, durationInDays))
                    )
                }
            } else {
                // Timed meetings use the shared time-slice builder with the start and the
                // start-to-end Duration. The spoken text puts the start time after the Meeting and
                // at strings and before the LocalTime string.
                createTimeSlice(
                    context,
                    title,
                    startDate,
                    Duration(startDate, endDate),
                    item.actions.map { actionMapper.map(it) },
                    TimelineItemType.AppointmentItem,
                    isUpcoming,
                    context.getString(R.string.Meeting).plus(
                        " "
                    ).plus(context.getString(R.string.at))
                        .plus(" ").plus(
                            DateFormat.is24HourFormat(context).let {
                                // The pattern follows the device's 24-hour setting. A start of
                                // 14:05 prints 14:05 with HH:mm, or 02:05 PM with hh:mm a in an
                                // English locale, and it is read from the start's own local
                                // fields.
                                if (it) "HH:mm" else "hh:mm a"
                            }.let {
                                DateTimeFormat.forPattern(it).print(startDate.toLocalDateTime())
                            }
                        ).plus(" ").plus(context.getString(R.string.LocalTime))
                )
            },
            TimelineSliceIconViewModel(
                title,
                TimelineAnalyticsModel(TimelineItemType.AppointmentItem, isUpcoming),
                applicationId = itemKeyId,
                itemType = TimelineEvent.Expand,
                iconType = getDateIconType(endDate),
                firstRow = context.getString(R.string.Meeting),
                secondRow = item.title
            ),
            if (!isAllDay) {
                // The date range card appears only for timed meetings that are upcoming; takeIf
                // turns it into null otherwise, and the all-day branch is null already.
                DateRangeCardFactory.createDateRangeCard(
                    context,
                    title,
                    startDate,
                    endDate,
                    TimelineItemType.AppointmentItem,
                    isUpcoming
                )
            } else {
                null
            }?.takeIf { isUpcoming },
            if (!timeBuckets.contains(TimeBucket.Within4Hours) && !timeBuckets.contains(TimeBucket.InProgress)) {
                null
            } else {
                // The address shows only within four hours or while in progress, and only for
                // upcoming meetings. The model also needs an address whose first line is
                // non-empty, since addressItem returns null otherwise.
                addressPresentationModel?.let { address ->
                    TimelineItemHelper.addressItem(
                        title,
                        address,
                        TimelineItemType.AppointmentItem,
                        isUpcoming
                    )
                }?.takeIf { isUpcoming }
            },
            item.zentaRel?.let {
                // The zentaRel slice uses Expand as its related event, matching the icon slice,
                // whereas the hotel mappers pass Retry.
                zentaRelMapper.createZentaRel(
                    title,
                    TimelineEvent.Expand,
                    TimelineItemType.AppointmentItem,
                    isUpcoming,
                    it
                )
            },
            TimelineSliceSpacingViewModel(title)
        ).filterNotNull().apply {
            // Flag the last column slice in the list
            filterIsInstance<ColumnSliceBase>().lastOrNull()?.let {
                // Only the last ColumnSliceBase left after filtering is flagged, so which slice
                // gets the flag depends on which optional slices were dropped.
                it.flagged = true
            }
        }
    }
}
