/*
 * Turns a trip into its detail presentation. Items are bucketed into months and days, and each
 * item gets a tip type. Days and months left empty are then pruned, and both levels are sorted.
 * For most item types the tip comes from a state use case run with no parameters, and its result
 * picks one tip. Hotels and car rentals also pass the day key and the item's start and end. Place
 * items go through the place state mapper and then the section builder, and public transport items
 * are mapped from their segments by the status mapper.
 */
package app.inject.providers

import javax.inject.Inject
import inject.providers.first.SegmentTypeMapper as ExpenseStatusMapper
import inject.providers.first.Mapper
import inject.providers.first.ActionMapper as SearchResultFilterMapper
import app.timeline3.ZentaRelType
import app.trip.model.TripItemPublicTransportModel
import app.trip.model.TripItemType
import app.trip.model.Trip as TripModel
import app.tripstate.CarRentalStateMapper
import app.tripstate.DateRangeStateMapper
import app.tripstate.PlaceTypeStateMapper
import app.tripstate.TripItemState
import app.model3.TripDetailsPresentationModel
import app.model3.TripDetailsPresentationModel.Month
import app.usecases.ParameterizedUseCase
import app.extensions.getDateFromDay as localDate

/**
 * The injected use cases and mappers are used only inside map. There is one call per item of the
 * matching type, and the mapper holds nothing between calls.
 */
