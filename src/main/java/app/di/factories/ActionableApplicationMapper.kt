/*
 * Turns a timeline item, together with its trip item and that item's state, into an actionable
 * presentation model for display. mapActionableApplication picks the model's kind from the
 * TimelineItem subtype. Every branch also fills the related type through mapItemState and the
 * analytics through mapApplicationType. mapItemState derives a ZentaRelType from the trip item
 * type, refining hotels and car rentals by state. mapApplicationType derives one from the
 * analytics card type and pairs it with isUpcoming. The class keeps no mutable state, so each
 * call's result depends only on its arguments and the three injected mappers.
 */
package app.di.factories

import app.timeline.ActionableAnalyticsApplicationModel
import app.timeline.ActionableCardType
import app.timeline.TimelineItem
import app.timeline3.ZentaRelType
import app.timeline3.TimelineActionableAnalytics
import app.timeline3.TimelineItemActionablePresentationModel
import app.timeline3.TimelineItemActionablePresentationModel.ActionKind.Custom.Action
import app.timeline3.TimelineItemActionablePresentationModel.ActionKind.Custom.CollapsedVariant
import app.timeline3.TimelineItemActionablePresentationModel.ActionKind.Custom.ExpandedVariant
import app.timeline3.TimelineItemActionablePresentationModel.ActionKind.Custom.Supplier
import app.trip.model.TripItemModel
import app.trip.model.TripItemPublicTransportModel
import app.trip.model.TripItemType
import app.tripstate.TripItemState
import inject.providers.first.ActionMapper
import inject.providers.first.CoordinateMapper
import inject.providers.first.SegmentTypeMapper
import javax.inject.Inject

/**
 * coordinateMapper is used by the Transfer and Location2 branches, publicTransportTypeMapper only
 * for public transport items, and placePresentationTypeMapper for place types in both mapItemState
 * and mapApplicationType.
 */
