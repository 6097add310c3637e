/*
 * Builds the row shown for each trip item in the trip edit list. One when branch per
 * TripEditModel.TripItem subtype picks an icon event, a localized label for firstText and the
 * item's own name, vendor, station or route text for secondText. Every row's main icon shares one
 * timeline dot style, derived once from the item's date, and each row carries the item's
 * timelineItemId and tripId. Three branches also attach a sub-icon chosen from a fixed tip type.
 * Everything comes from the injected Context, the place presentation mapper and the place type
 * mapper; the class holds no other state.
 */
package app.itinerary.rows

import android.content.Context
import app.icons.createActualSizeIcon
import app.icons.createItemIcon
import app.icons.getPoiTitle
import app.icons.getSubItemIcon
import app.place.mapper.PlacePresentationMapper
import app.timeline3.ZentaRelType
import app.timeline5.CheckStage
import app.timeline6.TimelineDotStyle
import app.timeline6.TimelineEvent
import app.di.objects.PlaceViewTypeMapper
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject
import org.joda.time.LocalDate
import trip.edit.TripEditModel
import tripedit.TripEditItemViewModel

/**
 * Map a [TripEditModel.TripItem] to a table row view model.
 */

class ItineraryRowMapper @Inject constructor(
    private val context: Context,
    private val iconProvider: PlacePresentationMapper,
    private val placeTypeMapper: PlaceViewTypeMapper,
) {

    /**
     * Needs a Context that can resolve the string resources. Each call reads today's date, so the
     * dot style of the same item can change from one day to the next.
     */
    fun toRowModel(
        presentationModel: TripEditModel.TripItem): TripEditItemViewModel {
        // A date strictly before today gives an OpenCircle; today, a future date or a null date
        // gives a ClosedCircle. A null date makes the comparison null, and == true turns that into
        // false. For example, yesterday's date yields OpenCircle, while tomorrow's yields
        // ClosedCircle.
        val iconBackground = if (presentationModel.date?.isBefore(LocalDate.now()) == true)
            TimelineDotStyle.OpenCircle else TimelineDotStyle.ClosedCircle
        // The when has no else branch, so it must cover every TripItem subtype; adding a subtype
        // breaks compilation until it is mapped here.
        return when (presentationModel) {
            is TripEditModel.TripItem.AirportItem -> {
                // A named airport shows as its name followed by the code in parentheses, so name
                // Central with code ABC gives Central (ABC); without a name only the code is
                // shown.
                val presentationName =
                    presentationModel.name?.let { "$it (${presentationModel.airportCode})" }
                        ?: presentationModel.airportCode
                // Airport rows use the Loading event as their icon and have no sub-icon.
                TripEditItemViewModel(
                    timelineItemId = presentationModel.timelineItemId,
                    icon = createItemIcon(
                        context,
                        iconBackground,
                        TimelineEvent.Loading
                    ),
                    subIcon = null,
                    firstText = context.getString(R.string.FlightTo),
                    secondText = presentationName,
                    tripName = presentationModel.tripId)
            }
            is TripEditModel.TripItem.LodgingItem -> {
                // Lodging rows use the Expand event as their icon and the Meeting label, with no
                // sub-icon.
                TripEditItemViewModel(
                    timelineItemId = presentationModel.timelineItemId,
                    icon = createItemIcon(
                        context,
                        iconBackground,
                        TimelineEvent.Expand),
                    subIcon = null,
                    firstText = context.getString(R.string.Meeting),
                    secondText = presentationModel.name,
                    tripName = presentationModel.tripId)
            }
            is TripEditModel.TripItem.RestaurantItem -> {
                // The tip type is fixed to FlightTip, so this row always gets the CheckOut
                // sub-icon and the other branches of the when are not taken here.
                val tipType: ZentaRelType = ZentaRelType.FlightTip
                val subTitleIcon = when (tipType) {
                    ZentaRelType.FlightTip -> getSubItemIcon(CheckStage.CheckOut)
                    ZentaRelType.HotelTip -> getSubItemIcon(CheckStage.Stay)
                    ZentaRelType.ExpenseTip -> getSubItemIcon(CheckStage.CheckIn)
                    else -> null
                }
                TripEditItemViewModel(
                    timelineItemId = presentationModel.timelineItemId,
                    icon = createItemIcon(
                        context,
                        iconBackground,
                        TimelineEvent.Retry),
                    subIcon =
                    subTitleIcon?.let {
                        // The sub-icon is drawn at its actual size on an open circle, whatever dot
                        // style the main icon got from the date.
                        createActualSizeIcon(
                            context,
                            TimelineDotStyle.OpenCircle,
                            it)
                    },
                    firstText = context.getString(R.string.DepartingFrom),
                    secondText = presentationModel.name,
                    tripName = presentationModel.tripId)
            }
            is TripEditModel.TripItem.TransitItem -> {
                // route must be non-null for transit items, or the !! throws a
                // NullPointerException before the row is built; the presentation mapper turns the
                // route into the icon event. secondText spans two lines: from plus a space, a
                // newline, then a space, the localized To text, a space and to. For example, from
                // Paris and to Lyon give Paris on the first line and the To text followed by Lyon
                // on the second.
                TripEditItemViewModel(
                    timelineItemId = presentationModel.timelineItemId,
                    icon = createItemIcon(context,
                        iconBackground,
                        iconProvider.map(presentationModel.route!!)),
                    subIcon = null,
                    firstText = context.getString(R.string.TravelingFrom),
                    secondText =
                    "${presentationModel.from} \n ${context.getString(R.string.To)} " +
                            presentationModel.to,
                    tripName = presentationModel.tripId)
            }
            is TripEditModel.TripItem.TourItem -> {
                // Tour and rental rows look alike, both showing the vendor name with the Dismiss
                // icon; only the label tells car pick-up from drop-off.
                TripEditItemViewModel(
                    timelineItemId = presentationModel.timelineItemId,
                    icon = createItemIcon(
                        context,
                        iconBackground,
                        TimelineEvent.Dismiss
                    ),
                    subIcon = null,
                    firstText = context.getString(R.string.CarPickUpAt),
                    secondText = presentationModel.vendorName,
                    tripName = presentationModel.tripId)
            }
            is TripEditModel.TripItem.RentalItem -> {
                TripEditItemViewModel(
                    timelineItemId = presentationModel.timelineItemId,
                    icon = createItemIcon(
                        context,
                        iconBackground,
                        TimelineEvent.Dismiss
                    ),
                    subIcon = null,
                    firstText = context.getString(R.string.CarDropOffAt),
                    secondText = presentationModel.vendorName,
                    tripName = presentationModel.tripId)
            }
            is TripEditModel.TripItem.PlaceholderItem -> {
                TripEditItemViewModel(
                    timelineItemId = presentationModel.timelineItemId,
                    icon = createItemIcon(
                        context,
                        iconBackground,
                        TimelineEvent.Collapse
                    ),
                    subIcon = null,
                    firstText = context.getString(R.string.CarServiceBy),
                    secondText = presentationModel.name,
                    tripName = presentationModel.tripId)
            }
            is TripEditModel.TripItem.TrainArrivalItem -> {
                // Train arrivals show the arrival station name rather than a generic name.
                TripEditItemViewModel(
                    timelineItemId = presentationModel.timelineItemId,
                    icon = createItemIcon(
                        context,
                        iconBackground,
                        TimelineEvent.Hide
                    ),
                    subIcon = null,
                    firstText = context.getString(R.string.TrainTo),
                    secondText = presentationModel.arrivalStationName,
                    tripName = presentationModel.tripId)
            }
            is TripEditModel.TripItem.EventItem -> {
                TripEditItemViewModel(
                    timelineItemId = presentationModel.timelineItemId,
                    icon = createItemIcon(
                        context,
                        iconBackground,
                        TimelineEvent.Show
                    ),
                    subIcon = null,
                    firstText = context.getString(R.string.Office),
                    secondText = presentationModel.name,
                    tripName = presentationModel.tripId)
            }
            is TripEditModel.TripItem.TransportItem2 -> {
                // mode is dereferenced with !! twice, once for the icon's place view type and once
                // for the POI title, so a TransportItem2 with a null mode throws before the row is
                // built.
                TripEditItemViewModel(
                    timelineItemId = presentationModel.timelineItemId,
                    icon = createItemIcon(
                        context,
                        iconBackground,
                        TimelineEvent.PlaceEvent(placeTypeMapper.toViewType(presentationModel.mode!!))
                    ),
                    subIcon = null,
                    firstText = getPoiTitle(context, presentationModel.mode!!),
                    secondText = presentationModel.name,
                    tripName = presentationModel.tripId)
            }
            is TripEditModel.TripItem.ReminderItem -> {
                // Fixed to ExpenseTip, so reminder rows always get the CheckIn sub-icon, drawn
                // with the same open circle as restaurant rows.
                val tipType: ZentaRelType = ZentaRelType.ExpenseTip
                val subTitleIcon = when (tipType) {
                    ZentaRelType.FlightTip -> getSubItemIcon(CheckStage.CheckOut)
                    ZentaRelType.HotelTip -> getSubItemIcon(CheckStage.Stay)
                    ZentaRelType.ExpenseTip -> getSubItemIcon(CheckStage.CheckIn)
                    else -> null
                }
                TripEditItemViewModel(
                    timelineItemId = presentationModel.timelineItemId,
                    icon = createItemIcon(
                        context,
                        iconBackground,
                        TimelineEvent.Retry),
                    subIcon =
                    subTitleIcon?.let {
                        createActualSizeIcon(
                            context,
                            TimelineDotStyle.OpenCircle,
                            it)
                    },
                    firstText = context.getString(R.string.ArrivingAt),
                    secondText = presentationModel.name,
                    tripName = presentationModel.tripId)
            }
            is TripEditModel.TripItem.ActivityItem -> {
                // Fixed to HotelTip, so activity rows always get the Stay sub-icon.
                val tipType: ZentaRelType = ZentaRelType.HotelTip
                val subTitleIcon = when (tipType) {
                    ZentaRelType.FlightTip -> getSubItemIcon(CheckStage.CheckOut)
                    ZentaRelType.HotelTip -> getSubItemIcon(CheckStage.Stay)
                    ZentaRelType.ExpenseTip -> getSubItemIcon(CheckStage.CheckIn)
                    else -> null
                }
                TripEditItemViewModel(
                    timelineItemId = presentationModel.timelineItemId,
                    icon = createItemIcon(
                        context,
                        iconBackground,
                        TimelineEvent.Retry),
                    subIcon =
                    subTitleIcon?.let {
                        createActualSizeIcon(
                            context,
                            TimelineDotStyle.OpenCircle,
                            it)
                    },
                    firstText = context.getString(R.string.StayingAt),
                    secondText = presentationModel.name,
                    tripName = presentationModel.tripId)
            }
        }
    }
}
