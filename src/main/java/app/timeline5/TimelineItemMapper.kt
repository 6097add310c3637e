/*
 * Turns one timeline item into the ordered list of slices the timeline shows: an optional date
 * section header first, then the slices of the item's card. Branding, top destination, flight and
 * hotel check-in cards are built here from the context, configuration and sub-mappers of the
 * injected mappers. Every other item type is cast to its presentation model and handed to its own
 * injected mapper. The set of time buckets and the upcoming flag decide which optional slices
 * appear, and in each flight or check-in card the last column slice is flagged. Every mapper is a
 * lateinit injected field, so mapTimelineItems can only run after injection has filled them all.
 */
package app.timeline5

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import app.analytics2.AnalyticsProviderEvent
import appconfig4.AppConfigurationModel.Features.FeatureConfig.CarbonEmission.CarbonEmissionType
import app.icons.TimeFormatter
import app.icons.getDateIconType
import app.timeline2.TimeBucket
import app.timeline3.ShareACoffeeTimelineItem
import app.timeline3.ShareAMealTimelineItem
import app.timeline3.ShareARideTimelineItem
import app.timeline3.TimelineItem
import app.timeline3.TimelineItemCarRentalPickUpPresentationModel
import app.timeline3.TimelineItemCarServicePresentationModel
import app.timeline3.TimelineItemFlightPresentationModel
import app.timeline3.TimelineItemFlightPresentationModel.FlightStatus
import app.timeline3.TimelineItemHotelCheckInPresentationModel
import app.timeline3.TimelineItemHotelCheckOutPresentationModel
import app.timeline3.TimelineItemHotelStayPresentationModel
import app.timeline3.TimelineItemMeetingPresentationModel
import app.timeline3.TimelineItemOfficePresentationModel
import app.timeline3.TimelineItemPlacePresentationModel
import app.timeline3.TimelineItemType
import app.timeline3.TopDestinationCityImageTimelineItem
import app.timeline3.TravelPolicyPresentationModel
import app.timeline3.TrainPresentationModel
import app.timeline3.TripEndPresentationModel
import app.timeline3.TripPresentationModel
import app.timeline3.CarRentalDropOffPresentationModel
import app.timeline3.PublicTransportPresentationModel
import app.timeline3.PublicTransportSuggestionItem
import app.timeline3.BannerCollectionSuggestionPresentationModel
import app.timeline3.AddHotelPresentationModel
import app.timeline3.CitySearchItem
import app.timeline3.EmptyPresentationModel
import app.timeline4.TimelineAnalyticsModel
import app.timeline6.ColumnSliceBase
import app.timeline6.TimelineEvent
import app.timeline6.TimelineSlice
import app.timeline6.TimelineSliceMinovoViewModel
import app.timeline6.TimelineSliceDualColumnViewModel
import app.timeline6.TimelineItemType as TimelineSliceEventType
import app.timeline6.TimelineSliceIconViewModel
import app.timeline6.TimelineSliceImageViewModel
import app.timeline6.TimelineSliceLayoverViewModel
import app.timeline6.TimelineSliceSectionHeaderViewModel
import app.timeline6.TimelineSliceSingleColumnViewModel
import app.timeline6.TimelineSliceSpacingViewModel
import app.timeline6.TimelineSliceTime as TimelineSliceTimeViewModel
import app.timeline6.TopDestinationCitySlice
import app.travel.mapping.TravelMapper
import pagetransform.resolveColor
import app.ui.styleSubstring
import app.util.MiscUtils
import app.timeline5.DateRangeCardFactory.createDateRangeCard as mapDateRangeSlice
import app.timeline5.TimelineItemHelper as ZentaRelMapper
import app.timeline5.CheckOutItemMapper as HotelCheckOutViewModelMapper
import app.timeline5.StayItemMapper as HotelStayViewModelMapper
import app.timeline5.MeetingItemMapper as MeetingViewModelMapper
import app.timeline5.TravelPlaceMapper as PlaceViewModelMapper
import app.timeline5.OfficeVisitMapper as OfficeViewModelMapper
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject
import kotlin.math.ceil
import org.joda.time.format.DateTimeFormat

/**
 * Keeps no per-call state in its own fields: everything mapTimelineItems builds lives in locals,
 * so one instance can map any number of items, one after another.
 */
