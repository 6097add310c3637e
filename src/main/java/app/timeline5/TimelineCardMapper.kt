/*
 * Turns a timeline actionable presentation model into a card view model for the timeline UI.
 * toCardModel switches on the model's ActionKind and fills the card's texts, icon, images and
 * tint, either from resources or from the kind's own data. Every branch takes its tint from
 * resolveActionableColor, unless a custom kind brings its own tint, and gets its analytics model
 * from mapActionTarget. All review kinds go through reviewCard, which builds one shared plain
 * card. The injected Context serves every string and color lookup, and coordinateMapper must be
 * injected before a TransportOptions or Explore kind is mapped.
 */
package app.timeline5

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.inSpans
import app.di.objects.PlaceViewTypeMapper
import app.icons.getPoiColor
import app.timeline3.ZentaRelType
import app.timeline3.TimelineActionableAnalytics
import app.timeline3.TimelineItemActionablePresentationModel
import app.timeline3.TimelineItemActionablePresentationModel.ActionKind
import app.timeline4.ActionableType
import app.timeline4.TimelineActionableAnalyticsModel
import app.timeline4.TimelineItemType
import app.timeline6.TimelineActionableCardViewModel
import app.timeline6.TimelineActionableCardViewModel.ActionableKind
import app.travel.mapping.TravelMapper
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject

/**
 * Context and PlaceViewTypeMapper come in through the constructor, while TravelMapper arrives
 * later by field injection. Only the branches that convert coordinates depend on that later step.
 */
