/*
 * Turns one hotel check-out presentation model into the ordered list of timeline slices drawn for
 * it. mapItems builds each candidate slice from the model and hands the card, action and zentaRel
 * parts to the injected mappers. It then drops the absent slices and flags the last column slice.
 * Every slice shares the uid built from the item as its id and carries a HotelCheckOutItem
 * analytics model with the caller's isUpcoming.
 */
package app.timeline5

import android.content.Context
import app.icons.TimeFormatter
import app.icons.getDateIconType
import app.itemkeys.tripItemKey
import app.timeline2.TimeBucket
import app.timeline3.TimelineItem
import app.timeline3.TimelineItemHotelCheckOutPresentationModel
import app.timeline4.TimelineAnalyticsModel
import app.timeline4.TimelineItemType
import app.timeline6.MinovoSlice
import app.timeline6.ColumnSliceBase
import app.timeline6.TimelineEvent
import app.timeline6.TimelineSlice
import app.timeline6.TimelineSliceIconViewModel
import app.timeline6.TimelineSliceSpacingViewModel
import app.timeline6.TimelineSliceTime
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject

/**
 * Context comes through the constructor for string lookups and time formatting. The three mappers
 * arrive later by field injection, so mapItems must only run once injection has finished, or
 * reading a lateinit throws.
 */
internal class CheckOutItemMapper @Inject constructor(val context: Context) {

    @Inject
    internal lateinit var zentaRelMapper: TimelineItemHelper

    @Inject
    internal lateinit var actionableMapper: TimelineCardMapper

    @Inject
    internal lateinit var actionsMapper: ActionItemMapper

    /**
     * Slice order is minovo, check-out time, icon, contextual tip, spacing. Missing optional
     * slices are dropped, not left as placeholders.
     */
    internal fun mapItems(
        item: TimelineItemHotelCheckOutPresentationModel,
        timeBuckets: Set<TimeBucket>,
        isUpcoming: Boolean
    ): List<TimelineSlice> {
        // The uid is the id of every slice, which ties them to one timeline item; the trip item
        // key goes only into the icon slice, as its applicationId.
        val title = TimelineItem.UidBuilder.buildUid(item)
        val itemKeyId = tripItemKey(item)
        return listOf(
            item.minovo.map { actionableMapper.toCardModel(it) }.let {
                // With no minovo, no MinovoSlice is emitted; an empty one is never
                // created.
                if (it.isEmpty()) {
                    null
                } else {
                    MinovoSlice(
                        title,
                        TimelineAnalyticsModel(
                            TimelineItemType.HotelCheckOutItem,
                            isUpcoming
                        ),
                        it,
                        false
                    )
                }
            },
            item.endDate.let { endDate ->
                val formattedEndTime = TimeFormatter.formatTime(context, endDate.toLocalDateTime())
                val timeZone = TimeFormatter.formatGmtOffset(endDate)
                // The time column shows the formatted end time with the result of formatGmtOffset
                // as its timeZone, and the Check_out string fills the duration spot, so no length
                // is computed.
                val timeNotation =
                    TimelineSliceTime.TimeNotation(formattedEndTime, timeZone = timeZone)
                val durationText = context.getString(R.string.Check_out)
                val duration = TimelineSliceTime.Duration2(durationTime = durationText)
                // Each item action is mapped on its own; an empty action list gives an empty list,
                // and the time slice is still built.
                val timeViewModel = item.actions.map { actionsMapper.map(it) }
                // The spoken description joins the Hotel, Check_out and at strings, the formatted
                // end time and the LocalTime string with single spaces, e.g. an end time formatted
                // as 11:00 sits between the at and LocalTime strings.
                TimelineSliceTime(
                    title,
                    TimelineAnalyticsModel(TimelineItemType.HotelCheckOutItem, isUpcoming),
                    timeNotation,
                    duration,
                    true,
                    timeViewModel,
                    accessibleContentDescription = context.getString(R.string.Hotel).plus(
                        " "
                    ).plus(context.getString(R.string.Check_out)).plus(
                        " "
                    ).plus(context.getString(R.string.at)).plus(
                        " "
                    ).plus(formattedEndTime).plus(
                        " "
                    ).plus(context.getString(R.string.LocalTime))
                )
            },
            TimelineSliceIconViewModel(
                title,
                TimelineAnalyticsModel(TimelineItemType.HotelCheckOutItem, isUpcoming),
                applicationId = itemKeyId,
                itemType = TimelineEvent.Retry,
                iconType = getDateIconType(item.endDate),
                subItemType = CheckStage.CheckOut,
                firstRow = context.getString(R.string.DepartingFrom),
                secondRow = item.name
            ),
            item.zentaRel?.let {
                // Only items with a zentaRel get this slice; a null zentaRel leaves a null entry
                // that filterNotNull removes.
                zentaRelMapper.createZentaRel(
                    title,
                    TimelineEvent.Retry,
                    TimelineItemType.HotelCheckOutItem,
                    isUpcoming,
                    it
                )
            },
            TimelineSliceSpacingViewModel(title)
        ).filterNotNull().apply {
            // Flag the last column slice in the list
            filterIsInstance<ColumnSliceBase>().lastOrNull()?.let {
                // The flag is set in place on the slice object, and apply returns the filtered
                // list itself; if no slice is a ColumnSliceBase, nothing is flagged.
                it.flagged = true
            }
        }
    }
}
