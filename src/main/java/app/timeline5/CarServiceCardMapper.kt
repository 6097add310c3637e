/*
 * Maps a car service presentation model to its timeline slices. These are an optional minovo row,
 * a time slice made by the shared buildServiceItem helper, a header, optional pick-up and drop-off
 * location columns, an optional tip and a spacer, in that order. Both location columns need
 * Within8Hours or InProgress in the buckets and a true nonFirstItem. Every slice uses the
 * CarServicePickupItem analytics type, and the header and tip use Collapse as their related event.
 * The list is returned as built, with no slice flagged afterwards.
 */
package app.timeline5

import android.content.Context
import android.text.format.DateFormat
import app.icons.getDateIconType
import app.timeslices.createTimeSlice as buildServiceItem
import app.timeline2.TimeBucket
import app.timeline2.TimeBucket.InProgress
import app.timeline2.TimeBucket.Within8Hours
import app.timeline3.TimelineItemCarServicePresentationModel
import app.timeline3.TimelineItem.UidBuilder
import app.timeline4.TimelineAnalyticsModel
import app.timeline4.TimelineItemType
import app.timeline6.MinovoSlice
import app.timeline6.TimelineEvent
import app.timeline5.TimelineCardMapper as ActionableMapper
import app.timeline5.TimelineItemHelper as ZentaRelMapper
import app.timeline5.TimelineItemHelper.Companion.dropOffItem
import app.timeline5.TimelineItemHelper.Companion.pickUpItem
import app.timeline6.TimelineSlice
import app.timeline6.TimelineSliceIconViewModel
import app.timeline6.TimelineSliceSpacingViewModel
import app.itemkeys.tripItemKey
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject
import org.joda.time.format.DateTimeFormat

class CarServiceCardMapper @Inject constructor(private val context: Context) {

    @Inject
    lateinit var zentaRelMapper: ZentaRelMapper

    @Inject
    lateinit var actionableMapper: ActionableMapper

    @Inject
    lateinit var actionMapper: ActionItemMapper

    fun mapCarService(
        presentation: TimelineItemCarServicePresentationModel,
        buckets: Set<TimeBucket>,
        nonFirstItem: Boolean
    ): List<TimelineSlice> {

        val presentationId = UidBuilder.buildUid(presentation)
        // uid, the trip item key, feeds only the header slice; presentationId is shared by all
        // slices.
        val uid = presentation.tripItemKey()

        // The last argument to buildServiceItem is the screen-reader text. It is built inline from
        // the service label, the "at" label, the start time and the local-time label. The start
        // time uses "HH:mm" when the device is set to 24-hour time and "hh:mm a" otherwise, so
        // 14:05 reads "14:05" or "02:05" with a locale marker for PM. The actions are mapped
        // before the call.
        return listOfNotNull(
            createMinovoSlice(presentationId, presentation, nonFirstItem),
            buildServiceItem(
                context,
                presentationId,
                presentation.startDate,
                presentation.duration,
                presentation.actions.map { actionMapper.map(it) },
                TimelineItemType.CarServicePickupItem,
                nonFirstItem,
                context.getString(R.string.CarService) + " " + context.getString(R.string.at) + " " + DateTimeFormat.forPattern(
                    if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a"
                ).print(presentation.startDate.toLocalDateTime()) + " " + context.getString(R.string.LocalTime)
            ),
            createCarServiceSlice(presentationId, presentation, uid, nonFirstItem),
            createSlicePickUpServiceItem(presentationId, presentation, buckets, nonFirstItem),
            createSliceDropOffServiceItem(presentationId, presentation, buckets, nonFirstItem),
            createZentaRelSimpleViewModel(presentationId, presentation, nonFirstItem),
            TimelineSliceSpacingViewModel(presentationId)
        )
    }

    private fun createCarServiceSlice(
        presentationId: String,
        presentation: TimelineItemCarServicePresentationModel,
        uid: String,
        nonFirstItem: Boolean
    ): TimelineSliceIconViewModel {

        // The icon type comes from endDate plus 30 minutes, while the time slice uses startDate,
        // so the two may reflect different moments.
        return TimelineSliceIconViewModel(
            presentationId,
            TimelineAnalyticsModel(
                TimelineItemType.CarServicePickupItem,
                nonFirstItem
            ),
            uid,
            TimelineEvent.Collapse,
            getDateIconType(presentation.endDate.plusMinutes(30)),
            firstRow = context.getString(R.string.CarServiceBy),
            secondRow = presentation.carrierName
        )
    }

    private fun createSlicePickUpServiceItem(
        presentationId: String,
        presentation: TimelineItemCarServicePresentationModel,
        timeBuckets: Set<TimeBucket>,
        nonFirstItem: Boolean
    ): TimelineSlice? {

        // The gate is wider than the rental cards' (Within8Hours instead of Within4Hours), and
        // nonFirstItem must also be true. For example, buckets {Within8Hours} with nonFirstItem
        // false give null.
        val pickUpServiceItem =
            if (timeBuckets.contains(Within8Hours) || timeBuckets.contains(InProgress)) {
                pickUpItem(
                    presentationId,
                    presentation.pickUpAirportName,
                    presentation.pickUpAddress,
                    TimelineItemType.CarServicePickupItem,
                    nonFirstItem
                )
            } else {
                null
            }

        return if (nonFirstItem) pickUpServiceItem else null
    }

    private fun createSliceDropOffServiceItem(
        presentationId: String,
        presentation: TimelineItemCarServicePresentationModel,
        timeBuckets: Set<TimeBucket>,
        nonFirstItem: Boolean
    ): TimelineSlice? {

        // This uses the same gate as the pick-up column, so the two columns appear or disappear
        // together whenever both addresses are given. The drop-off column also uses the
        // CarServicePickupItem analytics type.
        val dropOffServiceItem =
            if (timeBuckets.contains(Within8Hours) || timeBuckets.contains(InProgress)) {
                dropOffItem(
                    presentationId,
                    presentation.dropOffAirportName,
                    presentation.dropOffAddress,
                    TimelineItemType.CarServicePickupItem,
                    nonFirstItem
                )
            } else {
                null
            }

        return if (nonFirstItem) dropOffServiceItem else null
    }

    /**
     * Returns null when zentaRel is absent; otherwise the tip uses Collapse, matching the header's
     * event.
     */
    private fun createZentaRelSimpleViewModel(
        presentationId: String,
        presentation: TimelineItemCarServicePresentationModel,
        nonFirstItem: Boolean
    ) = presentation.zentaRel?.let { tip ->

        zentaRelMapper.createZentaRel(
            presentationId = presentationId,
            relatedTimelineItemType = TimelineEvent.Collapse,
            analyticsType = TimelineItemType.CarServicePickupItem,
            isUpcoming = nonFirstItem,
            model = tip
        )
    }

    private fun createMinovoSlice(
        presentationId: String,
        presentation: TimelineItemCarServicePresentationModel,
        nonFirstItem: Boolean
    ): MinovoSlice? {

        // Each minovo entry becomes one card model in order; an empty list gives null and no row.
        val actionableCardModels = presentation.minovo.map {
            actionableMapper.toCardModel(it)
        }

        // Empty minovo give null, which listOfNotNull drops.
        return if (actionableCardModels.isNotEmpty()) {
            MinovoSlice(
                presentationId,
                TimelineAnalyticsModel(
                    TimelineItemType.CarServicePickupItem,
                    nonFirstItem
                ),
                actionableCardViewModels = actionableCardModels,
                isExpanded = false
            )
        } else
            null
    }
}
