/*
 * Maps one public transport trip to its timeline slices. First, each segment's vehicle type
 * becomes a TimelineEvent.UserAction value. That list drives the single-icon event used by the
 * from/to row and the tip, the transfers icon chain, and the chain's spoken description, which
 * maps each value back to a vehicle label. Actions and minovo go through the injected mappers, the
 * travel time gets a spoken duration, and after assembly the last column slice in the list is
 * flagged.
 */
package app.timeline5

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import app.icons.TimeFormatter
import app.icons.getDateIconType
import app.slices.buildTravelTimeItem
import app.timeline2.TimeBucket
import app.timeline3.PublicTransportPresentationModel
import app.timeline3.TimelineItem
import app.timeline4.TimelineAnalyticsModel
import app.timeline4.TimelineItemType
import app.timeline6.MinovoSlice
import app.timeline6.ColumnSliceBase
import app.timeline6.TimelineItemType as IconChainType
import app.timeline6.TimelineEvent
import app.timeline6.TimelineEvent.UserAction.*
import app.timeline6.TimelineSlice
import app.timeline6.TimelineSliceIconChainViewModel
import app.timeline6.TimelineSliceIconViewModel
import app.timeline6.TimelineSliceSpacingViewModel
import app.itemkeys.tripItemKey
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject
import org.joda.time.Duration

/**
 * Builds the slices for one public transport trip. These are optional minovo, travel time, a
 * from/to icon row, an optional transfers chain, an optional tip and a trailing spacer.
 */
class PublicTransportMapper @Inject constructor(private val context: Context) {

    /**
     * These mappers are field-injected, and each must be set before map is called, or the lateinit
     * access throws.
     */
    @Inject
    lateinit var actionableMapper: TimelineCardMapper

    @Inject
    lateinit var actionMapper: ActionItemMapper

    @Inject
    lateinit var zentaRelMapper: TimelineItemHelper