class TimelineItemMapper @Inject constructor(
    context: Context
) {
    @Inject lateinit var timelineItemImageViewModelMapper: TravelMapper

    /**
     * Only its context is read here, to load the two strings that make up the top destination
     * title.
     */
    @Inject
    lateinit var timelineItemTopDestinationCityImageViewModelMapper: TopDestinationCityImageViewModelMapper

    /**
     * Supplies everything the inline flight card needs: the context for strings and colours, the
     * actionable and action sub-mappers, the time header and accessibility helpers, the app
     * configuration and the zentaRel tip builder.
     */
    @Inject
    lateinit var timelineItemFlightViewModelMapper: FlightViewModelMapper

    /**
     * Plays the same role for the inline hotel check-in card as the flight mapper plays for
     * flights: context, sub-mappers, configuration and zentaRel builder.
     */
    @Inject
    lateinit var timelineItemHotelCheckInViewModelMapper: HotelCheckInViewModelMapper

    /**
     * Injected as internal, like the stay and meeting mappers below; each of these is reached only
     * through its mapItems call in the type switch.
     */
    @Inject
    internal lateinit var timelineItemHotelCheckOutViewModelMapper: HotelCheckOutViewModelMapper

    @Inject
    internal lateinit var timelineItemHotelStayViewModelMapper: HotelStayViewModelMapper

    @Inject
    internal lateinit var timelineItemMeetingViewModelMapper: MeetingViewModelMapper

    @Inject
    lateinit var timelineItemPlaceViewModelMapper: PlaceViewModelMapper

    @Inject
    lateinit var timelineItemOfficeViewModelMapper: OfficeViewModelMapper

    @Inject
    lateinit var timelineItemTrainViewModelMapper: TrainTripMapper

    @Inject
    lateinit var timelineItemCarServiceViewModelMapper: CarServiceCardMapper

    @Inject
    lateinit var timelineItemCarRentalPickUpViewModelMapper: CarPickUpCardMapper

    @Inject
    lateinit var timelineItemCarRentalDropOffViewModelMapper: CarDropOffCardMapper

    @Inject
    lateinit var timelineItemPublicTransportViewModelMapper: PublicTransportMapper

    @Inject
    lateinit var timelineItemTransportSuggestionViewModelMapper: TransitTripMapper

    @Inject
    lateinit var timelineItemShareARideViewModelMapper: TripCardMapper

    @Inject
    lateinit var timelineItemShareAMealViewModelMapper: ColleagueNearbyMapper

    /**
     * Has the same type as the add-hotel field further down; the two are injected as separate
     * fields and called through different methods.
     */
    @Inject
    lateinit var timelineItemShareACoffeeViewModelMapper: HotelColleagueCardMapper

    @Inject
    lateinit var timelineItemTravelPolicyViewModelMapper: WelcomeCardMapper

    @Inject
    lateinit var timelineItemAddHotelViewModelMapper: HotelColleagueCardMapper

    @Inject
    lateinit var timelineItemBannerCollectionViewModelMapper: BannerCollectionMapper

    @Inject
    lateinit var timelineItemTripViewModelMapper: TripItemFactory

    @Inject
    lateinit var timelineItemSearchViewModelMapper: HomeCitySearchMapper

    /**
     * The only delegate that gets no upcoming flag; its call passes just the item and the time
     * buckets.
     */
    @Inject
    lateinit var timelineItemTripEndViewModelMapper: TripEndMapper

    /**
     * Builds the whole slice list for one item. timeFrame holds the time buckets the item falls
     * into and drives the optional rows. displaySectionHeader puts a date header in front.
     * isUpcoming is passed into analytics models and, through takeIf, hides slices that only make
     * sense before the event. The header, when asked for, always comes before the card slices.
     */
    fun mapTimelineItems(
        timelineItem: TimelineItem,
        timeFrame: Set<TimeBucket>,
        displaySectionHeader: Boolean,
        isUpcoming: Boolean
    ): List<TimelineSlice> {
        // Collects the header first and the card slices second, so callers get them in display
        // order.
        val viewModelResults = mutableListOf<TimelineSlice>()

        // Section headers
        if (displaySectionHeader) {
            // dayId has to print as an eight-digit year, month and day number; Joda's
            // parseDateTime throws IllegalArgumentException when the text does not fit that
            // pattern, so a malformed dayId fails the whole call rather than dropping only the
            // header.
            val formatter = DateTimeFormat.forPattern("yyyyMMdd")
            val date = formatter.parseDateTime(timelineItem.dayId.toString())
            // The id is the item uid with a fixed suffix, which keeps the header's id apart from
            // the ids of the card slices of the same item. fullDate prints the date in Joda's full
            // style for the default locale.
            viewModelResults += TimelineSliceSectionHeaderViewModel(
                presentationId = timelineItem.uid + "SectionHeader",
                text = DateTimeFormat.fullDate()
                    .print(date.toLocalDateTime())
            )
        }

        // The when is used as an expression, so every TimelineItemType has to produce a list here.
        // Each cast below throws ClassCastException if an item's type value and its class do not
        // match.
        val cards: List<TimelineSlice> =
            when (timelineItem.type) {
                // A branding item always becomes exactly one image slice with a null presentation
                // id and top-banner analytics.
                TimelineItemType.BrandingType -> {
                    val empty = timelineItem as EmptyPresentationModel
                    val timelineSliceImage = TimelineSliceImageViewModel(
                        null,
                        TimelineAnalyticsModel(app.timeline4.TimelineItemType.TopBannerItem, isUpcoming),
                        TimelineSliceImageViewModel.ImageType.TimelineBranding
                    )
                    listOf(timelineSliceImage)
                }

                // A top destination item becomes one slice whose text joins the top destination
                // label, the city name and the city guide prompt.
                TimelineItemType.TopDestinationCityImageType -> {
                    val mapperContext = timelineItemTopDestinationCityImageViewModelMapper.context
                    val cityImage = timelineItem as TopDestinationCityImageTimelineItem
                    // Concatenated in this order: label, space, city name, comma and space,
                    // prompt. The strings come from the top destination mapper's context, not from
                    // the constructor parameter.
                    val title = mapperContext.getString(R.string.TopDestination) +
                        " " +
                        cityImage.cityName +
                        ", " +
                        mapperContext.getString(R.string.GoToCityGuide)
                    // A missing URL turns into an empty string through orEmpty, so the slice never
                    // receives null text.
                    listOf(
                        TopDestinationCitySlice(
                            presentationId = null,
                            analyticsModel = TimelineAnalyticsModel(
                                timelineItemType = app.timeline4.TimelineItemType.TopDestinationBannerItem,
                                isUpcoming = isUpcoming
                            ),
                            countryName = title,
                            cityName = cityImage.imageUrl.orEmpty(),
                            imageUrl = cityImage.deepLinkUrl.orEmpty()
                        )
                    )
                }

                // The flight card is assembled here. Each optional slice is null when its
                // condition fails and is then dropped, and the card ends with a spacing slice and,
                // for connecting flights, a layover slice.
                TimelineItemType.FlightType -> {
                    val flightMapper = timelineItemFlightViewModelMapper
                    val flight = timelineItem as TimelineItemFlightPresentationModel
                    // Every slice of this card gets this same presentation id, so all of them can
                    // be tied back to the flight.
                    val timelineItemId = TimelineItem.UidBuilder.buildUid(flight)
                    // Used only as the application id of the icon slice.
                    val timelineItemKey = MiscUtils.tripItemKey(flight)
                    // The city is preferred and the airport name is the fallback when the city is
                    // null; the same rule applies to the arrival side.
                    val departAirport = flight.departureAirport.city ?: flight.departureAirport.name
                    val arriveAirport = flight.arrivalAirport.city ?: flight.arrivalAirport.name

                    // Whole minutes between the scheduled and actual departure. A gap of 30
                    // seconds truncates to 0 and counts as no change; a gap of 5 minutes, earlier
                    // or later, counts as a change. This flag alone can make the schedule row
                    // appear outside the 48-hour window.
                    val hasTimeChange =
                        org.joda.time.Duration(
                            flight.departureDateScheduled,
                            flight.startDate
                        ).standardMinutes != 0L

                    // When there are no minovo, no minovo slice is emitted (see the null
                    // branch below).
                    val minovo = flight.minovo.map { flightMapper.actionableMapper.toCardModel(it) }

                    // All strings, colours and formatted times of the flight card come from this
                    // context.
                    val context = flightMapper.context
                    val actualDeparture = flight.startDate
                    val departureStatus = flight.departureStatus
                    val departureTime = TimeFormatter.formatTime(context, actualDeparture.toLocalDateTime())
                    // Measured from the scheduled to the actual departure. Only the emptiness of
                    // its accessible notation is tested below; its regular notation is shown next
                    // to the departure time.
                    val departureDelay = TimeFormatter.formatDuration(
                        context,
                        org.joda.time.Duration(flight.departureDateScheduled, actualDeparture),
                        true,
                        false
                    )
                    // Departure has four coloured statuses; any status not listed, for example an
                    // unknown one, falls back to black.
                    val departureColor = when (departureStatus) {
                        FlightStatus.OnTime -> resolveColor(context.resources, context, R.color.StatusOnTimeColor)
                        FlightStatus.Delayed -> resolveColor(context.resources, context, R.color.StatusDelayedColor)
                        FlightStatus.Early -> resolveColor(context.resources, context, R.color.StatusEarlyColor)
                        FlightStatus.Cancelled -> resolveColor(context.resources, context, R.color.StatusCancelledColor)
                        else -> Color.BLACK
                    }
                    // The GMT offset is taken from the actual departure instant, so it follows the
                    // departure time zone held in that date.
                    val timeZone = TimeFormatter.formatGmtOffset(actualDeparture)
                    val flightDuration = TimeFormatter.formatDuration(context, flight.actualDuration, false)
                    // Actual minus scheduled flight time. With 2 h 10 min actual and 2 h scheduled
                    // the difference is +10 min; with equal durations it is zero.
                    val flightDurationDiff = flight.actualDuration.minus(flight.scheduledDuration)
                    val flightDurationChange = TimeFormatter.formatDuration(context, flightDurationDiff, true)
                    val durationLabel = context.getString(R.string.Duration)
                    // Arrival colours cover Delayed, Early and Cancelled only; an OnTime arrival
                    // falls into the else branch and is shown in black.
                    val arrivalColor = when (flight.arrivalStatus) {
                        FlightStatus.Delayed -> resolveColor(context.resources, context, R.color.StatusDelayedColor)
                        FlightStatus.Early -> resolveColor(context.resources, context, R.color.StatusEarlyColor)
                        FlightStatus.Cancelled -> resolveColor(context.resources, context, R.color.StatusCancelledColor)
                        else -> Color.BLACK
                    }
                    // Both values are declared without a value and set in exactly one of the two
                    // branches below, so the compiler guarantees that both are assigned before
                    // use.
                    val durationText: String
                    val detailsModel: TimelineSliceTimeViewModel.Duration2
                    // A cancelled departure replaces the duration with the Cancelled text. That
                    // text is coloured with the arrival colour, which is the cancelled colour only
                    // when the arrival status is also Cancelled.
                    if (departureStatus == FlightStatus.Cancelled) {
                        durationText = context.getString(R.string.Cancelled)
                        detailsModel = TimelineSliceTimeViewModel.Duration2(
                            durationTime = context.getString(R.string.Cancelled),
                            textColor = arrivalColor
                        )
                    } else {
                        val durationDescription =
                            context.getString(R.string.Duration) + " " + flightDuration.accessibleNotation
                        // The duration change is spoken only when its accessible notation is
                        // non-empty; with no change, only the label and the flight duration are
                        // read.
                        durationText = if (flightDurationChange.accessibleNotation.isNotEmpty()) {
                            durationDescription + " " + flightDurationChange.accessibleNotation
                        } else {
                            durationDescription
                        }
                        // Passed by position: the regular duration, the regular change, the label
                        // and the arrival colour.
                        detailsModel = TimelineSliceTimeViewModel.Duration2(
                            flightDuration.regularNotation,
                            flightDurationChange.regularNotation,
                            durationLabel,
                            arrivalColor
                        )
                    }
                    // Spoken departure sentence: the Flight label, "at", the local departure time
                    // and the local-time label.
                    val departureDescription = context.getString(R.string.Flight) + " " +
                        context.getString(R.string.at) + " " +
                        departureTime + " " +
                        context.getString(R.string.LocalTime)
                    // Builds the full spoken text: the departure sentence, then, if the delay
                    // notation is non-empty, the delay followed by Delay for a Delayed status or
                    // Early for any other status, and finally the duration text after a comma.
                    val timeDescription = (
                        if (departureDelay.accessibleNotation.isNotEmpty()) {
                            departureDescription + ", " + departureDelay.accessibleNotation + " " +
                                if (departureStatus == FlightStatus.Delayed) {
                                    context.getString(R.string.Delay)
                                } else {
                                    context.getString(R.string.Early)
                                }
                        } else {
                            departureDescription
                        }
                        ) + ", " + durationText

                    // Bold flight number inserted into the "%s" placeholder
                    val flightNumberText = SpannableString(flight.flightNumber)
                    // The bold span covers the whole flight number, from index 0 to its length,
                    // with no span flags.
                    flightNumberText.setSpan(StyleSpan(Typeface.BOLD), 0, flightNumberText.length, 0)
                    // This template must contain a literal %s. TextUtils.replace swaps it for the
                    // bold flight number and keeps the span in the icon slice's first row.
                    val flightNumberTo = context.getString(R.string.FlightNumberTo)

                    // listOfNotNull drops every branch that yields null, so a card keeps only the
                    // slices whose conditions hold. The fixed order is minovo, time, icon,
                    // schedule row, gate/terminal, carbon, tip, spacing and then layover. Code
                    // that marks the last column depends on this order.
                    val flightSlices = listOfNotNull<TimelineSlice>(
                        if (minovo.isEmpty()) {
                            null
                        } else {
                            // Minovo cards start collapsed; all of them share one slice.
                            TimelineSliceMinovoViewModel(
                                presentationId = timelineItemId,
                                analyticsModel = TimelineAnalyticsModel(timelineItemType = app.timeline4.TimelineItemType.FlightItem, isUpcoming = isUpcoming),
                                actionableCardViewModels = minovo,
                                isExpanded = false
                            )
                        },
                        TimelineSliceTimeViewModel(
                            presentationId = timelineItemId,
                            analyticsModel = TimelineAnalyticsModel(
                                timelineItemType = app.timeline4.TimelineItemType.FlightItem,
                                isUpcoming = isUpcoming
                            ),
                            time = TimelineSliceTimeViewModel.TimeNotation(
                                departureTime,
                                departureDelay.regularNotation,
                                timeZone,
                                departureColor
                            ),
                            duration = detailsModel,
                            hasCallToAction = true,
                            actions = flight.actions.map { flightMapper.actionsMapper.map(it) },
                            accessibleContentDescription = timeDescription
                        ),
                        TimelineSliceIconViewModel(
                            presentationId = timelineItemId,
                            analyticsModel = TimelineAnalyticsModel(
                                timelineItemType = app.timeline4.TimelineItemType.FlightItem,
                                isUpcoming = isUpcoming
                            ),
                            applicationId = timelineItemKey,
                            itemType = TimelineEvent.Loading,
                            iconType = getDateIconType(flight.endDate),
                            firstRow = TextUtils.replace(
                                flightNumberTo,
                                arrayOf("%s"),
                                arrayOf(flightNumberText)
                            ),
                            secondRow = flight.arrivalAirport.name + " (" + flight.arrivalAirport.iataCode + ")"
                        ),
                        (
                            if (hasTimeChange || timeFrame.contains(TimeBucket.Within48Hours) || timeFrame.contains(TimeBucket.InProgress)) {
                                // This row appears when the departure time changed or the frame
                                // holds Within48Hours or InProgress, and the takeIf after the
                                // block drops it for items that are not upcoming. The left header
                                // compares the scheduled departure with the actual one.
                                val leftContent = flightMapper.mapTimeHeader(
                                    flight.departureDateScheduled,
                                    flight.startDate,
                                    flight.departureStatus
                                )
                                // The right header does the same for the arrival side, comparing
                                // the scheduled arrival with the actual end date.
                                val rightContent = flightMapper.mapTimeHeader(
                                    flight.arrivalDateScheduled,
                                    flight.endDate,
                                    flight.arrivalStatus
                                )
                                // Shows departure city against arrival city, with month and day
                                // labels and the time headers below. Its spoken text reads the
                                // departure place and time, then the arrival place and time.
                                TimelineSliceDualColumnViewModel(
                                    presentationId = timelineItemId,
                                    analyticsModel = TimelineAnalyticsModel(
                                        timelineItemType = app.timeline4.TimelineItemType.FlightItem,
                                        isUpcoming = isUpcoming
                                    ),
                                    columnSliceType = TimelineSliceEventType.FlightDepartureArrival,
                                    leftContent = departAirport,
                                    rightContent = arriveAirport,
                                    bottomRow = TimelineSliceDualColumnViewModel.BottomRow(
                                        leftLabel = TimeFormatter.formatMonthDay(flight.startDate, context),
                                        rightLabel = TimeFormatter.formatMonthDay(flight.endDate, context),
                                        leftContentFirstLine = leftContent,
                                        rightContentFirstLine = rightContent
                                    ),
                                    accessibleContentDescription = context.getString(R.string.DepartingFrom) + " " +
                                        departAirport + " " +
                                        flightMapper.mapTimeAccessibilityText(
                                            flight.departureDateScheduled,
                                            flight.startDate,
                                            flight.departureStatus
                                        ) + ", " +
                                        context.getString(R.string.ArrivingAt) + " " +
                                        arriveAirport + " " +
                                        flightMapper.mapTimeAccessibilityText(
                                            flight.arrivalDateScheduled,
                                            flight.endDate,
                                            flight.arrivalStatus
                                        )
                                )
                            } else {
                                // Built only inside the bucket or time-change condition; the
                                // takeIf that follows nulls this row for any item that is not
                                // upcoming, even when the condition held.
                                null
                            }
                            ).takeIf { _ -> isUpcoming },
                        (
                            if (timeFrame.contains(TimeBucket.Within24Hours) ||
                                timeFrame.contains(TimeBucket.InProgress)
                            ) {
                                // Gate and terminal are shown only within 24 hours or while the
                                // item is in progress, and only for upcoming items.
                                val gate = flight.departureGate
                                val zone = flight.departureTerminal
                                // Either value alone is enough for the row. When both are null or
                                // empty, the row is dropped.
                                if (!gate.isNullOrEmpty() || !zone.isNullOrEmpty()) {
                                    // Spoken text built from whichever parts are present.
                                    var information = ""

                                    if (!gate.isNullOrEmpty()) {
                                        // Adds the Gate label, a space and the gate value; with no
                                        // gate, this part is skipped.
                                        information += context.getString(R.string.Gate) + " $gate"
                                    }

                                    if (!zone.isNullOrEmpty()) {
                                        // Adds the Terminal label and value after any gate text.
                                        information += context.getString(R.string.Terminal) + " $zone"
                                    }

                                    // The gate goes left and the terminal right. Either side may
                                    // be null or empty when only the other one is known.
                                    TimelineSliceDualColumnViewModel(
                                        presentationId = timelineItemId,
                                        analyticsModel = TimelineAnalyticsModel(
                                            timelineItemType = app.timeline4.TimelineItemType.FlightItem,
                                            isUpcoming = isUpcoming
                                        ),
                                        columnSliceType = TimelineSliceEventType.FlightGateTerminal,
                                        leftContent = gate,
                                        rightContent = zone,
                                        accessibleContentDescription = information
                                    )
                                } else {
                                    // Neither gate nor terminal is known.
                                    null
                                }
                            } else {
                                // Outside the 24-hour and in-progress buckets.
                                null
                            }
                            )
                            .takeIf { _ -> isUpcoming },
                        if (timeFrame.contains(TimeBucket.Future) && !timeFrame.contains(TimeBucket.Within48Hours)) {
                            // Reached only when the frame holds Future and not Within48Hours, so
                            // carbon figures appear only for flights further out. Unlike the two
                            // rows above, this slice is not gated on isUpcoming.
                            val carbonEmission = flight.carbonEmission
                            // Without emission data there is no carbon slice at all.
                            if (carbonEmission != null) {
                                // Passed as the analytics reference of the carbon slice.
                                val carbonEventId = flight.timelineItemId
                                val flightNumber = flight.flightNumber
                                // The configured comparison type picks the sentence. The when is
                                // an expression, so these three branches cover every
                                // CarbonEmissionType value the configuration can hold.
                                val carbonText: CharSequence =
                                    when (flightMapper.appConfiguration.get().features.carbonEmission.type) {
                                        CarbonEmissionType.HomesPowered -> {
                                            // Rounded up to a whole number: 0.2 gives 1 and uses
                                            // the singular day string, 2.01 gives 3 and uses the
                                            // plural. An exact 0.0 gives 0 and also takes the
                                            // plural string.
                                            val integer = ceil(carbonEmission.homesPowered).toInt()
                                            val days = if (integer == 1) {
                                                context.getString(R.string.day, integer)
                                            } else {
                                                context.getString(R.string.days, integer)
                                            }
                                            // Passes styleSubstring the sentence with the flight
                                            // number and the days phrase filled in, the bold
                                            // style, and the same days phrase that was placed into
                                            // the sentence.
                                            styleSubstring(
                                                context.getString(R.string.FlightEqualsPoweringHome, flightNumber, days),
                                                Typeface.BOLD,
                                                days
                                            )
                                        }
                                        CarbonEmissionType.TreesPlanted -> {
                                            // Same rounding as above: 1.4 trees become 2 and use
                                            // the plural string, 0.6 becomes 1 and uses the
                                            // singular.
                                            val integer = ceil(carbonEmission.treesPlanted).toInt()
                                            val trees = if (integer == 1) {
                                                context.getString(R.string.tree, integer)
                                            } else {
                                                context.getString(R.string.trees, integer)
                                            }
                                            styleSubstring(
                                                context.getString(R.string.FlightEqualsPlantingTrees, flightNumber, trees),
                                                Typeface.BOLD,
                                                trees
                                            )
                                        }
                                        CarbonEmissionType.PlasticBags -> {
                                            // Same rounding: 3.2 bags become 4; only a rounded
                                            // value of exactly 1 uses the singular string.
                                            val integer = ceil(carbonEmission.plasticBags).toInt()
                                            val bags = if (integer == 1) {
                                                context.getString(R.string.plasticBag, integer)
                                            } else {
                                                context.getString(R.string.plasticBags, integer)
                                            }
                                            styleSubstring(
                                                context.getString(R.string.FlightEqualsWasteCreated, flightNumber, bags),
                                                Typeface.BOLD,
                                                bags
                                            )
                                        }
                                    }

                                // The analytics model carries the Carbon feature, the
                                // CarbonEmission name and the flight's timeline item id as
                                // reference, on top of the flight item type.
                                TimelineSliceSingleColumnViewModel(
                                    presentationId = timelineItemId,
                                    analyticsModel = TimelineAnalyticsModel(
                                        timelineItemType = app.timeline4.TimelineItemType.FlightItem,
                                        feature = AnalyticsProviderEvent.Feature.Carbon,
                                        isUpcoming = isUpcoming,
                                        name = AnalyticsProviderEvent.Name.CarbonEmission,
                                        reference = carbonEventId
                                    ),
                                    columnSliceType = TimelineSliceEventType.CarbonEmission,
                                    content = carbonText
                                )
                            } else {
                                null
                            }
                        } else {
                            null
                        },
                        flight.zentaRel?.let {
                            // A tip slice is produced only when the flight has a zentaRel.
                            timelineItemFlightViewModelMapper.zentaRelMapper.createZentaRel(
                                presentationId = timelineItemId,
                                relatedTimelineItemType = TimelineEvent.Loading,
                                analyticsType = app.timeline4.TimelineItemType.FlightItem,
                                isUpcoming = isUpcoming,
                                model = it
                            )
                        },
                        TimelineSliceSpacingViewModel(
                            presentationId = timelineItemId
                        ),
                        flight.layoverDuration?.let { layoverDuration ->
                            val arrivalAirport = flight.arrivalAirport
                            // Reached only when the flight has a layover duration. A direct flight
                            // leaves this null and so adds no layover slice.
                            val formattedLayover = TimeFormatter.formatDuration(context, layoverDuration, false)
                            // The shown duration is made bold over its whole length.
                            val layoverTime = SpannableString(formattedLayover.regularNotation)
                            layoverTime.setSpan(StyleSpan(Typeface.BOLD), 0, layoverTime.length, 0)
                            // Reads the TransferAt label, the arrival airport name and its IATA
                            // code in brackets. The layover happens at the airport where this
                            // flight arrives.
                            val transferText = StringBuilder(context.getString(R.string.TransferAt))
                                .append(" ")
                                .append(arrivalAirport.name)
                                .append(" (")
                                .append(arrivalAirport.iataCode)
                                .append(")")
                                .toString()
                            // TextUtils.concat keeps the bold span of the duration in the joined
                            // text.
                            val text = TextUtils.concat(layoverTime, " ", transferText)
                            // Appended after the spacing slice with its own LayoverItem analytics
                            // type. Its spoken text uses the accessible duration notation and does
                            // not rely on the visual bold.
                            TimelineSliceLayoverViewModel(
                                presentationId = timelineItemId,
                                analyticsModel = TimelineAnalyticsModel(
                                    timelineItemType = app.timeline4.TimelineItemType.LayoverItem,
                                    isUpcoming = isUpcoming
                                ),
                                text = text,
                                accessibleContentDescription = formattedLayover.accessibleNotation + " " + transferText
                            )
                        }
                    )
                    // Mark the last column slice of the card
                    flightSlices.filterIsInstance<ColumnSliceBase>().lastOrNull()?.flagged = true
                    // filterIsInstance keeps list order, so only the last ColumnSliceBase among
                    // the slices that survived gets flagged. The flag is set on the object held in
                    // the list, so the returned list carries it. When no slice is a
                    // ColumnSliceBase, lastOrNull is null and nothing is flagged.
                    flightSlices
                }
                // The check-in card follows the flight pattern: minovo, time, icon, date range,
                // address, carbon, tip and spacing, with no layover slice.
                TimelineItemType.HotelCheckInType -> {
                    val hotelMapper = timelineItemHotelCheckInViewModelMapper
                    val hotelCheckIn = timelineItem as TimelineItemHotelCheckInPresentationModel
                    val timelineItemId = TimelineItem.UidBuilder.buildUid(hotelCheckIn)
                    val timelineItemKey = MiscUtils.tripItemKey(hotelCheckIn)
                    // An empty list here means no minovo slice, through the null branch below.
                    val minovo = hotelCheckIn.minovo.map { hotelMapper.actionableMapper.toCardModel(it) }

                    val context = hotelMapper.context
                    val startDate = hotelCheckIn.startDate
                    // Nights count shown as the duration of the stay.
                    val nights = hotelCheckIn.nights
                    val checkInTime = TimeFormatter.formatTime(context, startDate.toLocalDateTime())
                    val timeZone = TimeFormatter.formatGmtOffset(startDate)
                    // Only exactly 1 takes the singular string: 1 gives the single-night text,
                    // while 0 or 3 give the plural text, each prefixed by the number and a space.
                    val nightsText = if (nights == 1) {
                        "$nights " + context.getString(R.string.TimelineItemDurationInNightsSingle)
                    } else {
                        "$nights " + context.getString(R.string.TimelineItemDurationInNightsPlural)
                    }
                    val stayLabel = context.getString(R.string.Stay)
                    // Spoken text: the hotel label, check-in, "at", the local time, the local-time
                    // label, the nights text and the stay label.
                    val timeDescription = context.getString(R.string.Hotel) + " " +
                        context.getString(R.string.Check_in) + " " +
                        context.getString(R.string.at) + " " +
                        checkInTime + " " +
                        context.getString(R.string.LocalTime) + ", " +
                        nightsText + " " +
                        context.getString(R.string.Stay)
                    // Last second of the check-in day: a check-in at 15:00 becomes 23:59:59 of
                    // that same day. The icon therefore reflects the check-in date, whatever time
                    // the check-in starts.
                    val endOfStartDay = startDate.plusDays(1).withTimeAtStartOfDay().minusSeconds(1)

                    // listOfNotNull drops every null branch, as in the flight card, and the order
                    // here is the order shown.
                    val hotelSlices = listOfNotNull<TimelineSlice>(
                        if (minovo.isEmpty()) {
                            null
                        } else {
                            // Minovo cards start collapsed, as on the flight card.
                            TimelineSliceMinovoViewModel(
                                presentationId = timelineItemId,
                                analyticsModel = TimelineAnalyticsModel(
                                    timelineItemType = app.timeline4.TimelineItemType.HotelCheckInItem,
                                    isUpcoming = isUpcoming
                                ),
                                actionableCardViewModels = minovo,
                                isExpanded = false
                            )
                        },
                        TimelineSliceTimeViewModel(
                            presentationId = timelineItemId,
                            analyticsModel = TimelineAnalyticsModel(
                                timelineItemType = app.timeline4.TimelineItemType.HotelCheckInItem,
                                isUpcoming = isUpcoming
                            ),
                            time = TimelineSliceTimeViewModel.TimeNotation(
                                time = checkInTime,
                                timeZone = timeZone
                            ),
                            duration = TimelineSliceTimeViewModel.Duration2(
                                durationTime = nightsText,
                                durationLabel = stayLabel
                            ),
                            hasCallToAction = true,
                            actions = hotelCheckIn.actions.map { hotelMapper.actionsMapper.map(it) },
                            accessibleContentDescription = timeDescription
                        ),
                        TimelineSliceIconViewModel(
                            presentationId = timelineItemId,
                            analyticsModel = TimelineAnalyticsModel(
                                timelineItemType = app.timeline4.TimelineItemType.HotelCheckInItem,
                                isUpcoming = isUpcoming
                            ),
                            applicationId = timelineItemKey,
                            itemType = TimelineEvent.Retry,
                            iconType = getDateIconType(endOfStartDay),
                            subItemType = CheckStage.CheckIn,
                            firstRow = context.getString(R.string.ArrivingAt),
                            secondRow = hotelCheckIn.name
                        ),
                        mapDateRangeSlice(
                            context,
                            timelineItemId,
                            hotelCheckIn.startDate,
                            hotelCheckIn.endDate,
                            app.timeline4.TimelineItemType.HotelCheckInItem,
                            isUpcoming
                        ).takeIf { _ -> isUpcoming },
                        (
                            if (timeFrame.contains(TimeBucket.Within8Hours) || // 8 Hours
                                timeFrame.contains(TimeBucket.InProgress)
                            ) {
                                // The address row is built only within 8 hours or while in
                                // progress, and the takeIf after it hides it for items that are
                                // not upcoming.
                                ZentaRelMapper.addressItem(
                                    timelineItemId,
                                    hotelCheckIn.address,
                                    app.timeline4.TimelineItemType.HotelCheckInItem,
                                    isUpcoming
                                )
                            } else {
                                // Outside the 8-hour and in-progress buckets.
                                null
                            }
                            )
                            .takeIf { _ -> isUpcoming },
                        if (timeFrame.contains(TimeBucket.Future) &&
                            !timeFrame.contains(TimeBucket.Within48Hours)
                        ) {
                            // Same window as the flight carbon row: Future but not Within48Hours,
                            // with no isUpcoming gate.
                            val carbonEmission = hotelCheckIn.carbonEmission
                            if (carbonEmission != null) {
                                // Used as the analytics reference of the carbon slice.
                                val carbonEventId = hotelCheckIn.timelineItemId
                                // Same three-way choice as for flights, but with the stay
                                // sentences, which take the amount phrase and no flight number.
                                val carbonText: CharSequence =
                                    when (hotelMapper.appConfiguration.get().features.carbonEmission.type) {
                                        CarbonEmissionType.HomesPowered -> {
                                            // Rounded up as on the flight card: 0.3 becomes 1 and
                                            // uses the singular day string.
                                            val integer = ceil(carbonEmission.homesPowered).toInt()
                                            val days = if (integer == 1) {
                                                context.getString(R.string.day, integer)
                                            } else {
                                                context.getString(R.string.days, integer)
                                            }
                                            styleSubstring(
                                                context.getString(R.string.StayEqualsPoweringHome, days),
                                                Typeface.BOLD,
                                                days
                                            )
                                        }
                                        CarbonEmissionType.TreesPlanted -> {
                                            // Rounded up: 2.5 trees become 3 and use the plural
                                            // string.
                                            val integer = ceil(carbonEmission.treesPlanted).toInt()
                                            val trees = if (integer == 1) {
                                                context.getString(R.string.tree, integer)
                                            } else {
                                                context.getString(R.string.trees, integer)
                                            }
                                            styleSubstring(
                                                context.getString(R.string.StayEqualsPlantingTrees, trees),
                                                Typeface.BOLD,
                                                trees
                                            )
                                        }
                                        CarbonEmissionType.PlasticBags -> {
                                            // Rounded up: a rounded value of exactly 1 uses the
                                            // singular bag string.
                                            val integer = ceil(carbonEmission.plasticBags).toInt()
                                            val bags = if (integer == 1) {
                                                context.getString(R.string.plasticBag, integer)
                                            } else {
                                                context.getString(R.string.plasticBags, integer)
                                            }
                                            styleSubstring(
                                                context.getString(R.string.StayEqualsWasteCreated, bags),
                                                Typeface.BOLD,
                                                bags
                                            )
                                        }
                                    }

                                // The analytics type here is HotelStayItem, while the other
                                // check-in slices use HotelCheckInItem.
                                TimelineSliceSingleColumnViewModel(
                                    presentationId = timelineItemId,
                                    analyticsModel = TimelineAnalyticsModel(
                                        timelineItemType = app.timeline4.TimelineItemType.HotelStayItem,
                                        feature = AnalyticsProviderEvent.Feature.Carbon,
                                        isUpcoming = isUpcoming,
                                        name = AnalyticsProviderEvent.Name.CarbonEmission,
                                        reference = carbonEventId
                                    ),
                                    columnSliceType = TimelineSliceEventType.CarbonEmission,
                                    content = carbonText
                                )
                            } else {
                                null
                            }
                        } else {
                            null
                        },
                        hotelCheckIn.zentaRel?.let {
                            // The tip slice exists only when the check-in has a zentaRel, and it
                            // is tied to the Retry event used by the check-in icon.
                            timelineItemHotelCheckInViewModelMapper.zentaRelMapper.createZentaRel(
                                presentationId = timelineItemId,
                                relatedTimelineItemType = TimelineEvent.Retry,
                                analyticsType = app.timeline4.TimelineItemType.HotelCheckInItem,
                                isUpcoming = isUpcoming,
                                model = it
                            )
                        },
                        TimelineSliceSpacingViewModel(
                            presentationId = timelineItemId
                        )
                    )
                    // Mark the last column slice of the card
                    hotelSlices.filterIsInstance<ColumnSliceBase>().lastOrNull()?.flagged = true
                    // Flagging works as on the flight card: the last ColumnSliceBase still in the
                    // list, if there is one, is marked.
                    hotelSlices
                }
                // From here on, each type is cast to its presentation model and passed with the
                // time buckets and the upcoming flag to its own mapper. This method flags no
                // slices in those results. PlaceType is matched with is, so any instance of that
                // type takes the place branch.
                TimelineItemType.HotelCheckOutType -> timelineItemHotelCheckOutViewModelMapper.mapItems(
                    timelineItem as TimelineItemHotelCheckOutPresentationModel,
                    timeFrame,
                    isUpcoming
                )
                TimelineItemType.HotelStayType -> timelineItemHotelStayViewModelMapper.mapItems(
                    timelineItem as TimelineItemHotelStayPresentationModel,
                    timeFrame,
                    isUpcoming
                )
                TimelineItemType.MeetingType -> timelineItemMeetingViewModelMapper.mapItems(
                    timelineItem as TimelineItemMeetingPresentationModel,
                    timeFrame,
                    isUpcoming
                )
                is TimelineItemType.PlaceType -> timelineItemPlaceViewModelMapper.map(
                    timelineItem as TimelineItemPlacePresentationModel,
                    timeFrame,
                    isUpcoming
                )
                TimelineItemType.OfficeType -> timelineItemOfficeViewModelMapper.map(
                    timelineItem as TimelineItemOfficePresentationModel,
                    timeFrame,
                    isUpcoming
                )
                TimelineItemType.TrainType -> timelineItemTrainViewModelMapper.mapTrainCards(
                    timelineItem as TrainPresentationModel,
                    timeFrame,
                    isUpcoming
                )
                TimelineItemType.CarServiceType -> timelineItemCarServiceViewModelMapper.mapCarService(
                    timelineItem as TimelineItemCarServicePresentationModel,
                    timeFrame,
                    isUpcoming
                )
                TimelineItemType.CarRentalPickUpType -> timelineItemCarRentalPickUpViewModelMapper.mapCarPickUp(
                    timelineItem as TimelineItemCarRentalPickUpPresentationModel,
                    timeFrame,
                    isUpcoming
                )
                TimelineItemType.CarRentalDropOffType -> timelineItemCarRentalDropOffViewModelMapper.mapCarDropOff(
                    timelineItem as CarRentalDropOffPresentationModel,
                    timeFrame,
                    isUpcoming
                )
                TimelineItemType.PublicTransportType -> timelineItemPublicTransportViewModelMapper.map(
                    timelineItem as PublicTransportPresentationModel,
                    timeFrame,
                    isUpcoming
                )
                TimelineItemType.PublicTransportSuggestionType -> timelineItemTransportSuggestionViewModelMapper.mapTransitCards(
                    timelineItem as PublicTransportSuggestionItem,
                    timeFrame,
                    isUpcoming
                )
                TimelineItemType.ShareARideType -> timelineItemShareARideViewModelMapper.buildColleagueNearbyCards(
                    timelineItem as ShareARideTimelineItem,
                    timeFrame,
                    isUpcoming
                )
                TimelineItemType.ShareAMealType -> timelineItemShareAMealViewModelMapper.map(
                    timelineItem as ShareAMealTimelineItem,
                    timeFrame,
                    isUpcoming
                )
                TimelineItemType.ShareACoffeeType -> timelineItemShareACoffeeViewModelMapper.buildColleagueItems(
                    timelineItem as ShareACoffeeTimelineItem,
                    timeFrame,
                    isUpcoming
                )
                TimelineItemType.TravelPolicyType -> timelineItemTravelPolicyViewModelMapper.mapWelcomeCards(
                    timelineItem as TravelPolicyPresentationModel,
                    timeFrame,
                    isUpcoming
                )
                TimelineItemType.AddHotelType -> timelineItemAddHotelViewModelMapper.buildHotelItems(
                    timelineItem as AddHotelPresentationModel,
                    timeFrame,
                    isUpcoming
                )
                TimelineItemType.BannerType -> timelineItemBannerCollectionViewModelMapper.buildSearchRequests(
                    timelineItem as BannerCollectionSuggestionPresentationModel,
                    timeFrame,
                    isUpcoming
                )
                TimelineItemType.TripType -> timelineItemTripViewModelMapper.createTripItems(
                    timelineItem as TripPresentationModel,
                    timeFrame,
                    isUpcoming
                )
                TimelineItemType.SearchType -> timelineItemSearchViewModelMapper.map(
                    timelineItem as CitySearchItem,
                    timeFrame,
                    isUpcoming
                )
                // The trip end mapper gets only the item and the time buckets; the upcoming flag
                // is not passed on.
                TimelineItemType.TripEndType -> timelineItemTripEndViewModelMapper.buildRequestList(
                    timelineItem as TripEndPresentationModel,
                    timeFrame
                )
            }

        // The card slices are appended after any header, keeping the order the branch produced.
        viewModelResults += cards

        // May hold only the header when a delegate returns an empty list; with no header requested
        // and no cards, it is empty.
        return viewModelResults
    }
}
