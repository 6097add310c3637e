/*
 * Turns one trip item into the TripEditModel.TripItem shown for a given day. It branches on the
 * item's type, casts the item to its matching model class, asks an injected resolver for a state
 * and picks the edit-model subclass from that state, copying the trip id, day, timeline item id,
 * index and a display name. Hotel and car rental items give their resolvers the day together with
 * the item's own start and end times, so one item can map to different subclasses on different
 * days; the other resolvers take no parameter or only a place type.
 */
package app.tripsummary

import app.trip.model.TripItemCarRentalModel
import app.trip.model.TripItemCarServiceModel
import app.trip.model.TripItemFlightModel
import app.trip.model.TripItemHotelModel
import app.trip.model.TripItemMeetingModel
import app.trip.model.TripItemModel
import app.trip.model.TripItemOfficeModel
import app.trip.model.TripItemPlaceModel
import app.trip.model.TripItemPublicTransportModel
import app.trip.model.TripItemTrainModel
import app.trip.model.TripItemType
import app.tripstate.CarRentalStateMapper
import app.tripstate.DateRangeStateMapper
import app.tripstate.PlaceTypeStateMapper
import app.tripstate.TripItemState
import app.usecases.ParameterizedUseCase
import inject.providers.first.ActionMapper
import inject.providers.first.SegmentTypeMapper
import javax.inject.Inject
import org.joda.time.LocalDate
import trip.edit.TripEditModel

/**
 * Each resolver serves one branch: carHireStateResolver car service, flightStateResolver car
 * rental, trainStateResolver hotel, activityStateResolver flight, routeResolver place,
 * parkingStateResolver meeting, ferryStateResolver office, taxiStateResolver public transport,
 * hotelStateResolver train.
 */