    /**
     * isUpcoming is copied into every analytics model. Together with the segment count, it also
     * decides whether the transfers chain appears.
     */
    fun map(
        presentationModel: PublicTransportPresentationModel,
        timeBuckets: Set<TimeBucket>,
        isUpcoming: Boolean
    ): List<TimelineSlice> {
        // This one uid ties every slice of the trip together, from the minovo slice to the
        // trailing spacer.
        val presentationId = TimelineItem.UidBuilder.buildUid(presentationModel)
        val tripItemId = presentationModel.tripItemKey
        // Yields one value per segment, in segment order. The when has no default branch, and each
        // vehicle type gets its own UserAction, so segments [BUS, TRAIN] give [DragStart,
        // ZoomOut]. Later code checks this list for exactly one element and for a size above one.
        val segmentModels: MutableList<TimelineEvent.UserAction> = presentationModel.segments.mapTo(mutableListOf()) { it ->
            when (it) {
                PublicTransportPresentationModel.VehicleType.UNKNOWN -> {
                    TimelineEvent.UserAction.Tap
                }
                PublicTransportPresentationModel.VehicleType.PLANE -> {
                    TimelineEvent.UserAction.Swipe
                }
                PublicTransportPresentationModel.VehicleType.HELICOPTER -> {
                    TimelineEvent.UserAction.LongPress
                }
                PublicTransportPresentationModel.VehicleType.CAR -> {
                    TimelineEvent.UserAction.Scroll
                }
                PublicTransportPresentationModel.VehicleType.BUS -> {
                    TimelineEvent.UserAction.DragStart
                }
                PublicTransportPresentationModel.VehicleType.TAXI -> {
                    TimelineEvent.UserAction.Pinch
                }
                PublicTransportPresentationModel.VehicleType.RIDESHARE -> {
                    TimelineEvent.UserAction.Rotate
                }
                PublicTransportPresentationModel.VehicleType.SHUTTLE -> {
                    TimelineEvent.UserAction.Pan
                }
                PublicTransportPresentationModel.VehicleType.TOWNCAR -> {
                    TimelineEvent.UserAction.ZoomIn
                }
                PublicTransportPresentationModel.VehicleType.TRAIN -> {
                    TimelineEvent.UserAction.ZoomOut
                }
                PublicTransportPresentationModel.VehicleType.TRAM -> {
                    TimelineEvent.UserAction.Fling
                }
                PublicTransportPresentationModel.VehicleType.CABLECAR -> {
                    TimelineEvent.UserAction.Hover
                }
                PublicTransportPresentationModel.VehicleType.SUBWAY -> {
                    TimelineEvent.UserAction.Focus
                }
                PublicTransportPresentationModel.VehicleType.FERRY -> {
                    TimelineEvent.UserAction.Flick
                }
                PublicTransportPresentationModel.VehicleType.FOOT -> {
                    TimelineEvent.UserAction.Press
                }
                PublicTransportPresentationModel.VehicleType.ANIMAL -> {
                    TimelineEvent.UserAction.Release
                }
                PublicTransportPresentationModel.VehicleType.BICYCLE -> {
                    TimelineEvent.UserAction.Cancel
                }
                PublicTransportPresentationModel.VehicleType.LYFT -> {
                    TimelineEvent.UserAction.Confirm
                }
                PublicTransportPresentationModel.VehicleType.UBER -> {
                    TimelineEvent.UserAction.Reset
                }
            }
        }
        // Minovo become card models. If the list is empty, the minovo slice is left out.
        val minovo = presentationModel.minovo.mapTo(mutableListOf()) {
            actionableMapper.toCardModel(it)
        }
        // Each action model goes through the action mapper in order. The result feeds only the
        // travel-time item.
        val actions = presentationModel.actions.mapTo(mutableListOf()) { actionMapper.map(it) }
        // May be null. The spoken text and the travel-time duration each handle the null case
        // separately below.
        val durationInMinutes = presentationModel.durationInMinutes
        val publicTransport = context.getString(R.string.PublicTransport)

        // The leading comma and trailing space let the three parts join cleanly. For 90 minutes
        // the text is the public transport label, a comma, the formatted 90-minute duration, a
        // space and the travel time label. A null duration puts the Unknown string in that place.
        val durationString = if (durationInMinutes != null) {
            // Converted to Long for Duration.standardMinutes. The same conversion is repeated for
            // the travel-time item's duration, which stays null when the minutes are null.
            val duration: Duration = Duration.standardMinutes(durationInMinutes.toLong())
            ", ${TimeFormatter.formatDuration(context, duration, false).accessibleNotation} "
        } else {
            ", ${context.getString(R.string.Unknown)} "
        }

        val travel = context.getString(R.string.TravelTime)
        val accessibleDescription = "$publicTransport$durationString$travel"
        // listOfNotNull sets both which slices appear and their order. It drops the minovo
        // slice when there are no minovo. It drops the transfers chain unless the trip is
        // upcoming and has more than one segment. It drops the tip when there is none. The icon
        // row and the tip show a vehicle event only when there is exactly one segment. With zero
        // or several segments they fall back to Tap, the same value UNKNOWN maps to. The
        // travel-time item gets a null tripItemId, while the icon row uses the trip item key.
        val slices = listOfNotNull(
            MinovoSlice(
                presentationId = presentationId,
                analyticsModel = TimelineAnalyticsModel(TimelineItemType.PublicTransportItem, isUpcoming),
                actionableCardViewModels = minovo,
                isExpanded = false
            ).takeIf { minovo.isNotEmpty() },
            buildTravelTimeItem(
                context = context,
                presentationId = presentationId,
                tripItemId = null,
                actions = actions,
                timelineItemType = TimelineItemType.PublicTransportItem,
                isUpcoming = isUpcoming,
                duration = if (durationInMinutes != null) Duration.standardMinutes(durationInMinutes.toLong()) else null,
                travelTime = context.getString(R.string.TravelTime),
                accessibleDescription = accessibleDescription
            ),
            TimelineSliceIconViewModel(
                presentationId = presentationId,
                analyticsModel = TimelineAnalyticsModel(
                    timelineItemType = TimelineItemType.PublicTransportItem,
                    isUpcoming = isUpcoming
                ),
                applicationId = tripItemId,
                itemType = segmentModels.singleOrNull() ?: TimelineEvent.UserAction.Tap,
                iconType = getDateIconType(presentationModel.endDate),
                firstRow = context.getString(R.string.TravelingFrom),
                secondRow = presentationModel.startName,
                thirdRow = TextUtils.concat(
                    context.getString(R.string.to),
                    " ",
                    SpannableString(presentationModel.endName).apply {
                        // Bolds the whole destination name, from index 0 to its length, so only
                        // the name is emphasised and the leading "to" word and space are not.
                        setSpan(StyleSpan(Typeface.BOLD), 0, length, 0)
                    }
                )
            ),
            TimelineSliceIconChainViewModel(
                presentationId = presentationId,
                analyticsModel = TimelineAnalyticsModel(
                    timelineItemType = TimelineItemType.PublicTransportItem,
                    isUpcoming = isUpcoming
                ),
                columnSliceType = IconChainType.Transfers,
                iconChain = segmentModels,
                accessibleContentDescription = segmentModels.mapTo(mutableListOf()) {
                    // Reverses the earlier vehicle mapping, so each icon in the chain is read out
                    // as its vehicle label, with Tap read as unknown and Press as walk. The fold
                    // starts from the Transfers label and appends each label after a comma, so
                    // [DragStart, ZoomOut] reads as the Transfers, bus and train strings separated
                    // by commas.
                    when (it) {
                        Tap -> context.getString(R.string.unknown)
                        Swipe -> context.getString(R.string.plane)
                        LongPress -> context.getString(R.string.helicopter)
                        Scroll -> context.getString(R.string.car)
                        DragStart -> context.getString(R.string.bus)
                        Pinch -> context.getString(R.string.taxi)
                        Rotate -> context.getString(R.string.rideshare)
                        Pan -> context.getString(R.string.shuttle)
                        ZoomIn -> context.getString(R.string.towncar)
                        ZoomOut -> context.getString(R.string.train)
                        Fling -> context.getString(R.string.tram)
                        Hover -> context.getString(R.string.cablecar)
                        Focus -> context.getString(R.string.subway)
                        Flick -> context.getString(R.string.ferry)
                        Press -> context.getString(R.string.walk)
                        Release -> context.getString(R.string.animal)
                        Cancel -> context.getString(R.string.bicycle)
                        Confirm -> context.getString(R.string.Lyft)
                        Reset -> context.getString(R.string.Uber)
                    }
                }.fold(
                    initial = "${context.getString(R.string.Transfers)}"
                ) { x, y ->
                    "$x, $y"
                }
            ).takeIf { isUpcoming && segmentModels.size > 1 },
            presentationModel.zentaRel?.let { zentaRel ->
                zentaRelMapper.createZentaRel(
                    presentationId = presentationId,
                    relatedTimelineItemType = segmentModels.singleOrNull() ?: TimelineEvent.UserAction.Tap,
                    analyticsType = TimelineItemType.PublicTransportItem,
                    isUpcoming = isUpcoming,
                    model = zentaRel
                )
            },
            TimelineSliceSpacingViewModel(presentationId = presentationId)
        )
        // Mark the last column slice of the list
        slices.filterIsInstance<ColumnSliceBase>().lastOrNull()?.flagged = true
        // The returned list always holds at least the icon row and the spacer, in the fixed order
        // of the listOfNotNull call. The flag set just before marks only whichever ColumnSliceBase
        // comes last.
        return slices
    }
}
