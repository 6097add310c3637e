/*
 * Turns one hotel-stay presentation model into timeline slices, all keyed by the item's uid. These
 * are a time slice counting the nights left, an icon slice dated one second before the next day
 * starts, an optional zentaRel slice and a spacing slice. No minovo slice is built, so no card
 * mapper is injected. Null entries are dropped and the last column slice is flagged.
 */
package app.timeline5

import android.content.Context
import app.icons.getDateIconType
import app.itemkeys.tripItemKey
import app.timeline2.TimeBucket
import app.timeline3.TimelineItem
import app.timeline3.TimelineItemHotelStayPresentationModel
import app.timeline4.TimelineAnalyticsModel
import app.timeline4.TimelineItemType
import app.timeline6.ColumnSliceBase
import app.timeline6.TimelineEvent
import app.timeline6.TimelineSlice
import app.timeline6.TimelineSliceIconViewModel
import app.timeline6.TimelineSliceSpacingViewModel
import app.timeline6.TimelineSliceTime
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject

/**
 * Both mappers are lateinit field injections and are read only inside mapItems.
 */
internal class StayItemMapper @Inject constructor(val context: Context) {

    @Inject
    internal lateinit var zentaRelMapper: TimelineItemHelper

    @Inject
    internal lateinit var actionsMapper: ActionItemMapper

    internal fun mapItems(
        item: TimelineItemHotelStayPresentationModel,
        timeBuckets: Set<TimeBucket>,
        isUpcoming: Boolean
    ): List<TimelineSlice> {
        val title = TimelineItem.UidBuilder.buildUid(item)
        val itemKeyId = tripItemKey(item)
        return listOf(
            item.nightsRemaining.let {
                val allDayText = context.getString(R.string.AllDay)
                // Only a count of exactly 1 takes the singular nights string; 0 and every other
                // count take the plural, e.g. 3 gives "3 " followed by the plural string.
                val staggeredDuration = if (it == 1) {
                    it.toString().plus(" ")
                        .plus(context.getString(R.string.TimelineItemDurationInNightsSingle))
                } else {
                    it.toString().plus(" ")
                        .plus(context.getString(R.string.TimelineItemDurationInNightsPlural))
                }
                val durationLabel = context.getString(R.string.Remaining)
                // The time column shows the AllDay string rather than a clock time, while the
                // nights count and the Remaining label form the duration part.
                val timeNotation = TimelineSliceTime.TimeNotation(allDayText)
                val duration = TimelineSliceTime.Duration2(
                    durationTime = staggeredDuration,
                    durationLabel = durationLabel
                )
                val timelineItemTimeActionsViewModel = item.actions.map { action ->
                    actionsMapper.map(
                        action
                    )
                }

                // The spoken text for 3 nights is the Hotel string, a space, the Stay string, ",
                // ", "3 " plus the plural nights string, a space, then the Remaining string.
                TimelineSliceTime(
                    title,
                    TimelineAnalyticsModel(TimelineItemType.HotelStayItem, isUpcoming),
                    timeNotation,
                    duration,
                    true,
                    timelineItemTimeActionsViewModel,
                    accessibleContentDescription = context.getString(R.string.Hotel).plus(
                        " "
                    ).plus(context.getString(R.string.Stay))
                        .plus(
                            ", "
                        ).plus(staggeredDuration)
                        .plus(
                            " "
                        ).plus(durationLabel)
                )
            },
            TimelineSliceIconViewModel(
                title,
                TimelineAnalyticsModel(TimelineItemType.HotelStayItem, isUpcoming),
                applicationId = itemKeyId,
                itemType = TimelineEvent.Retry,
                subItemType = CheckStage.Stay,
                iconType = getDateIconType(item.currentDate.toDateTimeAtStartOfDay().plusDays(1)
                    .withTimeAtStartOfDay().minusSeconds(1)),
                firstRow = context.getString(R.string.StayingAt),
                secondRow = item.name
            ),
            item.zentaRel?.let {
                // Created only when the stay has a zentaRel, and tagged with Retry like the icon
                // slice.
                zentaRelMapper.createZentaRel(
                    title,
                    TimelineEvent.Retry,
                    TimelineItemType.HotelStayItem,
                    isUpcoming,
                    it
                )
            },
            TimelineSliceSpacingViewModel(title)
        ).filterNotNull().apply {
            // Flag the last column slice in the list
            filterIsInstance<ColumnSliceBase>().lastOrNull()?.let {
                // The flagged slice is the last ColumnSliceBase remaining after the nulls are
                // removed.
                it.flagged = true
            }
        }
    }
}
