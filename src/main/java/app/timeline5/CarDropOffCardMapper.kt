/*
 * Turns one car rental drop-off presentation model into the ordered list of slices that form its
 * timeline card. mapCarDropOff calls one private builder per slice and passes each the same
 * presentation id. Every builder except the spacing one also gets nonFirstItem, which goes into
 * its analytics model. Builders for optional rows return null and are dropped. After the list is
 * built, the last slice that is a ColumnSliceBase is flagged. The injected mappers are lateinit,
 * so reading one before injection has set it throws UninitializedPropertyAccessException.
 */
package app.timeline5

import android.content.Context
import app.icons.TimeFormatter
import app.icons.getDateIconType
import app.timeline2.TimeBucket
import app.timeline2.TimeBucket.InProgress
import app.timeline2.TimeBucket.Within4Hours
import app.timeline3.CarRentalDropOffPresentationModel
import app.timeline3.TimelineItem.UidBuilder
import app.timeline4.TimelineAnalyticsModel
import app.timeline4.TimelineItemType
import app.timeline6.MinovoSlice
import app.timeline6.TimelineEvent.Dismiss
import app.timeline5.TimelineCardMapper as ActionableMapper
import app.timeline5.TimelineItemHelper as ZentaRelMapper
import app.timeline5.TimelineItemHelper.Companion.dropOffItem
import app.timeline6.ColumnSliceBase
import app.timeline6.TimelineSlice
import app.timeline6.TimelineSliceIconViewModel
import app.timeline6.TimelineSliceSpacingViewModel
import app.timeline6.TimelineSliceTime
import app.itemkeys.tripItemKey
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject

/**
 * The Context resolves every label string and is passed to TimeFormatter, so formatted text
 * follows the device's resources and settings.
 */
class CarDropOffCardMapper @Inject constructor(private val context: Context) {

    @Inject
    lateinit var zentaRelMapper: ZentaRelMapper

    @Inject
    lateinit var actionableMapper: ActionableMapper

    @Inject
    lateinit var actionsMapper: ActionItemMapper

    fun mapCarDropOff(
        presentation: CarRentalDropOffPresentationModel,
        timeBuckets: Set<TimeBucket>,
        nonFirstItem: Boolean
    ): List<TimelineSlice> {

        // presentationId ties all slices of this card together, while the trip item key in uid is
        // used only by the header slice.
        val presentationId = UidBuilder.buildUid(presentation)
        val uid = presentation.tripItemKey()

        // listOfNotNull drops the optional slices (minovo, drop-off column, tip) and keeps
        // the order of the rest. The time, header and spacing slices are always present.
        return listOfNotNull(
            createMinovoSlice(presentationId, presentation, nonFirstItem),
            createCarRentalDropOffTimeSlices(presentationId, presentation, nonFirstItem),
            createHeaderCarRentalDropOffSlice(presentationId, presentation, uid, nonFirstItem),
            createSliceDropOffItem(presentationId, presentation, timeBuckets, nonFirstItem),
            createZentaRelSimpleViewModel(presentation, presentationId, nonFirstItem),
            TimelineSliceSpacingViewModel(presentationId)
        ).apply { filterIsInstance<ColumnSliceBase>().lastOrNull()?.flagged = true }
    }

    /**
     * Returns null when the presentation has no zentaRel, so listOfNotNull leaves the tip row out;
     * otherwise it delegates with Dismiss as the related event.
     */
    private fun createZentaRelSimpleViewModel(
        presentation: CarRentalDropOffPresentationModel,
        presentationId: String,
        nonFirstItem: Boolean
    ) = presentation.zentaRel?.let { tip ->

        zentaRelMapper.createZentaRel(
            presentationId = presentationId,
            relatedTimelineItemType = Dismiss,
            analyticsType = TimelineItemType.CarRentalDropoffItem,
            isUpcoming = nonFirstItem,
            model = tip
        )
    }

