/*
 * Builds the slices of a car rental pick-up card from its presentation model, in a fixed order,
 * with up to five optional rows that the builders drop by returning null. The time buckets decide
 * which rows appear. The pick-up location column needs Within4Hours or InProgress. The carbon
 * emission row needs Future without Within48Hours, and it reads the app configuration at map time
 * to pick its wording. nonFirstItem also gates the location and confirmation rows and becomes each
 * slice's upcoming flag in analytics. After building, the last ColumnSliceBase in the list is
 * flagged.
 */
package app.timeline5

import android.content.Context
import app.analytics2.AnalyticsProviderEvent
import appconfig3.AppConfigProvider
import appconfig4.AppConfigurationModel.Features.FeatureConfig.CarbonEmission.CarbonEmissionType
import app.ui.styleSubstring
import app.icons.TimeFormatter
import app.icons.getDateIconType
import app.timeline2.TimeBucket
import app.timeline2.TimeBucket.Future
import app.timeline2.TimeBucket.InProgress
import app.timeline2.TimeBucket.Within48Hours
import app.timeline2.TimeBucket.Within4Hours
import app.timeline3.TimelineItemCarRentalPickUpPresentationModel
import app.timeline3.TimelineItem.UidBuilder
import app.timeline4.TimelineAnalyticsModel
import app.timeline4.TimelineItemType
import app.timeline6.MinovoSlice
import app.timeline6.TimelineEvent.Dismiss
import app.timeline5.TimelineCardMapper as ActionableMapper
import app.timeline5.TimelineItemHelper as ZentaRelMapper
import app.timeline5.TimelineItemHelper.Companion.pickUpItem
import app.timeline6.ColumnSliceBase
import app.timeline6.TimelineItemType as SingleColumnSliceType
import app.timeline6.TimelineItemType.Confirmation
import app.timeline6.TimelineSlice
import app.timeline6.TimelineSliceIconViewModel
import app.timeline6.TimelineSliceSingleColumnViewModel
import app.timeline6.TimelineSliceSpacingViewModel
import app.timeline6.TimelineSliceTime
import app.itemkeys.tripItemKey
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject

/**
 * The four collaborators are lateinit and injected after construction; appConfiguration is read
 * only when a carbon emission row is being built.
 */
class CarPickUpCardMapper @Inject constructor(private val context: Context) {

    @Inject
    lateinit var zentaRelMapper: ZentaRelMapper

    @Inject
    lateinit var actionableMapper: ActionableMapper

    @Inject
    lateinit var actionsMapper: ActionItemMapper

    @Inject
    lateinit var appConfiguration: AppConfigProvider

    fun mapCarPickUp(
        presentation: TimelineItemCarRentalPickUpPresentationModel,
        buckets: Set<TimeBucket>,
        nonFirstItem: Boolean
    ): List<TimelineSlice> {

        // Every slice shares presentationId, while the trip item key in uid goes only to the
        // header slice.
        val presentationId = UidBuilder.buildUid(presentation)
        val uid = presentation.tripItemKey()

        // listOfNotNull drops the optional slices (minovo, confirmation, pick-up column,
        // carbon emission, tip) and keeps the order of the rest. The time, header and spacing
        // slices are always present.
        return listOfNotNull(
            createMinovoSlice(presentationId, presentation, nonFirstItem),
            createCarRentalPickUpTimeSlices(
                presentationId,
                presentation,
                nonFirstItem
            ),
            createHeaderCarRentalSlice(presentationId, presentation, uid, nonFirstItem),
            createConfirmationNumberSlice(presentationId, presentation, nonFirstItem),
            createSlicePickUpItem(
                presentationId,
                presentation,
                buckets,
                nonFirstItem
            ),
            createCarbonEmissionItem(presentation, presentationId, buckets, nonFirstItem),
            createZentaRelSimpleViewModel(
                presentationId,
                presentation,
                nonFirstItem
            ),
            TimelineSliceSpacingViewModel(presentationId)
        ).apply { filterIsInstance<ColumnSliceBase>().lastOrNull()?.flagged = true }
    }

    /**
     * The column is built only when the buckets include Within4Hours or InProgress, and it is kept
     * only when nonFirstItem is true. For example, buckets {Future, Within4Hours} with
     * nonFirstItem true give the column, and the same buckets with nonFirstItem false give null.
     */
    private fun createSlicePickUpItem(
        presentationId: String,
        presentation: TimelineItemCarRentalPickUpPresentationModel,
        timeBuckets: Set<TimeBucket>,
        nonFirstItem: Boolean
    ): TimelineSlice? {

        val pickUpColumnSlice =
            if (timeBuckets.contains(Within4Hours) || timeBuckets.contains(InProgress)) {
                pickUpItem(
                    presentationId,
                    presentation.pickUpAirportName,
                    presentation.pickUpAddress,
                    TimelineItemType.CarRentalPickupItem,
                    nonFirstItem
                )
            } else {
                null
            }

        return if (nonFirstItem) pickUpColumnSlice else null
    }