class TimelineCardMapper @Inject constructor(private val context: Context,
                                             private val placeViewTypeMapper: PlaceViewTypeMapper) {

    /**
     * This field is lateinit and set by injection after construction. Reading it earlier throws
     * UninitializedPropertyAccessException. Only the TransportOptions and Explore branches of
     * toCardModel read it.
     */
    @Inject
    lateinit var coordinateMapper: TravelMapper

    /**
     * Returns a resolved color int, not a resource id. The override boolean comes first, then the
     * tip, then the explicit color resource, then TimelineColor. For example, tip = null with
     * color = R.color.IsosColor and the flag false gives the IsosColor value, while the same call
     * with the flag true gives overrideActionableColor.
     */
    private fun resolveActionableColor(tip: ZentaRelType? = null,
                                       @ColorRes color: Int? = null): Int {
        // The flag is read from resources on every call, so it follows whatever resource
        // configuration the context resolves.
        return if (context.resources.getBoolean(R.bool.overrideActionableColor)) {
            // When the flag is true, both arguments are ignored. This includes the explicit colors
            // that the IsosGarveNex and AnvilGarveNex cards pass.
            ContextCompat.getColor(context, R.color.overrideActionableColor)
        } else if (tip != null) {
            // This when is an expression over ZentaRelType with no else. Adding a tip type
            // stops compiling here until that type is given a color.
            when (tip) {
                // Most tips map to a fixed color resource. PlaceTip instead takes its color from
                // getPoiColor with the tip's placeType. PlaceTipCategory always gives
                // TransportColor, whatever its contents.
                ZentaRelType.DismissTip -> ContextCompat.getColor(context, R.color.FlightColor)
                // ExpenseTip, FlightTip and HotelTip all resolve to the same HotelColor, so cards
                // related to these items share one tint.
                ZentaRelType.ExpenseTip -> ContextCompat.getColor(context, R.color.HotelColor)
                ZentaRelType.FlightTip -> ContextCompat.getColor(context, R.color.HotelColor)
                ZentaRelType.HotelTip -> ContextCompat.getColor(context, R.color.HotelColor)
                ZentaRelType.HighlightTip -> ContextCompat.getColor(context, R.color.MeetingColor)
                is ZentaRelType.PlaceTip -> getPoiColor(context, tip.placeType)
                ZentaRelType.InfoTip -> ContextCompat.getColor(context, R.color.OfficeColor)
                ZentaRelType.LocalTip -> ContextCompat.getColor(context, R.color.TrainColor)
                ZentaRelType.CarTip -> ContextCompat.getColor(context, R.color.CarServiceColor)
                // BannerTip and AddTip share CarRentalColor.
                ZentaRelType.BannerTip -> ContextCompat.getColor(context, R.color.CarRentalColor)
                ZentaRelType.AddTip -> ContextCompat.getColor(context, R.color.CarRentalColor)
                is ZentaRelType.PlaceTipCategory -> ContextCompat.getColor(context, R.color.TransportColor)
            }
        } else {
            // This is reached only when tip is null. The color argument is a @ColorRes id, so it
            // is looked up here rather than used as is.
            if (color != null) {
                ContextCompat.getColor(context, color)
            } else {
                // This default applies when neither a tip nor a color is given. For example, a
                // fixed card whose relatedTimelineItemType is null gets TimelineColor.
                ContextCompat.getColor(context, R.color.TimelineColor)
            }
        }
    }

    /**
     * Builds the analytics payload for a card. The tip type of the related timeline item becomes a
     * TimelineItemType, which is then packed with the caller's actionable type and the analytics
     * isUpcoming flag.
     */
    private fun mapActionTarget(analytics: TimelineActionableAnalytics,
                                actionableType: ActionableType): TimelineActionableAnalyticsModel {
        // The subject is bound to itemType so the PlaceTip branch can smart-cast and read
        // placeType. As an expression with no else or null branch, this when needs
        // timelineItemType to be non-null and every ZentaRelType subtype covered. PlaceTip is the
        // only branch whose result depends on data, via placeViewTypeMapper.toViewType.
        // PlaceTipCategory always gives PublicTransportItem.
        val targetType = when (val itemType = analytics.timelineItemType){
            ZentaRelType.ExpenseTip -> TimelineItemType.HotelCheckInItem
            ZentaRelType.FlightTip -> TimelineItemType.HotelCheckOutItem
            ZentaRelType.HotelTip -> TimelineItemType.HotelStayItem
            ZentaRelType.LocalTip -> TimelineItemType.TrainItem
            ZentaRelType.DismissTip -> TimelineItemType.FlightItem
            ZentaRelType.InfoTip -> TimelineItemType.OfficeItem
            ZentaRelType.BannerTip -> TimelineItemType.CarRentalPickupItem
            ZentaRelType.AddTip -> TimelineItemType.CarRentalDropoffItem
            ZentaRelType.CarTip -> TimelineItemType.CarServicePickupItem
            ZentaRelType.HighlightTip -> TimelineItemType.AppointmentItem
            is ZentaRelType.PlaceTip -> TimelineItemType.PlaceItem(placeViewTypeMapper.toViewType(itemType.placeType))
            is ZentaRelType.PlaceTipCategory -> TimelineItemType.PublicTransportItem
        }
        // isUpcoming is passed through unchanged from the presentation model's analytics.
        return TimelineActionableAnalyticsModel(targetType, actionableType, analytics.isUpcoming)
    }

    /**
     * Each branch builds its card and returns it from inside the branch. The when is an expression
     * with no else, so ActionKind must be fully covered, and a new kind will not compile until it
     * gets a branch here. Most fixed cards share the launcher icon and the inAppName name and
     * differ only in their resource strings, detail image and actionable type.
     */
    fun toCardModel(presentationModel: TimelineItemActionablePresentationModel): TimelineActionableCardViewModel {
        return when (val kind = presentationModel.kind) {
            is ActionKind.Custom -> {
                // The launcher drawable is used only when the supplier has no usable icon URL. If
                // the URL is null or empty, icon is icon_launcher and the URL is still passed as
                // iconUrl. Otherwise icon is null and the card shows the URL.
                val defaultIcon = R.drawable.icon_launcher
                val serviceImageUrl = kind.supplier?.iconUrl
                val anvilIcon = if (serviceImageUrl.isNullOrEmpty()) defaultIcon else null
                // The elvis covers a missing supplier or title, and ifEmpty also covers an empty
                // title. In all three cases the heading becomes inAppName.
                val heading = (kind.supplier?.title ?: "")
                        .ifEmpty { context.getString(R.string.inAppName) }
                // The names do not follow the card fields. The collapsed title becomes headerText,
                // the expanded title becomes contentTitle, and actionIndicationText becomes
                // buttonExplanationText.
                val description = kind.collapsed.title
                val title = kind.expanded.title
                val meta = kind.expanded.descriptionText
                val backgroundImageUrl = kind.expanded.imageUrl
                val graphic = kind.expanded.actionIndicationText
                val actionTitle = kind.expanded.action.title
                // The plain description is wrapped with no spans, because contentDescription takes
                // spanned text so that the transport card can carry colored lines.
                val metaSpannable = SpannedString(meta)
                // A non-null tintColor from the kind wins outright. In that case
                // resolveActionableColor is not called and the resource override flag has no
                // effect.
                val actionableColor = kind.tintColor
                        ?: resolveActionableColor(presentationModel.relatedTimelineItemType)
                // actionTitle is used twice: as the button text and as the action text recorded in
                // the analytics model. The action's package name, deep link and website URL travel
                // only in the kind.
                return TimelineActionableCardViewModel(
                        kind = ActionableKind.CustomKind(
                                tripItemId = kind.tripItemId,
                                actionableId = kind.id,
                                packageName = kind.expanded.action.packageName,
                                deepLink = kind.expanded.action.deepLink,
                                websiteUrl = kind.expanded.action.websiteUrl
                        ),
                        identifier = presentationModel.uid,
                        color = actionableColor,
                        icon = anvilIcon,
                        iconUrl = serviceImageUrl,
                        name = heading,
                        headerText = description,
                        contentTitle = title,
                        contentDescription = metaSpannable,
                        detailImage = null,
                        detailImageUrl = backgroundImageUrl,
                        buttonExplanationText = graphic,
                        buttonText = actionTitle,
                        analyticsModel = mapActionTarget(
                                analytics = presentationModel.analyticsPresentationModel,
                                actionableType = ActionableType.CustomActionable(
                                        analyticsTitle = kind.analyticsTitle,
                                        actionText = actionTitle
                                )
                        )
                )
            }
            is ActionKind.TransportOptions -> {
                // Builds two or four lines. A grey "from" label and the from name in black come
                // only when fromName is present, followed by a grey "to" label and the to name.
                // With fromName null the result is label, newline, name. With it present there are
                // four lines, and none ends with a newline.
                val meta = SpannableStringBuilder()
                // fromName and fromCoordinate are checked separately. The name decides these text
                // lines, while the coordinate is mapped below with let, so either one can be
                // absent on its own.
                if (kind.fromName != null) {
                    // inSpans applies the color span only over the text appended inside its block,
                    // so each label and name gets its own color.
                    meta.inSpans(ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey))) { append(context.getString(R.string.from)) }
                    meta.append("\n")
                    meta.inSpans(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black))) { append(kind.fromName) }
                    meta.append("\n")
                }
                meta.inSpans(ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey))) { append(context.getString(R.string.to)) }
                meta.append("\n")
                meta.inSpans(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black))) { append(kind.toName) }
                // fromCoordinate is converted only when present, while toCoordinate is always
                // converted. Both use the injected coordinateMapper.
                return TimelineActionableCardViewModel(
                        kind = ActionableKind.TransportKind2(
                                fromName = kind.fromName,
                                fromCoordinate = kind.fromCoordinate?.let { coordinateMapper.toCoordinateViewModel(it) },
                                toName = kind.toName,
                                toCoordinate = coordinateMapper.toCoordinateViewModel(kind.toCoordinate),
                                startDateTime = kind.date
                        ),
                        identifier = presentationModel.uid,
                        color = resolveActionableColor(presentationModel.relatedTimelineItemType),
                        icon = R.drawable.icon_launcher,
                        name = context.getString(R.string.inAppName),
                        headerText = context.getString(R.string.DiscoverHowToGetAnywhere),
                        contentTitle = context.getString(R.string.Transport),
                        contentDescription = SpannedString(meta),
                        detailImage = R.drawable.actionable_transport,
                        buttonExplanationText = context.getString(R.string.PlanYourRoute),
                        buttonText = context.getString(R.string.ShowOptions),
                        analyticsModel = mapActionTarget(
                                analytics = presentationModel.analyticsPresentationModel,
                                actionableType = ActionableType.TransportOptionsActionable
                        )
                )
            }
            is ActionKind.Cancelled -> {
                // All texts are fixed resource strings. The flight's airline, number, airports and
                // times go only into the kind, for the action to use.
                return TimelineActionableCardViewModel(
                        kind = ActionableKind.CancelledKind(
                                airlineCode = kind.airlineCode,
                                flightNumber = kind.flightNumber,
                                departureAirportCode = kind.departureAirportCode,
                                arrivalAirportCode = kind.arrivalAirportCode,
                                departureDateTime = kind.departureDateTime,
                                arrivalDateTime = kind.arrivalDateTime
                        ),
                        identifier = presentationModel.uid,
                        color = resolveActionableColor(presentationModel.relatedTimelineItemType),
                        icon = R.drawable.icon_launcher,
                        name = context.getString(R.string.inAppName),
                        headerText = context.getString(R.string.QuicklyGetBackOnTrackWithPelnoLor),
                        contentTitle = context.getString(R.string.FlightCancelledActionableTitle),
                        contentDescription = SpannedString(context.getString(R.string.FlightCancelledActionableSubtitle)),
                        detailImage = R.drawable.actionable_cancelled_flight,
                        buttonExplanationText = context.getString(R.string.CheckOutRalleLia),
                        buttonText = context.getString(R.string.ShowOptions),
                        analyticsModel = mapActionTarget(
                                analytics = presentationModel.analyticsPresentationModel,
                                actionableType = ActionableType.RalleLiaActionable
                        )
                )
            }
            is ActionKind.OnlineCheckIn -> {
                // The booking and ticket details are carried only in the kind. The visible texts
                // are fixed resource strings.
                return TimelineActionableCardViewModel(
                        kind = ActionableKind.OnlineCheckInKind(
                                url = kind.url,
                                flightNumber = kind.flightNumber,
                                flightReference = kind.flightReference,
                                eTicketNumber = kind.eTicketNumber,
                                bookingReference = kind.bookingReference,
                                airlineName = kind.airlineName
                        ),
                        identifier = presentationModel.uid,
                        color = resolveActionableColor(presentationModel.relatedTimelineItemType),
                        icon = R.drawable.icon_launcher,
                        name = context.getString(R.string.inAppName),
                        headerText = context.getString(R.string.OnlineCheckInAvailableNow),
                        contentTitle = context.getString(R.string.online_check_in_available),
                        contentDescription = SpannedString(context.getString(R.string.CheckInOnMobileAndDeliverBoardingPass)),
                        detailImage = R.drawable.actionable_checkin_image,
                        buttonExplanationText = context.getString(R.string.SelectYourSeat),
                        buttonText = context.getString(R.string.CheckInNow),
                        analyticsModel = mapActionTarget(
                                analytics = presentationModel.analyticsPresentationModel,
                                actionableType = ActionableType.OnlineCheckInActionable
                        )
                )
            }
            // Matched without is, so this kind is a single object with no data. Its card carries
            // PlaceholderKind.
            ActionKind.TravelDocuments -> {
                return TimelineActionableCardViewModel(
                        kind = ActionableKind.PlaceholderKind,
                    identifier = presentationModel.uid,
                    color = resolveActionableColor(presentationModel.relatedTimelineItemType),
                    icon = R.drawable.icon_launcher,
                    name = context.getString(R.string.inAppName),
                    headerText = context.getString(R.string.ObtainRightTravelDocumentation),
                    contentTitle = context.getString(R.string.TravelDocumentsActionableTitle),
                    contentDescription = SpannedString(context.getString(R.string.TravelDocumentsActionableSubtitle)),
                    detailImage = R.drawable.actionable_travel_documents,
                    buttonExplanationText = context.getString(R.string.LearnMoreAboutTravelDocuments),
                    buttonText = context.getString(R.string.LetsGo),
                    analyticsModel = mapActionTarget(
                            analytics = presentationModel.analyticsPresentationModel,
                            actionableType = ActionableType.TravelDocumentsActionable
                    )
                )
            }
            // Matched as an object. The card carries EmptyKind, so its action has no payload from
            // the presentation model.
            ActionKind.CarInsurance -> {
                return TimelineActionableCardViewModel(
                        kind = ActionableKind.EmptyKind,
                    identifier = presentationModel.uid,
                    color = resolveActionableColor(presentationModel.relatedTimelineItemType),
                    icon = R.drawable.icon_launcher,
                    name = context.getString(R.string.inAppName),
                    headerText = context.getString(R.string.DiscoverPolicyOnCarRental),
                    contentTitle = context.getString(R.string.CarInsuranceActionableTitle),
                    contentDescription = SpannedString(context.getString(R.string.CarInsuranceActionableSubtitle)),
                    detailImage = R.drawable.actionable_car_insurance,
                    buttonExplanationText = context.getString(R.string.ShowInsuranceInfo),
                    buttonText = context.getString(R.string.LetsGo),
                    analyticsModel = mapActionTarget(
                            analytics = presentationModel.analyticsPresentationModel,
                            actionableType = ActionableType.InsuranceActionable
                    )
                )
            }
            is ActionKind.Explore -> {
                // The coordinate is converted through coordinateMapper, which must already be
                // injected. The type passes through unchanged.
                return TimelineActionableCardViewModel(
                        kind = ActionableKind.ExploreKind(
                                coordinate = coordinateMapper.toCoordinateViewModel(kind.coordinate),
                                type = kind.type
                        ),
                        identifier = presentationModel.uid,
                        color = resolveActionableColor(presentationModel.relatedTimelineItemType),
                        icon = R.drawable.icon_launcher,
                        name = context.getString(R.string.inAppName),
                        headerText = context.getString(R.string.DiscoverAmazingPlacesToWork),
                        contentTitle = context.getString(R.string.FindThePerfectPlaces),
                        contentDescription = SpannedString(context.getString(R.string.GrabACoffee)),
                        detailImage = R.drawable.actionable_explore_poi,
                        buttonExplanationText = context.getString(R.string.WantToStart),
                        buttonText = context.getString(R.string.Discover),
                        analyticsModel = mapActionTarget(
                                analytics = presentationModel.analyticsPresentationModel,
                                actionableType = ActionableType.ExploreActionable
                        )
                )
            }
            // Matched as an object. The card carries BlankKind and is recorded in analytics as
            // ExpenseActionable.
            ActionKind.Receipt -> {
                return TimelineActionableCardViewModel(
                        kind = ActionableKind.BlankKind,
                        identifier = presentationModel.uid,
                        color = resolveActionableColor(presentationModel.relatedTimelineItemType),
                        icon = R.drawable.icon_launcher,
                        name = context.getString(R.string.inAppName),
                        headerText = context.getString(R.string.ReadyToCheckOutDoExpense),
                        contentTitle = context.getString(R.string.HotelReceiptActionableTitle),
                        contentDescription = SpannedString(context.getString(R.string.HotelReceiptActionableSubtitle)),
                        detailImage = R.drawable.actionable_hotel_receipt,
                        buttonExplanationText = context.getString(R.string.ReadyToSubmitReceipt),
                        buttonText = context.getString(R.string.LetsGo),
                        analyticsModel = mapActionTarget(
                                analytics = presentationModel.analyticsPresentationModel,
                                actionableType = ActionableType.ExpenseActionable
                        )
                )
            }

            // Review kinds share one plain card, built by reviewCard below
            is ActionKind.ReviewHotel -> {
                // ReviewHotel is the only review that passes a detail image. Every other review
                // falls back to reviewCard's default of null.
                ActionableKind.ReviewHotelKind(presentationModel.applicationId)
                        .let { return reviewCard(presentationModel, it, R.drawable.actionable_review_hotel) }
            }
            is ActionKind.ReviewArt -> {
                // Each review kind carries the presentation model's applicationId rather than any
                // field of the matched kind. Apart from this kind and the missing image, the card
                // is the same as every other review card.
                ActionableKind.ReviewArtKind(presentationModel.applicationId)
                        .let { return reviewCard(presentationModel, it) }
            }
            is ActionKind.ReviewCoffeeBar -> {
                ActionableKind.ReviewCoffeeBarKind(presentationModel.applicationId)
                        .let { return reviewCard(presentationModel, it) }
            }
            is ActionKind.ReviewOffice -> {
                ActionableKind.ReviewOfficeKind(presentationModel.applicationId)
                        .let { return reviewCard(presentationModel, it) }
            }
            is ActionKind.ReviewRestaurant -> {
                ActionableKind.ReviewRestaurantKind(presentationModel.applicationId)
                        .let { return reviewCard(presentationModel, it) }
            }
            is ActionKind.ReviewShop -> {
                ActionableKind.ReviewShopKind(presentationModel.applicationId)
                        .let { return reviewCard(presentationModel, it) }
            }
            is ActionKind.ReviewSight -> {
                ActionableKind.ReviewSightKind(presentationModel.applicationId)
                        .let { return reviewCard(presentationModel, it) }
            }

            is ActionKind.IsosGarveNex -> {
                // The tip is passed as null with an explicit color, so the related timeline item
                // does not affect the tint unless the override flag is set. The icon is tinted
                // white. countryName is formatted into the subtitle, while countryCode goes only
                // into the kind.
                return TimelineActionableCardViewModel(
                        kind = ActionableKind.IsosGarveNexKind(
                                countryCode = kind.countryCode
                        ),
                        identifier = presentationModel.uid,
                        color = resolveActionableColor(tip = null, color = R.color.IsosColor),
                        icon = R.drawable.rm_icon_isos,
                        iconTint = ContextCompat.getColor(context, R.color.white),
                        name = context.getString(R.string.IsosAssistance),
                        headerText = context.getString(R.string.UnderstandAndAssessTheSafetySecurityRisks),
                        contentTitle = context.getString(R.string.FlightGarveNexActionableTitle),
                        contentDescription = SpannedString(context.getString(R.string.FlightGarveNexActionableSubtitle, kind.countryName)),
                        detailImage = R.drawable.actionable_isos_ixvinex_image,
                        buttonExplanationText = context.getString(R.string.WantToLearnMore),
                        buttonText = context.getString(R.string.GarveNex),
                        analyticsModel = mapActionTarget(
                                analytics = presentationModel.analyticsPresentationModel,
                                actionableType = ActionableType.IsosActionable
                        )
                )
            }

            is ActionKind.AnvilGarveNex -> {
                // The texts and button match the IsosGarveNex card. This card differs in its
                // color, icon and detail image, its analytics type AnvilActionable, and a name
                // that is a fixed literal rather than a resource string.
                return TimelineActionableCardViewModel(
                        kind = ActionableKind.AnvilGarveNexKind(
                                countryCode = kind.countryCode
                        ),
                        identifier = presentationModel.uid,
                        color = resolveActionableColor(tip = null, color = R.color.AnvilColor),
                        icon = R.drawable.rm_icon_aware,
                        iconTint = ContextCompat.getColor(context, R.color.white),
                        name = "Contoso Alert",
                        headerText = context.getString(R.string.UnderstandAndAssessTheSafetySecurityRisks),
                        contentTitle = context.getString(R.string.FlightGarveNexActionableTitle),
                        contentDescription = SpannedString(context.getString(R.string.FlightGarveNexActionableSubtitle, kind.countryName)),
                        detailImage = R.drawable.actionable_aware_ixvinex_image,
                        buttonExplanationText = context.getString(R.string.WantToLearnMore),
                        buttonText = context.getString(R.string.GarveNex),
                        analyticsModel = mapActionTarget(
                                analytics = presentationModel.analyticsPresentationModel,
                                actionableType = ActionableType.AnvilActionable
                        )
                )
            }
        }
    }

    /**
     * The card of a review kind: the app's name and the Review texts, as the fixed cards above;
     * only the kind and the detail image differ per review.
     */
    private fun reviewCard(presentationModel: TimelineItemActionablePresentationModel,
                           kind: ActionableKind,
                           detailImage: Int? = null) = TimelineActionableCardViewModel(
            kind = kind,
            identifier = presentationModel.uid,
            color = resolveActionableColor(presentationModel.relatedTimelineItemType),
            icon = R.drawable.icon_launcher,
            name = context.getString(R.string.inAppName),
            headerText = context.getString(R.string.Review),
            contentTitle = context.getString(R.string.Review),
            contentDescription = SpannedString(""),
            detailImage = detailImage,
            buttonExplanationText = null,
            buttonText = context.getString(R.string.Review),
            analyticsModel = mapActionTarget(
                    analytics = presentationModel.analyticsPresentationModel,
                    actionableType = ActionableType.ReviewsActionable
            )
    )
}
