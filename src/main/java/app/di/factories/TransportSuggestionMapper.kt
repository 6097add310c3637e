/*
 * Builds a public transport suggestion for the timeline from a transport suggestion, or null when
 * it offers no options. Each option becomes a PublicTransportOption with its name, the vehicle of
 * every segment, prices from its first price range, duration, distance and a preferred flag. The
 * item then gets a name and mapped coordinates for each end, taken from the surrounding trip items
 * and the model's from and to points, plus the start time of the before trip item.
 */
package app.di.factories

import extensions.isPreferred
import app.icons.AppHelper
import javax.inject.Inject
import inject.providers.first.CoordinateMapper
import inject.providers.first.Mapper
import app.timeline3.PublicTransportSuggestionItem
import app.timeline3.PublicTransportSuggestionItem.PublicTransportOption
import app.model4.TransportMode
import pritetro.PriteTroTransportOptionsApplicationModel as TransportSuggestion

open class TransportSuggestionMapper @Inject constructor(
    val coordinateMapper: CoordinateMapper
) : Mapper<PublicTransportSuggestionItem?, TransportSuggestion> {

    override fun map(applicationModel: TransportSuggestion): PublicTransportSuggestionItem? {
        val transportOptions = applicationModel.transportOptions
        // A null or empty option list yields no item, so SuggestionMapper returns null for this
        // suggestion.
        if (transportOptions.isNullOrEmpty()) {
            return null
        }
        val tripItemId = applicationModel.id
        val dayId = applicationModel.dayId
        val transportOptions1 = transportOptions.map { option ->
            val currencyCode = option.priceRanges?.firstOrNull()?.currency
            val price = option.priceRanges?.firstOrNull()?.price
            val minPrice = option.priceRanges?.firstOrNull()?.minPrice
            val maxPrice = option.priceRanges?.firstOrNull()?.maxPrice
            val transportProviderName = option.name
            val segments = option.segments

            // One vehicle type per segment, kept in segment order with repeats, so segments of
            // bus, foot, bus give [BUS, FOOT, BUS]; an option without segments gets an empty list.
            val types = segments.map { segment ->
                when (segment.vehicle) {
                    TransportMode.UNKNOWN -> PublicTransportOption.VehicleType.UNKNOWN
                    TransportMode.PLANE -> PublicTransportOption.VehicleType.PLANE
                    TransportMode.HELICOPTER -> PublicTransportOption.VehicleType.HELICOPTER
                    TransportMode.CAR -> PublicTransportOption.VehicleType.CAR
                    TransportMode.BUS -> PublicTransportOption.VehicleType.BUS
                    TransportMode.TAXI -> PublicTransportOption.VehicleType.TAXI
                    TransportMode.RIDESHARE -> PublicTransportOption.VehicleType.RIDESHARE
                    TransportMode.SHUTTLE -> PublicTransportOption.VehicleType.SHUTTLE
                    TransportMode.TOWNCAR -> PublicTransportOption.VehicleType.TOWNCAR
                    TransportMode.TRAIN -> PublicTransportOption.VehicleType.TRAIN
                    TransportMode.TRAM -> PublicTransportOption.VehicleType.TRAM
                    TransportMode.CABLECAR -> PublicTransportOption.VehicleType.CABLECAR
                    TransportMode.SUBWAY -> PublicTransportOption.VehicleType.SUBWAY
                    TransportMode.FERRY -> PublicTransportOption.VehicleType.FERRY
                    TransportMode.FOOT -> PublicTransportOption.VehicleType.FOOT
                    TransportMode.ANIMAL -> PublicTransportOption.VehicleType.ANIMAL
                    TransportMode.BICYCLE -> PublicTransportOption.VehicleType.BICYCLE
                    TransportMode.LYFT -> PublicTransportOption.VehicleType.LYFT
                    TransportMode.UBER -> PublicTransportOption.VehicleType.UBER
                }
            }
            val distance = option.distanceInKM
            val duration = option.durationInMinutes
            val isPreferred = option.isPreferred()

            // Arguments are positional, and duration is passed ahead of distance, the reverse of
            // the order they were read above.
            PublicTransportOption(
                transportProviderName,
                types,
                currencyCode,
                price,
                minPrice,
                maxPrice,
                duration,
                distance,
                isPreferred
            )
        }
        val afterTripItem = applicationModel.afterTripItem
        // The after trip item supplies the origin name, paired with the model's from coordinate,
        // while the before trip item and the to coordinate describe the destination below.
        val afterPlaceName = AppHelper.getStopName(afterTripItem, true)
        val afterPlaceCoordinates = applicationModel.from.coordinate
        val fromPlace = coordinateMapper.toPresentation(afterPlaceCoordinates)
        val beforeTripItem = applicationModel.beforeTripItem
        val beforeTripName = AppHelper.getStopName(beforeTripItem, false)
        val beforeTripCoordinates = applicationModel.to.coordinate
        val toPlace = coordinateMapper.toPresentation(beforeTripCoordinates)
        // The suggestion's start time is taken from the before trip item, not from any transport
        // option.
        val startDateTime = beforeTripItem.startDateTime
        return PublicTransportSuggestionItem(
            tripItemId,
            dayId,
            transportOptions1,
            afterPlaceName,
            fromPlace,
            beforeTripName,
            toPlace,
            startDateTime
        )
    }
}