    private fun createSliceDropOffItem(
        presentationId: String,
        presentation: CarRentalDropOffPresentationModel,
        timeBuckets: Set<TimeBucket>,
        nonFirstItem: Boolean
    ): TimelineSlice? {
        // Two gates apply: the buckets must include Within4Hours or InProgress, and nonFirstItem
        // must be true. For example, buckets {Within4Hours} with nonFirstItem false give null, and
        // so does {Future} with nonFirstItem true.
        val dropOffColumnSlice =
            if (timeBuckets.contains(Within4Hours) || timeBuckets.contains(InProgress)) {
                dropOffItem(
                    presentationId,
                    presentation.dropOffAirportName,
                    presentation.dropOffAddress,
                    TimelineItemType.CarRentalDropoffItem,
                    nonFirstItem
                )
            } else {
                null
            }

        return if (nonFirstItem) dropOffColumnSlice else null
    }

    private fun createHeaderCarRentalDropOffSlice(
        presentationId: String,
        presentation: CarRentalDropOffPresentationModel,
        uid: String,
        nonFirstItem: Boolean
    ): TimelineSliceIconViewModel {

        // The header icon type is derived from the drop-off date alone, and the second row shows
        // the vendor name as given, which may be empty.
        val endDate = presentation.date
        val dropOffVendorName = presentation.dropOffVendorName
        val carRentalDropOffDate = getDateIconType(endDate)

        return TimelineSliceIconViewModel(
            presentationId,
            TimelineAnalyticsModel(
                TimelineItemType.CarRentalDropoffItem,
                nonFirstItem
            ),
            uid,
            Dismiss,
            carRentalDropOffDate,
            firstRow = context.getString(R.string.CarDropOffAt),
            secondRow = dropOffVendorName
        )
    }

    private fun createCarRentalDropOffTimeSlices(
        presentationId: String,
        presentation: CarRentalDropOffPresentationModel,
        nonFirstItem: Boolean
    ): TimelineSliceTime {

        val endDate = presentation.date
        val actions = presentation.actions

        // The wall-clock time is formatted from the local date-time, and formatGmtOffset supplies
        // the zone as separate text, so the two form one TimeNotation.
        val formattedTime = TimeFormatter.formatTime(context, endDate.toLocalDateTime())
        val gmtOffset = TimeFormatter.formatGmtOffset(endDate)

        val timeNotation = TimelineSliceTime.TimeNotation(
            time = formattedTime,
            timeZone = gmtOffset
        )
        // Actions map one to one in their original order; an empty action list gives an empty list
        // while hasCallToAction stays true.
        val actionItems = actions.map { actionsMapper.map(it) }

        // The screen-reader text joins the drop-off label, the formatted time and the local-time
        // label with single spaces and leaves out the GMT offset.
        val accessibility =
            "${context.getString(R.string.CarDropOffAt)} $formattedTime ${context.getString(R.string.LocalTime)}"

        return TimelineSliceTime(
            presentationId,
            TimelineAnalyticsModel(TimelineItemType.CarRentalDropoffItem, nonFirstItem),
            time = timeNotation,
            hasCallToAction = true,
            actions = actionItems,
            accessibleContentDescription = accessibility
        )
    }

    private fun createMinovoSlice(
        presentationId: String,
        presentation: CarRentalDropOffPresentationModel,
        nonFirstItem: Boolean
    ): MinovoSlice? {
        // Each minovo entry becomes one card model through actionableMapper, in order, and the
        // slice starts collapsed.
        val actionableCardModels = presentation.minovo.map {
            actionableMapper.toCardModel(it)
        }
        // Empty minovo give null, which listOfNotNull drops, so no empty minovo row
        // appears.
        return if (actionableCardModels.isNotEmpty()) {
            MinovoSlice(
                presentationId,
                TimelineAnalyticsModel(
                    TimelineItemType.CarRentalDropoffItem,
                    nonFirstItem
                ),
                actionableCardViewModels = actionableCardModels,
                isExpanded = false
            )
        } else
            null
    }
}