    private fun createHeaderCarRentalSlice(
        presentationId: String,
        presentation: TimelineItemCarRentalPickUpPresentationModel,
        uid: String,
        nonFirstItem: Boolean
    ): TimelineSliceIconViewModel {

        val pickUpDate = presentation.date
        val body = presentation.vendorName
        // The icon type comes from the pick-up date alone; the header text is the fixed pick-up
        // label, and the vendor name goes in the second row.
        val pickupIcon = getDateIconType(pickUpDate)

        val header = context.getString(R.string.CarPickUpAt)

        return TimelineSliceIconViewModel(
            presentationId,
            TimelineAnalyticsModel(
                TimelineItemType.CarRentalPickupItem,
                nonFirstItem
            ),
            uid,
            Dismiss,
            pickupIcon,
            firstRow = header,
            secondRow = body
        )
    }

    private fun createConfirmationNumberSlice(
        presentationId: String,
        presentation: TimelineItemCarRentalPickUpPresentationModel,
        nonFirstItem: Boolean
    ): TimelineSliceSingleColumnViewModel? {

        val confirmationNumber = presentation.confirmationNumber

        // A null or empty confirmation number gives no row, and a non-empty one is still dropped
        // when nonFirstItem is false, so this row needs both a value and the flag.
        val confirmationNumberColumnSlice =
            if (confirmationNumber != null && confirmationNumber.isNotEmpty()) {
                TimelineSliceSingleColumnViewModel(
                    presentationId,
                    TimelineAnalyticsModel(
                        TimelineItemType.CarRentalPickupItem,
                        nonFirstItem
                    ),
                    columnSliceType = Confirmation,
                    content = confirmationNumber
                )
            } else {
                null
            }

        return if (nonFirstItem) confirmationNumberColumnSlice else null
    }

    private fun createCarRentalPickUpTimeSlices(
        presentationId: String,
        presentation: TimelineItemCarRentalPickUpPresentationModel,
        nonFirstItem: Boolean
    ): TimelineSliceTime {

        val date = presentation.date
        val durationInDays = presentation.durationInDays
        val actions = presentation.actions

        // The time is formatted from the local date-time, and the zone is shown separately through
        // formatGmtOffset.
        val formattedDateTime = TimeFormatter.formatTime(context, date.toLocalDateTime())

        val gmtOffset = TimeFormatter.formatGmtOffset(date)
        // Only a value of exactly 1 takes the singular day label; any other value, 0 included,
        // takes the plural. For example, 3 gives "3 " followed by the plural label.
        val duration =
            if (durationInDays == 1) {
                "$durationInDays ${context.getString(R.string.TimelineItemDurationInDaysSingle)}"
            } else {
                "$durationInDays ${context.getString(R.string.TimelineItemDurationInDaysPlural)}"
            }
        val durationViewType = context.getString(R.string.Rental)
        val timeNotation = TimelineSliceTime.TimeNotation(
            time = formattedDateTime,
            timeZone = gmtOffset
        )
        // The duration text is paired with the fixed rental label, so the time slice shows both
        // the pick-up time and the rental length.
        val durationNotation = TimelineSliceTime.Duration2(
            durationTime = duration,
            durationLabel = durationViewType
        )
        val actionItems = actions.map { actionsMapper.map(it) }

        // The screen-reader text reads label, time, local-time label, a comma, the duration label
        // and the duration. For a time of 10:30 and 3 days it becomes the pick-up label, " 10:30
        // ", the local-time label, ", ", the duration label, then " 3 " and the plural day label.
        // It leaves out the GMT offset.
        val accessibility = buildString {
            append(context.getString(R.string.CarPickUpAt))
            append(" $formattedDateTime ")
            append(context.getString(R.string.LocalTime))
            append(", ")
            append(context.getString(R.string.Duration))
            append(" $duration")
        }

        return TimelineSliceTime(
            presentationId,
            TimelineAnalyticsModel(TimelineItemType.CarRentalPickupItem, nonFirstItem),
            time = timeNotation,
            duration = durationNotation,
            hasCallToAction = true,
            actions = actionItems,
            accessibleContentDescription = accessibility
        )
    }