class TripItemMappingHelper @Inject constructor(
    private val carHireStateResolver: ParameterizedUseCase<TripItemState.EmptyStateBase, Void?>,
    private val flightStateResolver:
        ParameterizedUseCase<TripItemState.CarRentalState, CarRentalStateMapper.Params>,
    private val trainStateResolver:
        ParameterizedUseCase<TripItemState.DateRangeStateBase, DateRangeStateMapper.Params>,
    private val activityStateResolver: ParameterizedUseCase<TripItemState.LoadingStateBase, Void?>,
    private val routeResolver: PlaceTypeStateMapper,
    private val parkingStateResolver: ParameterizedUseCase<TripItemState.ErrorStateBase, Void?>,
    private val ferryStateResolver: ParameterizedUseCase<TripItemState.SuccessStateBase, Void?>,
    private val taxiStateResolver: ParameterizedUseCase<TripItemState.ReadyStateBase, Void?>,
    private val hotelStateResolver: ParameterizedUseCase<TripItemState.ClosedStateBase, Void?>,
    private val vehicleMapper: SegmentTypeMapper,
    private val tracker: ActionMapper
) {

  /**
   * tripId defaults to null and is only copied into the result; date is the day being displayed
   * and also feeds the hotel and car rental state checks.
   */
  fun mapTripItem(tripItem: TripItemModel, date: LocalDate, tripId: String? = null):
      TripEditModel.TripItem {
    // A val with no initializer: every branch must assign it exactly once, so a new TripItemType
    // needs a branch here or the return will not compile.
    val mappedTripItem: TripEditModel.TripItem

    when (tripItem.type) {
      TripItemType.FlightType -> {
        // The cast assumes type and model class agree; a mismatched pair throws ClassCastException
        // here, and the same holds for every branch.
        val flightTripItem = tripItem as TripItemFlightModel
        with(activityStateResolver.execute(null)) {
          // The when is an expression, so its single case must cover every LoadingStateBase value
          // for this to compile; resolvers typed with Void? are called with null, and the same
          // pattern repeats in the other null-parameter branches.
          mappedTripItem = when (this) {
            TripItemState.LoadingStateBase.LoadingState -> TripEditModel.TripItem.AirportItem(
                tripId,
                date,
                flightTripItem.timelineItemId,
                flightTripItem.index,
                flightTripItem.arrivalAirport.name,
                flightTripItem.arrivalAirport.iataCode
            )
          }
        }
      }
      TripItemType.HotelType -> {
        val hotelTripItem = tripItem as TripItemHotelModel
        // Only the calendar days of check-in and check-out are compared; toLocalDate drops the
        // time of day.
        val checkinDate = tripItem.startDateTime.toLocalDate()
        val checkoutDate = tripItem.endDateTime.toLocalDate()
        // BeforeCheckinState, InRangeState and CheckoutState must be every DateRangeStateBase
        // value, since this when is an expression; all three results carry the hotel name.
        mappedTripItem = when (trainStateResolver
            .execute(DateRangeStateMapper.Params(date, checkinDate, checkoutDate))) {
          TripItemState.DateRangeStateBase.BeforeCheckinState -> TripEditModel.TripItem.ReminderItem(
              tripId,
              date,
              hotelTripItem.timelineItemId,
              hotelTripItem.index,
              hotelTripItem.name
          )
          TripItemState.DateRangeStateBase.InRangeState -> TripEditModel.TripItem.ActivityItem(
              tripId,
              date,
              hotelTripItem.timelineItemId,
              hotelTripItem.index,
              hotelTripItem.name
          )
          TripItemState.DateRangeStateBase.CheckoutState -> TripEditModel.TripItem.RestaurantItem(
              tripId,
              date,
              hotelTripItem.timelineItemId,
              hotelTripItem.index,
              hotelTripItem.name
          )
        }
      }
      TripItemType.MeetingType -> {
        val meetingTripItem = tripItem as TripItemMeetingModel
        with(parkingStateResolver.execute(null)) {
          mappedTripItem = when (this) {
            TripItemState.ErrorStateBase.ErrorState -> TripEditModel.TripItem.LodgingItem(
                tripId, date,
                meetingTripItem.timelineItemId,
                meetingTripItem.index,
                meetingTripItem.title
            )
          }
        }
      }
      is TripItemType.PlaceType -> {
        val placeTripItem = tripItem as TripItemPlaceModel
        // The resolver's result is the with receiver, so placeType below is read from it and
        // turned into a display value by tracker; this branch has no state switch and always
        // yields TransportItem2.
        with(routeResolver
            .execute(PlaceTypeStateMapper.Params(placeTripItem.place.point.type))) {
          mappedTripItem = TripEditModel.TripItem.TransportItem2(
              tripId,
              date,
              placeTripItem.timelineItemId,
              placeTripItem.index,
              placeTripItem.place.point.name,
              tracker.toPresentation(placeType)
          )
        }
      }
      TripItemType.OfficeType -> {
        val officeTripItem = tripItem as TripItemOfficeModel
        with(ferryStateResolver.execute(null)) {
          mappedTripItem = when (this) {
            TripItemState.SuccessStateBase.SuccessState -> TripEditModel.TripItem.EventItem(
                tripId, date,
                officeTripItem.timelineItemId,
                officeTripItem.index,
                officeTripItem.name
            )
          }
        }
      }
      TripItemType.TrainType -> {
        val trainTripItem = tripItem as TripItemTrainModel
        with(hotelStateResolver.execute(null)) {
          mappedTripItem = when (this) {
            TripItemState.ClosedStateBase.ClosedState -> TripEditModel.TripItem.TrainArrivalItem(
                tripId, date,
                trainTripItem.timelineItemId,
                trainTripItem.index,
                trainTripItem.arrivalStationName
            )
          }
        }
      }
      TripItemType.CarServiceType -> {
        val carServiceTripItem = tripItem as TripItemCarServiceModel
        with(carHireStateResolver.execute(null)) {
          mappedTripItem = when (this) {
            TripItemState.EmptyStateBase.EmptyState -> TripEditModel.TripItem.PlaceholderItem(
                tripId,
                date,
                carServiceTripItem.timelineItemId,
                carServiceTripItem.index,
                carServiceTripItem.carrierName
            )
          }
        }
      }
      TripItemType.CarRentalType -> {
        val carRentalTripItem = tripItem as TripItemCarRentalModel
        // The start of the shown day, in Joda's default time zone, is passed as the pickup time,
        // while the item's own start and end times go in as drop-off and return, so the resulting
        // state changes with the shown day.
        val pickupDateTime = date.toDateTimeAtStartOfDay()
        val dropoffDateTime = tripItem.startDateTime
        val returnDateTime = tripItem.endDateTime
        with(flightStateResolver.execute(
            CarRentalStateMapper
                .Params(pickupDateTime, dropoffDateTime, returnDateTime))) {
          // CarRentalPickupState gives a TourItem and CarRentalDropoffState a RentalItem; both
          // show the vendor name.
          mappedTripItem = when (this) {
            TripItemState.CarRentalState.CarRentalPickupState -> TripEditModel.TripItem.TourItem(
                tripId, date,
                carRentalTripItem.timelineItemId,
                carRentalTripItem.index,
                carRentalTripItem.vendorName
            )
            TripItemState.CarRentalState.CarRentalDropoffState -> TripEditModel.TripItem.RentalItem(
                tripId, date,
                carRentalTripItem.timelineItemId,
                carRentalTripItem.index,
                carRentalTripItem.vendorName
            )
          }
        }
      }
      TripItemType.PublicTransportType -> {
        val publicTransportTripItem = tripItem as TripItemPublicTransportModel
        with(taxiStateResolver.execute(null)) {
          mappedTripItem = when (this) {
            TripItemState.ReadyStateBase.ReadyState -> TripEditModel.TripItem.TransitItem(
                tripId, date,
                publicTransportTripItem.timelineItemId,
                publicTransportTripItem.index,
                publicTransportTripItem.startName,
                publicTransportTripItem.endName,
                vehicleMapper.map(publicTransportTripItem.segments)
            )
          }
        }
      }
    }
    return mappedTripItem
  }
}