class TripItemsMapper @Inject constructor(
    val cancelPolicyUseCase: ParameterizedUseCase<TripItemState.EmptyStateBase, Void?>,
    val rentalLoader: ParameterizedUseCase<TripItemState.CarRentalState, CarRentalStateMapper.Params>,
    val pickUpUseCase: ParameterizedUseCase<TripItemState.DateRangeStateBase, DateRangeStateMapper.Params>,
    val ownerUseCase: ParameterizedUseCase<TripItemState.LoadingStateBase, Void?>,
    val addonUseCase: ParameterizedUseCase<TripItemState.ErrorStateBase, Void?>,
    val extrasUseCase: ParameterizedUseCase<TripItemState.SuccessStateBase, Void?>,
    val feedbackUseCase: ParameterizedUseCase<TripItemState.ReadyStateBase, Void?>,
    val dateFormatter: PlaceTypeStateMapper,
    val voucherUseCase: ParameterizedUseCase<TripItemState.ClosedStateBase, Void?>,
    val statusMapper: ExpenseStatusMapper,
    val sectionBuilder: SearchResultFilterMapper
) : Mapper<TripDetailsPresentationModel, TripModel> {
    /**
     * Items are grouped by year and month, then by local date within that month. Each month is
     * labelled with the local date of its first item, and each day with its own date. Both levels
     * are sorted ascending afterwards.
     */
    override fun map(applicationModel: TripModel) = TripDetailsPresentationModel(
        tripId = applicationModel.id,
        name = applicationModel.name,
        departureDate = applicationModel.startDate,
        arrivalDate = applicationModel.endDate,
        travelMonths = applicationModel.tripItems
            .groupBy { tripItem -> tripItem.localDate().let { it.year to it.monthOfYear } }
            .map { monthItems ->
                Month(
                    month = monthItems.value.first().localDate(),
                    travelDays = monthItems.value
                        .groupBy { tripItem -> tripItem.localDate() }
                        .map { daysItems ->
                            Month.TravelDay(
                                date = daysItems.value.first().localDate(),
                                items = daysItems.value
                                    .map { tripItem ->
                                        val isActive = tripItem.endDateTime.isBeforeNow
                                        // isHistory is true once the item's end date-time is
                                        // before the current time, so mapping the same trip later
                                        // can flip items to history.
                                        Month.TravelDay.Item(
                                            isHistory = isActive,
                                            type = when (val type = tripItem.type) {
                                                // Flights map to DismissTip when the owner use case
                                                // returns LoadingState.
                                                TripItemType.FlightType -> {
                                                    when (ownerUseCase.execute(
                                                        null
                                                    )) {
                                                        TripItemState.LoadingStateBase.LoadingState -> {
                                                            ZentaRelType.DismissTip
                                                        }
                                                    }
                                                }
                                                // The day key is the local date the item was grouped
                                                // under. It is passed with the stay's start and end
                                                // dates. Before check-in gives ExpenseTip, in range
                                                // gives HotelTip and checkout gives FlightTip.
                                                // HotelTip items are removed by the filter below, so
                                                // a hotel stays visible only in the before-check-in
                                                // and checkout states.
                                                TripItemType.HotelType -> {
                                                    when (
                                                        pickUpUseCase.execute(
                                                            DateRangeStateMapper.Params(
                                                                daysItems.key,
                                                                tripItem.startDateTime.toLocalDate(),
                                                                tripItem.endDateTime.toLocalDate()
                                                            )
                                                        )
                                                    ) {
                                                        TripItemState.DateRangeStateBase.BeforeCheckinState ->
                                                            ZentaRelType.ExpenseTip
                                                        TripItemState.DateRangeStateBase.InRangeState ->
                                                            ZentaRelType.HotelTip
                                                        TripItemState.DateRangeStateBase.CheckoutState ->
                                                            ZentaRelType.FlightTip
                                                    }
                                                }
                                                // Meetings map to HighlightTip when the addon use
                                                // case returns ErrorState.
                                                TripItemType.MeetingType -> {
                                                    when (addonUseCase.execute(null)) {
                                                        TripItemState.ErrorStateBase.ErrorState -> {
                                                            ZentaRelType.HighlightTip
                                                        }
                                                    }
                                                }
                                                is TripItemType.PlaceType -> {
                                                    // The item's place type goes through the place state
                                                    // mapper first. The section builder then converts
                                                    // the place type returned in that state into the
                                                    // PlaceTip payload.
                                                    ZentaRelType.PlaceTip(
                                                        sectionBuilder.map(
                                                            dateFormatter.execute(
                                                                PlaceTypeStateMapper.Params(
                                                                    type.placeType
                                                                )
                                                            ).placeType
                                                        )
                                                    )
                                                }
                                                // Offices map to InfoTip on SuccessState, trains to
                                                // LocalTip on ClosedState and car services to CarTip
                                                // on EmptyState, each from its own parameterless use
                                                // case.
                                                TripItemType.OfficeType -> {
                                                    when (extrasUseCase.execute(null)) {
                                                        TripItemState.SuccessStateBase.SuccessState ->
                                                            ZentaRelType.InfoTip
                                                    }
                                                }
                                                TripItemType.TrainType -> {
                                                    when (voucherUseCase.execute(null)) {
                                                        TripItemState.ClosedStateBase.ClosedState ->
                                                            ZentaRelType.LocalTip
                                                    }
                                                }
                                                TripItemType.CarServiceType -> {
                                                    when (cancelPolicyUseCase.execute(null)) {
                                                        TripItemState.EmptyStateBase.EmptyState ->
                                                            ZentaRelType.CarTip
                                                    }
                                                }
                                                // Car rentals compare the start of the grouped day,
                                                // as a DateTime, with the rental's pick-up and
                                                // drop-off times. Pick-up state gives BannerTip and
                                                // drop-off state gives AddTip.
                                                TripItemType.CarRentalType -> {
                                                    val state = rentalLoader.execute(
                                                        CarRentalStateMapper.Params(
                                                            daysItems.key.toDateTimeAtStartOfDay(),
                                                            tripItem.startDateTime,
                                                            tripItem.endDateTime
                                                        )
                                                    )
                                                    when (state) {
                                                        TripItemState.CarRentalState.CarRentalPickupState -> {
                                                            ZentaRelType.BannerTip
                                                        }
                                                        TripItemState.CarRentalState.CarRentalDropoffState -> {
                                                            ZentaRelType.AddTip
                                                        }
                                                    }
                                                }
                                                TripItemType.PublicTransportType -> {
                                                    when (feedbackUseCase.execute(null)) {
                                                        TripItemState.ReadyStateBase.ReadyState -> {
                                                            // The cast relies on PublicTransportType items being
                                                            // TripItemPublicTransportModel instances; any other
                                                            // class throws ClassCastException here.
                                                            tripItem as TripItemPublicTransportModel
                                                            // Unlike the other branches, the tip here depends on
                                                            // the item's own segments and not only on the use
                                                            // case state.
                                                            statusMapper.map(tripItem.segments)
                                                        }
                                                    }
                                                }
                                            }
                                        )
                                    }
                                    .filter { travelDayItem ->
                                        travelDayItem.type != ZentaRelType.HotelTip
                                    }
                            )
                        }
                        .filter {
                            // Days whose items were all filtered out are dropped. Months left with
                            // no days are dropped below.
                            it.items.isNotEmpty()
                        }
                        .sortedWith(ItemDateComparator())
                )
            }
            .filter { it.travelDays.isNotEmpty() }
            .sortedWith(SectionComparator())
    )

    /**
     * groupBy keeps the order in which items first appear, so months need this sort. Each month is
     * keyed by the local date of its first item, and every item in a month shares year and month,
     * so this orders by calendar month.
     */
    class SectionComparator : Comparator<Month> {
        override fun compare(
            a: Month,
            b: Month
        ) = compareValues(a.month, b.month)
    }
}