class ActionableApplicationMapper @Inject constructor(
    val coordinateMapper: CoordinateMapper,
    val publicTransportTypeMapper: SegmentTypeMapper,
    val placePresentationTypeMapper: ActionMapper
) {

    // Hotels and car rentals are refined by the trip item's state
    fun mapItemState(tripItem: TripItemModel, state: TripItemState): ZentaRelType =
        when(val type = tripItem.type) {
            // The when is an expression with no else branch, so it must cover every TripItemType,
            // and adding a new type fails compilation until a branch is added here.
            TripItemType.FlightType -> ZentaRelType.DismissTip
            // A hotel item must arrive with a DateRangeStateBase state, since any other state
            // class throws ClassCastException at the cast. Before check-in it maps to ExpenseTip,
            // within the stay to HotelTip and at checkout to FlightTip.
            TripItemType.HotelType ->
                when(state as TripItemState.DateRangeStateBase) {
                    TripItemState.DateRangeStateBase.BeforeCheckinState -> ZentaRelType.ExpenseTip
                    TripItemState.DateRangeStateBase.InRangeState -> ZentaRelType.HotelTip
                    TripItemState.DateRangeStateBase.CheckoutState -> ZentaRelType.FlightTip
                }
            TripItemType.MeetingType -> ZentaRelType.HighlightTip
            is TripItemType.PlaceType -> ZentaRelType.PlaceTip(placePresentationTypeMapper.toPresentation(type.placeType))
            TripItemType.OfficeType -> ZentaRelType.InfoTip
            TripItemType.TrainType -> ZentaRelType.LocalTip
            TripItemType.CarServiceType -> ZentaRelType.CarTip
            // A car rental item must arrive with a CarRentalState, or the cast throws
            // ClassCastException; pickup maps to BannerTip and dropoff to AddTip.
            TripItemType.CarRentalType ->
                when(state as TripItemState.CarRentalState) {
                    TripItemState.CarRentalState.CarRentalPickupState -> ZentaRelType.BannerTip
                    TripItemState.CarRentalState.CarRentalDropoffState -> ZentaRelType.AddTip
                }
            // The item is cast to TripItemPublicTransportModel, and the segment mapper returns the
            // ZentaRelType directly, so here the result depends on the segments and ignores state.
            TripItemType.PublicTransportType -> publicTransportTypeMapper.toPresentation((tripItem as TripItemPublicTransportModel).segments)
        }


    /**
     * Builds one presentation model per timeline item. Every branch copies applicationId and the
     * trip item's tripItemId and fills relatedTimelineItemType and analyticsPresentationModel the
     * same way, so only kind varies. An ActionableCard must carry a non-null action, because
     * action!! throws otherwise. Its supplier may be null and then stays null, its summary becomes
     * the collapsed title, and its own tripItemId goes into kind apart from the outer one. For
     * Transfer only fromCoordinate is optional. Explore takes the trip item's type, not a field of
     * the timeline item.
     */
    fun mapActionableApplication(
        actionableApplicationType: TimelineItem,
        applicationId: String,
        tripItem: TripItemModel,
        state: TripItemState,
        isUpcoming: Boolean
    ): TimelineItemActionablePresentationModel = when(actionableApplicationType) {
        is TimelineItem.ActionableCard -> TimelineItemActionablePresentationModel(
            applicationId = applicationId,
            tripItemId = tripItem.tripItemId,
            kind = TimelineItemActionablePresentationModel.ActionKind.Custom(
                id = actionableApplicationType.id,
                timelineItemId = actionableApplicationType.timelineItemId,
                analyticsTitle = actionableApplicationType.analyticsTitle,
                templateType = actionableApplicationType.templateType,
                visibleFrom = actionableApplicationType.visibleFrom,
                visibleTo = actionableApplicationType.visibleTo,
                tripItemId = actionableApplicationType.tripItemId,
                supplier = actionableApplicationType.supplier?.let { supplier ->
                    Supplier(
                        iconUrl = supplier.iconUrl,
                        title = supplier.title
                    )
                },
                tintColor = actionableApplicationType.tintColor,
                collapsed = CollapsedVariant(
                    title = actionableApplicationType.summary
                ),
                expanded = ExpandedVariant(
                    imageUrl = actionableApplicationType.imageUrl,
                    title = actionableApplicationType.title,
                    descriptionText = actionableApplicationType.descriptionText,
                    actionIndicationText = actionableApplicationType.actionIndicationText,
                    action = Action(
                        title = actionableApplicationType.action!!.title,
                        analyticsTitle = actionableApplicationType.action.analyticsTitle,
                        packageName = actionableApplicationType.action.packageName,
                        deepLink = actionableApplicationType.action.deepLink,
                        websiteUrl = actionableApplicationType.action.websiteUrl
                    )
                )
            ),
            relatedTimelineItemType = mapItemState(tripItem, state),
            analyticsPresentationModel = mapApplicationType(actionableApplicationType.analyticsModel, isUpcoming)
        )
        is TimelineItem.Transfer -> TimelineItemActionablePresentationModel(
            applicationId = applicationId,
            tripItemId = tripItem.tripItemId,
            kind = TimelineItemActionablePresentationModel.ActionKind.TransportOptions(
                fromName = actionableApplicationType.fromName,
                fromCoordinate = actionableApplicationType.fromCoordinate?.let { coordinateMapper.toPresentation(it) },
                toName = actionableApplicationType.toName,
                toCoordinate = coordinateMapper.toPresentation(actionableApplicationType.toCoordinate),
                date = actionableApplicationType.date
            ),
            relatedTimelineItemType = mapItemState(tripItem, state),
            analyticsPresentationModel = mapApplicationType(actionableApplicationType.analyticsModel, isUpcoming)
        )
        is TimelineItem.Message -> TimelineItemActionablePresentationModel(
            applicationId = applicationId,
            tripItemId = tripItem.tripItemId,
            kind = TimelineItemActionablePresentationModel.ActionKind.AnvilGarveNex(
                countryCode = actionableApplicationType.countryCode,
                countryName = actionableApplicationType.countryName
            ),
            relatedTimelineItemType = mapItemState(tripItem, state),
            analyticsPresentationModel = mapApplicationType(actionableApplicationType.analyticsModel, isUpcoming)
        )
        is TimelineItem.Notice -> TimelineItemActionablePresentationModel(
            applicationId = applicationId,
            tripItemId = tripItem.tripItemId,
            kind = TimelineItemActionablePresentationModel.ActionKind.IsosGarveNex(
                countryCode = actionableApplicationType.countryCode,
                countryName = actionableApplicationType.countryName
            ),
            relatedTimelineItemType = mapItemState(tripItem, state),
            analyticsPresentationModel = mapApplicationType(actionableApplicationType.analyticsModel, isUpcoming)
        )
        is TimelineItem.LoadingCard -> TimelineItemActionablePresentationModel(
            applicationId = applicationId,
            tripItemId = tripItem.tripItemId,
            kind = TimelineItemActionablePresentationModel.ActionKind.Receipt,
            relatedTimelineItemType = mapItemState(tripItem, state),
            analyticsPresentationModel = mapApplicationType(actionableApplicationType.analyticsModel, isUpcoming)
        )
        is TimelineItem.Location2 -> TimelineItemActionablePresentationModel(
            applicationId = applicationId,
            tripItemId = tripItem.tripItemId,
            kind = TimelineItemActionablePresentationModel.ActionKind.Explore(
                coordinate = coordinateMapper.toPresentation(actionableApplicationType.coordinate),
                type = tripItem.type
            ),
            relatedTimelineItemType = mapItemState(tripItem, state),
            analyticsPresentationModel = mapApplicationType(actionableApplicationType.analyticsModel, isUpcoming)
        )
        is TimelineItem.DefaultCard -> TimelineItemActionablePresentationModel(
            applicationId = applicationId,
            tripItemId = tripItem.tripItemId,
            kind = TimelineItemActionablePresentationModel.ActionKind.CarInsurance,
            relatedTimelineItemType = mapItemState(tripItem, state),
            analyticsPresentationModel = mapApplicationType(actionableApplicationType.analyticsModel, isUpcoming)
        )
        is TimelineItem.ContactCard -> TimelineItemActionablePresentationModel(
            applicationId = applicationId,
            tripItemId = tripItem.tripItemId,
            kind = TimelineItemActionablePresentationModel.ActionKind.TravelDocuments,
            relatedTimelineItemType = mapItemState(tripItem, state),
            analyticsPresentationModel = mapApplicationType(actionableApplicationType.analyticsModel, isUpcoming)
        )
        is TimelineItem.Reservation -> TimelineItemActionablePresentationModel(
            applicationId = applicationId,
            tripItemId = tripItem.tripItemId,
            kind = TimelineItemActionablePresentationModel.ActionKind.OnlineCheckIn(
                url = actionableApplicationType.url,
                flightNumber = actionableApplicationType.flightNumber,
                flightReference = actionableApplicationType.flightReference,
                eTicketNumber = actionableApplicationType.tickets,
                bookingReference = actionableApplicationType.bookingReference,
                airlineName = actionableApplicationType.airlineName
            ),
            relatedTimelineItemType = mapItemState(tripItem, state),
            analyticsPresentationModel = mapApplicationType(actionableApplicationType.analyticsModel, isUpcoming)
        )
        is TimelineItem.Flight -> TimelineItemActionablePresentationModel(
            applicationId = applicationId,
            tripItemId = tripItem.tripItemId,
            kind = TimelineItemActionablePresentationModel.ActionKind.Cancelled(
                airlineCode = actionableApplicationType.airlineCode,
                flightNumber = actionableApplicationType.flightNumber,
                departureAirportCode = actionableApplicationType.departureAirportCode,
                arrivalAirportCode = actionableApplicationType.arrivalAirportCode,
                departureDateTime = actionableApplicationType.departureDateTime,
                arrivalDateTime = actionableApplicationType.arrivalDateTime
            ),
            relatedTimelineItemType = mapItemState(tripItem, state),
            analyticsPresentationModel = mapApplicationType(actionableApplicationType.analyticsModel, isUpcoming)
        )
    }

    /**
     * Maps each ActionableCardType to exactly one ZentaRelType and passes isUpcoming through
     * unchanged. The parameter is nullable, but a null model is not accepted.
     */
    fun mapApplicationType(
        analyticsModel: ActionableAnalyticsApplicationModel?,
        isUpcoming: Boolean
    ): TimelineActionableAnalytics {
        // The !! throws NullPointerException when analyticsModel is null, so callers, including
        // every branch of mapActionableApplication, must supply one.
        return when(val type = analyticsModel!!.type) {
            // For example, a Collapsed card with isUpcoming true yields
            // TimelineActionableAnalytics(ExpenseTip, true).
            ActionableCardType.Collapsed -> {
                TimelineActionableAnalytics(
                    ZentaRelType.ExpenseTip,
                    isUpcoming
                )
            }
            ActionableCardType.Expanded -> {
                TimelineActionableAnalytics(
                    ZentaRelType.FlightTip,
                    isUpcoming
                )
            }
            ActionableCardType.Loading -> {
                TimelineActionableAnalytics(
                    ZentaRelType.HotelTip,
                    isUpcoming
                )
            }
            ActionableCardType.Empty -> {
                TimelineActionableAnalytics(
                    ZentaRelType.LocalTip,
                    isUpcoming
                )
            }
            ActionableCardType.Error -> {
                TimelineActionableAnalytics(
                    ZentaRelType.DismissTip,
                    isUpcoming
                )
            }
            ActionableCardType.Unknown -> {
                TimelineActionableAnalytics(
                    ZentaRelType.InfoTip,
                    isUpcoming
                )
            }
            ActionableCardType.Pending -> {
                TimelineActionableAnalytics(
                    ZentaRelType.BannerTip,
                    isUpcoming
                )
            }
            ActionableCardType.Completed -> {
                TimelineActionableAnalytics(
                    ZentaRelType.AddTip,
                    isUpcoming
                )
            }
            ActionableCardType.Dismissed -> {
                TimelineActionableAnalytics(
                    ZentaRelType.CarTip,
                    isUpcoming
                )
            }
            ActionableCardType.Initial -> {
                TimelineActionableAnalytics(
                    ZentaRelType.HighlightTip,
                    isUpcoming
                )
            }
            is ActionableCardType.Place2 -> {
                // The place type is converted with the same placePresentationTypeMapper as in
                // mapItemState's PlaceType branch, but here it comes from the analytics type
                // rather than from the trip item.
                TimelineActionableAnalytics(
                    ZentaRelType.PlaceTip(
                        placePresentationTypeMapper.toPresentation(type.placeType)
                    ),
                    isUpcoming
                )
            }
            // Success maps to the nested PlaceTipCategory.TopDestinationsTip rather than to a
            // top-level tip.
            ActionableCardType.Success -> {
                TimelineActionableAnalytics(
                    ZentaRelType.PlaceTipCategory.TopDestinationsTip,
                    isUpcoming
                )
            }
        }
    }
}
