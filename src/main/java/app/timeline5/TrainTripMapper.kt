/*
 * Turns one train presentation model into the ordered list of timeline slices that make up its
 * card. mapTrainCards builds each candidate slice in display order, drops those that come out
 * null, and then flags the last slice that is a ColumnSliceBase. The injected mappers handle the
 * minovo actionables, the action items and the optional zentaRel slice. The Context supplies
 * strings, the 12/24-hour setting and the text styling. Several slices depend on isDevelopmentItem
 * and on the time buckets the item falls into.
 */
package app.timeline5

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextUtils
import android.text.format.DateFormat
import android.text.style.StyleSpan
import app.icons.getDateIconType
import app.timeline2.TimeBucket
import app.timeline3.TrainPresentationModel
import app.timeline3.TimelineItem
import app.timeline4.TimelineAnalyticsModel
import app.timeline4.TimelineItemType
import app.timeline6.MinovoSlice
import app.timeline6.ColumnSliceBase
import app.timeline6.TimelineItemType as ColumnSliceType
import app.timeline6.TimelineEvent
import app.timeline6.TimelineSlice
import app.timeline6.TimelineSliceDualColumnViewModel
import app.timeline6.TimelineSliceIconViewModel
import app.timeline6.TimelineSliceSingleColumnViewModel
import app.timeline6.TimelineSliceSpacingViewModel
import app.timeslices.createTimeSlice
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject
import org.joda.time.format.DateTimeFormat
import pagetransform.ViewUtils
import app.itemkeys.tripItemKey

/**
 * Built with an injected Context, while the other collaborators arrive by field injection.
 * Instances must therefore come from the injector or have those fields set by hand.
 */
class TrainTripMapper @Inject constructor(private val context: Context) {

    /**
     * Field-injected. All three mappers must be set before mapTrainCards runs, or reading them
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var actionableMapper: TimelineCardMapper

    @Inject
    lateinit var actionMapper: ActionItemMapper

    /**
     * zentaRelMapper builds the optional zentaRel slice, which is left out when the model's
     * zentaRel is null.
     */
    @Inject
    lateinit var zentaRelMapper: TimelineItemHelper