    private fun createMinovoSlice(
        presentationId: String,
        presentation: TimelineItemCarRentalPickUpPresentationModel,
        nonFirstItem: Boolean
    ): MinovoSlice? {
        // Minovo entries map one to one through actionableMapper, and the resulting slice starts
        // collapsed.
        val actionableCardModels = presentation.minovo.map {
            actionableMapper.toCardModel(it)
        }
        // Empty minovo give null, which listOfNotNull drops.
        return if (actionableCardModels.isNotEmpty()) {
            MinovoSlice(
                presentationId,
                TimelineAnalyticsModel(
                    TimelineItemType.CarRentalPickupItem,
                    nonFirstItem
                ),
                actionableCardViewModels = actionableCardModels,
                isExpanded = false
            )
        } else
            null
    }

    private fun createCarbonEmissionItem(
        presentation: TimelineItemCarRentalPickUpPresentationModel,
        presentationId: String,
        timeBuckets: Set<TimeBucket>,
        nonFirstItem: Boolean
    ): TimelineSliceSingleColumnViewModel? {

        // This row appears only for buckets that contain Future but not Within48Hours, and only
        // when carbonEmission is non-null. For example, {Future} qualifies, while {Future,
        // Within48Hours} or {InProgress} give null. nonFirstItem does not gate it.
        val slice = if (timeBuckets.contains(Future) && !timeBuckets.contains(Within48Hours)) {
            presentation.carbonEmission?.let { carbonEmission ->

                val timelineItemId = presentation.timelineItemId

                // The configured type is read on every call, so a configuration change shows on
                // the next mapping. The when covers all three types and returns the styled text.
                val content = when (appConfiguration.get().features.carbonEmission.type) {
                    CarbonEmissionType.HomesPowered -> {
                        // Math.ceil rounds the fraction up before toInt, so 0.4 gives 1 and the
                        // singular label, 2.1 gives 3 and the plural label, and 0.0 gives 0 and
                        // the plural label. Kotlin's toInt clamps values beyond the Int range and
                        // turns NaN into 0.
                        val unit = Math.ceil(carbonEmission.homesPowered).toInt()
                            .let { days ->
                                when (days) {
                                    1 -> context.getString(R.string.day, days)
                                    else -> context.getString(R.string.days, days)
                                }
                            }
                        val poweringText =
                            context.getString(R.string.RentalCarEqualsPoweringHome, unit)
                        // The full sentence, 1 and the unit phrase go to styleSubstring, whose
                        // result becomes the slice content.
                        styleSubstring(poweringText, 1, unit)
                    }
                    CarbonEmissionType.TreesPlanted -> {
                        // This uses the same round-up and singular-or-plural rule as the homes
                        // case, applied to treesPlanted: for example, 1.0 gives the singular tree
                        // label and 1.5 gives 2 with the plural one.
                        val unit = Math.ceil(carbonEmission.treesPlanted).toInt()
                            .let { trees ->
                                when (trees) {
                                    1 -> context.getString(R.string.tree, trees)
                                    else -> context.getString(R.string.trees, trees)
                                }
                            }
                        val treesPlantedText =
                            context.getString(R.string.RentalCarEqualsPlantingTrees, unit)

                        styleSubstring(treesPlantedText, 1, unit)
                    }
                    CarbonEmissionType.PlasticBags -> {
                        // This uses the same round-up and singular-or-plural rule, applied to
                        // plasticBags, and the unit phrase is placed into the waste sentence.
                        val unit = Math.ceil(carbonEmission.plasticBags).toInt()
                            .let { plasticBags ->
                                when (plasticBags) {
                                    1 -> context.getString(R.string.plasticBag, plasticBags)
                                    else -> context.getString(R.string.plasticBags, plasticBags)
                                }
                            }
                        val plasticBagsSavedText =
                            context.getString(R.string.RentalCarEqualsWasteCreated, unit)

                        styleSubstring(plasticBagsSavedText, 1, unit)
                    }
                }

                // Unlike the other slices, this analytics model also carries the carbon emission
                // feature, the card event name and the timelineItemId.
                TimelineSliceSingleColumnViewModel(
                    presentationId,
                    TimelineAnalyticsModel(
                        TimelineItemType.CarRentalPickupItem,
                        nonFirstItem,
                        AnalyticsProviderEvent.Feature.CarbonEmission,
                        AnalyticsProviderEvent.Name.CarbonEmissionCard,
                        timelineItemId
                    ),
                    columnSliceType = SingleColumnSliceType.CarbonEmission,
                    content = content
                )
            }
        } else
            null

        return slice
    }

    private fun createZentaRelSimpleViewModel(
        presentationId: String,
        presentation: TimelineItemCarRentalPickUpPresentationModel,
        nonFirstItem: Boolean
    ) = presentation.zentaRel?.let { tip ->

        zentaRelMapper.createZentaRel(
            presentationId = presentationId,
            relatedTimelineItemType = Dismiss,
            analyticsType = TimelineItemType.CarRentalPickupItem,
            isUpcoming = nonFirstItem,
            model = tip
        )
    }
}
