/*
 * Assembles the ordered list of slices that make up one timeline item. buildItems first derives a
 * TimelineItemType from the event, then fills six fixed slots: minovo cards, time, icon, address,
 * ZentaRel and spacing. The injected card mapper and helper build two of these slots, and
 * top-level functions build others. Slots that do not apply stay null and are dropped, so a slot's
 * index sets its display order. Both injected mappers are lateinit fields, so buildItems must run
 * only after injection. Before returning, the last column slice in the list is marked.
 */
package app.timeline5

import android.content.Context
import app.icons.getDateIconType
import app.presentation.AddressPresentationModel
import app.timeslices.createTimeSlice
import app.timeline2.TimeBucket
import app.timeline3.TimelineItemActionablePresentationModel
import app.timeline3.TimelineItemZentaRelPresentationModel
import app.timeline4.TimelineAnalyticsModel
import app.timeline4.TimelineItemType
import app.timeline6.ActionViewModel
import app.timeline6.MinovoSlice
import app.timeline6.ColumnSliceBase
import app.timeline6.TimelineEvent
import app.timeline6.TimelineSlice
import app.timeline6.TimelineSliceIconViewModel
import app.timeline6.TimelineSliceSpacingViewModel
import org.joda.time.DateTime
import org.joda.time.Duration
import javax.inject.Inject

class TimelineItemsMapper @Inject constructor() {

    @Inject
    lateinit var actionableMapper: TimelineCardMapper

    @Inject
    lateinit var zentaRelMapper: TimelineItemHelper

    @Suppress("LongParameterList")
    fun buildItems(
        context: Context,
        presentationId: String,
        applicationId: String,
        minovo: List<TimelineItemActionablePresentationModel>,
        actionItems: List<ActionViewModel>,
        startDate: DateTime,
        duration: Duration,
        presentationModelType: TimelineEvent,
        timelineItemType: TimelineItemType,
        displayName: String?,
        name: String,
        linkedPlace: AddressPresentationModel?,
        calreRio: TimelineItemZentaRelPresentationModel?,
        timeBuckets: Set<TimeBucket>,
        alwaysExpanded: Boolean,
        accessibleContentDescription: String
    ): List<TimelineSlice> {
        // Only PlaceEvent and Show have their own item type; Retry or Dismiss, for example, fall
        // to UnknownTimelineItem. This derived itemType feeds the analytics, time and address
        // slices, while the icon slice gets the raw event.
        val itemType = when (presentationModelType) {
            is TimelineEvent.PlaceEvent -> TimelineItemType.PlaceItem(presentationModelType.placeType)
            TimelineEvent.Show -> TimelineItemType.OfficeItem
            else -> TimelineItemType.UnknownTimelineItem
        }

        // Six slots, one per kind of slice; the index fixes where a slice sits in the result.
        val items = arrayOfNulls<TimelineSlice>(6)

        val cards = minovo.map(actionableMapper::toCardModel)
        // Without any minovo, no minovo slice is added.
        items[0] = if (cards.isNotEmpty()) {
            val analytics = TimelineAnalyticsModel(itemType, alwaysExpanded)
            MinovoSlice(presentationId, analytics, cards, false)
        } else {
            null
        }

        // The time slice is always built, and it receives the action items.
        items[1] = createTimeSlice(
            context,
            presentationId,
            startDate,
            duration,
            actionItems,
            itemType,
            alwaysExpanded,
            accessibleContentDescription
        )

        // The icon slice is always present, and its icon type is derived from startDate.
        items[2] = TimelineSliceIconViewModel(
            presentationId = presentationId,
            analyticsModel = TimelineAnalyticsModel(itemType, alwaysExpanded),
            applicationId = applicationId,
            itemType = presentationModelType,
            iconType = getDateIconType(startDate),
            firstRow = displayName,
            secondRow = name
        )

        // For example, a set holding only InProgress gives true, while an empty set or one with
        // neither bucket leaves the address slot empty.
        val hasAddressSlice = timeBuckets.contains(TimeBucket.Within4Hours)
            || timeBuckets.contains(TimeBucket.InProgress)
        items[3] = if (hasAddressSlice) {
            // Even in a matching bucket, the address appears only when alwaysExpanded is true and
            // addressItem returns a slice. addressItem is called on TimelineItemHelper itself, not
            // on the injected instance.
            TimelineItemHelper.addressItem(presentationId, linkedPlace, itemType, alwaysExpanded)
                ?.takeIf { alwaysExpanded }
        } else {
            null
        }

        // This slot is skipped when calreRio is null. It passes the timelineItemType argument, not
        // the itemType derived above.
        items[4] = calreRio?.let {
            zentaRelMapper.createZentaRel(
                presentationId,
                presentationModelType,
                timelineItemType,
                alwaysExpanded,
                calreRio
            )
        }

        // The spacing slice is always present and always comes last.
        items[5] = TimelineSliceSpacingViewModel(presentationId)

        // The last column slice is flagged before the non-null slices are returned
        return items.filterNotNull()
            .filterIsInstance<ColumnSliceBase>()
            .lastOrNull()
            ?.apply {
                // Setting the flag changes the slice object itself, so the change shows in the
                // list rebuilt by the following let, which discards the result of apply. With no
                // ColumnSliceBase among the slices, nothing is flagged and the list is still
                // returned.
                flagged = true
            }
            .let { items.filterNotNull() }
    }
}