    /**
     * The returned list always holds at least the icon and spacing slices. The time buckets only
     * decide whether the seat and class row may appear.
     */
    internal fun mapTrainCards(presentationModel: TrainPresentationModel, timeBuckets: Set<TimeBucket>, isDevelopmentItem: Boolean): List<TimelineSlice> {
        // Every slice built below carries this one id, while the trip item key is used only as the
        // icon slice's applicationId.
        val presentationId = TimelineItem.UidBuilder.buildUid(presentationModel)
        val tripItemKey = tripItemKey(presentationModel)
        // End is start plus duration. It is used only to pick the icon type, from the arrival side
        // of the trip.
        val endDate = presentationModel.startDate.plus(presentationModel.duration)
        // The order here is the display order. Null entries, such as an empty minovo group or
        // a hidden seat row, are dropped.
        return listOfNotNull(
                presentationModel.minovo.map { actionable -> actionableMapper.toCardModel(actionable) }
                        .let {
                            // No minovo means no minovo slice at all.
                            if (it.isEmpty()) null
                            else MinovoSlice(
                                    presentationId = presentationId,
                                    analyticsModel = TimelineAnalyticsModel(TimelineItemType.TrainItem, isDevelopmentItem),
                                    actionableCardViewModels = it,
                                    isExpanded = false
                            )
                        },
                presentationModel.actions.map { actionMapper.map(it) }
                        .let { actions ->
                            createTimeSlice(context, presentationId, presentationModel.startDate, presentationModel.duration, actions, TimelineItemType.TrainItem, isDevelopmentItem,
                                    StringBuilder("")
                                            .append(context.getString(R.string.Train))
                                            .append(" ")
                                            .append(context.getString(R.string.at))
                                            .append(" ")
                                            .append(if (DateFormat.is24HourFormat(context)) {
                                                // The spoken start time follows the device's
                                                // 12/24-hour setting: a 14:05 start reads "14:05"
                                                // here.
                                                DateTimeFormat.forPattern("HH:mm")
                                            } else {
                                                // With the 12-hour pattern the same 14:05 start
                                                // prints as "02:05 PM", with the marker text
                                                // depending on the locale.
                                                DateTimeFormat.forPattern("hh:mm a")
                                            }.print(presentationModel.startDate.toLocalDateTime()))
                                            .append(" ")
                                            .append(context.getString(R.string.LocalTime))
                                            .toString()
                            )
                        },
                TimelineSliceIconViewModel(
                        presentationId = presentationId,
                        analyticsModel = TimelineAnalyticsModel(TimelineItemType.TrainItem, isDevelopmentItem),
                        applicationId = tripItemKey,
                        itemType = TimelineEvent.Hide,
                        iconType = getDateIconType(endDate),
                        firstRow = TextUtils.concat(
                                context.getString(R.string.train),
                                SpannableString(
                                        presentationModel.number
                                                .takeUnless { it.isNullOrEmpty() }
                                                ?.let { " $it " }
                                                ?: " "
                                ).also {
                                    // The bold span covers the padded number, spaces included.
                                    // Number "123" becomes " 123 " in bold between the train and
                                    // to strings, and a null or empty number leaves a single bold
                                    // space.
                                    it.setSpan(
                                            StyleSpan(Typeface.BOLD),
                                            0,
                                            it.length,
                                            0)
                                },
                                context.getString(R.string.to)),
                        secondRow = presentationModel.arrivalStationName
                ),
                (presentationModel.reference.takeUnless { it.isNullOrEmpty() } ?: presentationModel.confirmationNumber)
                        .takeUnless { it.isNullOrEmpty() }
                        ?.let {
                            // Shown only for development items. The reference is used when
                            // non-empty, otherwise the confirmation number; when both are null or
                            // empty, no slice is made.
                            TimelineSliceSingleColumnViewModel(
                                    presentationId,
                                    TimelineAnalyticsModel(TimelineItemType.TrainItem, isDevelopmentItem),
                                    ColumnSliceType.Confirmation,
                                    it)
                        }
                        .takeIf { isDevelopmentItem },
                presentationModel.takeIf {
                    (TimeBucket.Within24Hours in timeBuckets || TimeBucket.InProgress in timeBuckets) &&
                            (!it.seatNumber.isNullOrEmpty() || !it.classOfService.isNullOrEmpty())
                }
                        ?.let { model: TrainPresentationModel ->
                            val seatText = model.seatNumber
                            // A class of service that parses as an integer goes through
                            // ViewUtils.classOfServiceLabel, so "2" is looked up while "First" is
                            // shown unchanged. The accessibility text always uses the raw value.
                            val classOfServiceText = model.classOfService
                            // This row exists only when the item is within 24 hours or in
                            // progress, has a seat or a class, and is a development item. A
                            // missing seat or class reads as empty in the description.
                            TimelineSliceDualColumnViewModel(
                                    presentationId = presentationId,
                                    analyticsModel = TimelineAnalyticsModel(TimelineItemType.TrainItem, isDevelopmentItem),
                                    columnSliceType = ColumnSliceType.TrainSeatClass,
                                    leftContent = seatText,
                                    rightContent = classOfServiceText?.toIntOrNull()?.let { ViewUtils.classOfServiceLabel(it) }
                                            ?: classOfServiceText,
                                    accessibleContentDescription = StringBuilder("")
                                            .append(context.getString(R.string.Seat))
                                            .append(" ")
                                            .append(seatText.orEmpty())
                                            .append(", ")
                                            .append(context.getString(R.string.Class))
                                            .append(" ")
                                            .append(classOfServiceText.orEmpty())
                                            .toString()
                            )
                        }
                        .takeIf { it != null && isDevelopmentItem },
                presentationModel.zentaRel?.let { zentaRel ->
                    zentaRelMapper.createZentaRel(presentationId,
                            TimelineEvent.Hide,
                            TimelineItemType.TrainItem,
                            isDevelopmentItem,
                            zentaRel)
                },
                TimelineSliceSpacingViewModel(presentationId)
        )
                .let { slices ->
                    slices.also { slices.filterIsInstance<ColumnSliceBase>().lastOrNull()?.flagged = true }
                }
    }

}
