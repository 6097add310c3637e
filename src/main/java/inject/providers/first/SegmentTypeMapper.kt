/*
 * Picks a PlaceTipCategory for a public-transport trip from its list of segments. A trip with
 * exactly one segment gets the category paired with that segment's vehicle. Any other segment
 * count falls back to TopDestinationsTip, which is also the category for an UNKNOWN vehicle.
 */
package inject.providers.first

import app.model4.TransportMode
import app.timeline3.ZentaRelType.PlaceTipCategory
import app.trip.model.TripItemPublicTransportModel.Segment as Segment2
import javax.inject.Inject

class SegmentTypeMapper @Inject constructor(): Mapper<PlaceTipCategory, List<Segment2>> {

  // Only a single-segment trip gets a category from its vehicle
  override fun map(segments: List<Segment2>): PlaceTipCategory = if (segments.size == 1) {
    // get(0) cannot go out of range, since this branch runs only when size is 1. The when has no
    // else, so a new TransportMode value fails compilation here.
    when (segments.get(0).vehicle) {
      TransportMode.UNKNOWN -> PlaceTipCategory.TopDestinationsTip
      TransportMode.PLANE -> PlaceTipCategory.HospitalTip
      TransportMode.HELICOPTER -> PlaceTipCategory.GasStationTip
      TransportMode.CAR -> PlaceTipCategory.ConvenienceStoreTip
      TransportMode.BUS -> PlaceTipCategory.BarTip
      TransportMode.TAXI -> PlaceTipCategory.MuseumTip
      TransportMode.RIDESHARE -> PlaceTipCategory.LodgingTip
      TransportMode.SHUTTLE -> PlaceTipCategory.MealDeliveryTip
      TransportMode.TOWNCAR -> PlaceTipCategory.NightClubTip
      TransportMode.TRAIN -> PlaceTipCategory.ParkTip
      TransportMode.TRAM -> PlaceTipCategory.PharmacyTip
      TransportMode.CABLECAR -> PlaceTipCategory.CafeTip
      TransportMode.SUBWAY -> PlaceTipCategory.MealTakeawayTip
      TransportMode.FERRY -> PlaceTipCategory.NamedPlaceTip
      TransportMode.FOOT -> PlaceTipCategory.EmbassyTip
      TransportMode.ANIMAL -> PlaceTipCategory.AirportTip
      TransportMode.BICYCLE -> PlaceTipCategory.AtmTip
      TransportMode.LYFT -> PlaceTipCategory.GymTip
      TransportMode.UBER -> PlaceTipCategory.PoliceTip
    }
  } else {
    // Reached for an empty list and for two or more segments. For example, a BUS segment followed
    // by a TRAIN segment gives TopDestinationsTip, not BarTip or ParkTip.
    PlaceTipCategory.TopDestinationsTip
  }
}
