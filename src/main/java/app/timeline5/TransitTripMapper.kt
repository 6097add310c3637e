/*
 * Converts a public-transport suggestion into timeline slices: one TransportSuggestionSlice when
 * the suggestion has transport options, or an empty list when it has none. Each option is copied
 * into a slice-side PublicTransport, with its vehicle types translated one-for-one between the two
 * enums. Its accessibility description is built as the vehicle name, then either price or
 * distance, then duration. The route part pairs departure and destination names with coordinates
 * converted by the injected TravelMapper. The Context supplies labels and the locale that picks
 * miles or kilometres, while currency names come from java.util.Currency in the default locale.
 */
package app.timeline5

import android.content.Context
import app.icons.VehicleLabels
import app.injection2.UiUtils
import app.timeline2.TimeBucket
import app.timeline3.PublicTransportSuggestionItem
import app.timeline3.TimelineItem
import app.timeline4.TimelineAnalyticsModel
import app.timeline4.TimelineItemType
import app.timeline6.TimelineSlice
import app.timeline6.TransportSuggestionSlice
import app.travel.mapping.TravelMapper
import com.ixsatix.mcdonalds.travel.R
import javax.inject.Inject
import org.joda.time.Duration
import pagetransform.IntentLauncher as LocaleUtils
import java.util.Currency

/**
 * Holds no per-call state, so each call depends only on its arguments, the Context's resources and
 * locale, and the coordinate mapping.
 */
class TransitTripMapper
@Inject constructor(private val context: Context) {

    // Must be injected before mapTransitCards runs, since it converts both route coordinates. An
    // unset field throws UninitializedPropertyAccessException on first read.
    @Inject
    lateinit var coordinateMapper: TravelMapper

    // transportOptions decides the result: null yields emptyList(), while a non-null but empty
    // list still yields one slice with no transport entries. tripItemId is passed both to the
    // slice and to its Route. The return@let only leaves the tripItemId lambda, whose one-element
    // list then becomes the value of the outer lets.
    internal fun mapTransitCards(transitSuggestion: PublicTransportSuggestionItem,
                                 timeBuckets: Set<TimeBucket>,
                                 isDevelopmentItem: Boolean): List<TimelineSlice> =
            TimelineItem.UidBuilder.buildUid(transitSuggestion)
                    .let { presentationId ->
                        transitSuggestion.transportOptions?.let { transportOptions ->
                            transitSuggestion.tripItemId
                                    .let { tripItemId ->
                                        return@let listOf(
                                                TransportSuggestionSlice(
                                                        presentationId,
                                                        tripItemId,
                                                        TimelineAnalyticsModel(TimelineItemType.SuggestionAddTransportItem(""), isDevelopmentItem),
                                                        transportOptions
                                                                .map { option ->
                                                                    val vehicleTypes = option.vehicleTypes.map {
                                                                        // The when is used as a value, so it must name every
                                                                        // source constant. Adding a VehicleType on the
                                                                        // suggestion side stops this from compiling until a
                                                                        // matching slice constant is mapped here.
                                                                        when (it) {
                                                                            // Each line maps a constant to the slice-side
                                                                            // constant of the same name. The order of lines does
                                                                            // not matter, but a mismatched pair would relabel
                                                                            // the vehicle.
                                                                            PublicTransportSuggestionItem.PublicTransportOption.VehicleType.UNKNOWN -> TransportSuggestionSlice.PublicTransport.VehicleType.UNKNOWN
                                                                            PublicTransportSuggestionItem.PublicTransportOption.VehicleType.PLANE -> TransportSuggestionSlice.PublicTransport.VehicleType.PLANE
                                                                            PublicTransportSuggestionItem.PublicTransportOption.VehicleType.HELICOPTER -> TransportSuggestionSlice.PublicTransport.VehicleType.HELICOPTER
                                                                            PublicTransportSuggestionItem.PublicTransportOption.VehicleType.CAR -> TransportSuggestionSlice.PublicTransport.VehicleType.CAR
                                                                            PublicTransportSuggestionItem.PublicTransportOption.VehicleType.BUS -> TransportSuggestionSlice.PublicTransport.VehicleType.BUS
                                                                            PublicTransportSuggestionItem.PublicTransportOption.VehicleType.TAXI -> TransportSuggestionSlice.PublicTransport.VehicleType.TAXI
                                                                            PublicTransportSuggestionItem.PublicTransportOption.VehicleType.RIDESHARE -> TransportSuggestionSlice.PublicTransport.VehicleType.RIDESHARE
                                                                            PublicTransportSuggestionItem.PublicTransportOption.VehicleType.SHUTTLE -> TransportSuggestionSlice.PublicTransport.VehicleType.SHUTTLE
                                                                            PublicTransportSuggestionItem.PublicTransportOption.VehicleType.TOWNCAR -> TransportSuggestionSlice.PublicTransport.VehicleType.TOWNCAR
                                                                            PublicTransportSuggestionItem.PublicTransportOption.VehicleType.TRAIN -> TransportSuggestionSlice.PublicTransport.VehicleType.TRAIN
                                                                            PublicTransportSuggestionItem.PublicTransportOption.VehicleType.TRAM -> TransportSuggestionSlice.PublicTransport.VehicleType.TRAM
                                                                            PublicTransportSuggestionItem.PublicTransportOption.VehicleType.CABLECAR -> TransportSuggestionSlice.PublicTransport.VehicleType.CABLECAR
                                                                            PublicTransportSuggestionItem.PublicTransportOption.VehicleType.SUBWAY -> TransportSuggestionSlice.PublicTransport.VehicleType.SUBWAY
                                                                            PublicTransportSuggestionItem.PublicTransportOption.VehicleType.FERRY -> TransportSuggestionSlice.PublicTransport.VehicleType.FERRY
                                                                            PublicTransportSuggestionItem.PublicTransportOption.VehicleType.FOOT -> TransportSuggestionSlice.PublicTransport.VehicleType.FOOT
                                                                            PublicTransportSuggestionItem.PublicTransportOption.VehicleType.ANIMAL -> TransportSuggestionSlice.PublicTransport.VehicleType.ANIMAL
                                                                            PublicTransportSuggestionItem.PublicTransportOption.VehicleType.BICYCLE -> TransportSuggestionSlice.PublicTransport.VehicleType.BICYCLE
                                                                            PublicTransportSuggestionItem.PublicTransportOption.VehicleType.LYFT -> TransportSuggestionSlice.PublicTransport.VehicleType.LYFT
                                                                            // Every source constant, UNKNOWN included, maps to
                                                                            // its same-named slice constant, and no known value
                                                                            // is folded into UNKNOWN.
                                                                            PublicTransportSuggestionItem.PublicTransportOption.VehicleType.UBER -> TransportSuggestionSlice.PublicTransport.VehicleType.UBER
                                                                        }
                                                                    }
                                                                    // All price, distance and duration fields pass
                                                                    // through unchanged, and only the accessibility text
                                                                    // below interprets them. The analytics type uses the
                                                                    // option name, or "" when the name is null.
                                                                    TransportSuggestionSlice.PublicTransport(
                                                                            name = option.name,
                                                                            vehicleTypes = vehicleTypes,
                                                                            currencyCode = option.currencyCode,
                                                                            price = option.price,
                                                                            minPrice = option.minPrice,
                                                                            maxPrice = option.maxPrice,
                                                                            durationInMinutes = option.durationInMinutes,
                                                                            distanceInKM = option.distanceInKM,
                                                                            isPreferred = option.isPreferred,
                                                                            analyticsModel = TimelineAnalyticsModel(TimelineItemType.SuggestionAddTransportItem(option.name
                                                                                    ?: ""), isDevelopmentItem),
                                                                            accessibilityContentDescription = StringBuilder(
                                                                                    if (vehicleTypes.size > 1) {
                                                                                        "${context.getString(R.string.PublicTransport)} ${context.getString(R.string.MultipleSegments)}"
                                                                                    } else {
                                                                                        // One vehicle type reads as its own name, while two
                                                                                        // or more read as the public-transport and
                                                                                        // multiple-segments strings. An empty list also
                                                                                        // takes this branch, where first() throws
                                                                                        // NoSuchElementException, so every option needs at
                                                                                        // least one vehicle type.
                                                                                        VehicleLabels.vehicleNameFor(context, vehicleTypes.first())
                                                                                    })
                                                                                    .also { stringBuilder ->
                                                                                        val currencyCode = option.currencyCode
                                                                                        // Copied to locals so the null checks below
                                                                                        // smart-cast to non-null values.
                                                                                        val price = option.price
                                                                                        val minPrice = option.minPrice
                                                                                        val maxPrice = option.maxPrice
                                                                                        val distanceInKm = option.distanceInKM
                                                                                        // Price and distance are alternatives: once a
                                                                                        // currency code and either a price or both bounds
                                                                                        // are present, the distance is never added, even if
                                                                                        // no cost label comes out. For example, currency
                                                                                        // "EUR" with price null and bounds 10 and 15 enters
                                                                                        // here but adds nothing, because the label below
                                                                                        // needs all three amounts.
                                                                                        if (currencyCode != null && (price != null || minPrice != null && maxPrice != null)) {
                                                                                            // The cost is only spelled out when price, minimum and maximum price are all known
                                                                                            val costLabel = if (price != null && minPrice != null && maxPrice != null &&
                                                                                                    (price != 0.0 || minPrice != 0.0 && maxPrice != 0.0)) {
                                                                                                // A zero amount is not spoken: price 0 with bounds 0
                                                                                                // and 5 gives no label, while price 0 with bounds 3
                                                                                                // and 5 still does. Each amount is rendered by the
                                                                                                // formatter from UiUtils.createDecimalFormat(0).
                                                                                                val priceFormat = UiUtils.createDecimalFormat(0)
                                                                                                // currencyName feeds both the single-price and the
                                                                                                // range forms below.
                                                                                                val currencyName = try {
                                                                                                    // Currency.getInstance rejects codes that are not
                                                                                                    // ISO 4217 with IllegalArgumentException, which
                                                                                                    // leaves the name empty so the label ends in a bare
                                                                                                    // space. displayName uses the default locale, so
                                                                                                    // "EUR" gives "Euro" in English.
                                                                                                    Currency.getInstance(currencyCode).displayName
                                                                                                } catch (e: IllegalArgumentException) {
                                                                                                    ""
                                                                                                }
                                                                                                // Equal bounds speak the single price, so price 12
                                                                                                // with bounds 12 and 12 gives "12 Euro". The price
                                                                                                // is used even when it differs from those bounds.
                                                                                                if (minPrice == maxPrice) {
                                                                                                    "${priceFormat.format(price)} $currencyName"
                                                                                                } else {
                                                                                                    // Unequal bounds give a range made of the Between
                                                                                                    // string, the minimum, the and string, the maximum
                                                                                                    // and the currency name. The price itself is not
                                                                                                    // spoken.
                                                                                                    StringBuilder(context.getString(R.string.Between))
                                                                                                            .append(" ")
                                                                                                            .append(priceFormat.format(minPrice))
                                                                                                            .append(" ")
                                                                                                            .append(context.getString(R.string.and))
                                                                                                            .append(" ")
                                                                                                            .append(priceFormat.format(maxPrice))
                                                                                                            .append(" ")
                                                                                                            .append(currencyName)
                                                                                                            .toString()
                                                                                                }
                                                                                            } else {
                                                                                                // Reached when any of price, minPrice or maxPrice is
                                                                                                // null, or when the amounts fail the zero rule
                                                                                                // above.
                                                                                                null
                                                                                            }
                                                                                            // Only a built label adds the ", Price …" part; a
                                                                                            // null label adds nothing at all.
                                                                                            costLabel?.let { label ->
                                                                                                stringBuilder
                                                                                                        .append(", ")
                                                                                                        .append(context.getString(R.string.Price))
                                                                                                        .append(" ")
                                                                                                        .append(label)
                                                                                            }
                                                                                        } else if (distanceInKm != null) {
                                                                                            // Reached only when the price branch was skipped.
                                                                                            // With no distance either, the description goes
                                                                                            // straight on to the duration.
                                                                                            val distanceFormat = UiUtils.createDecimalFormat(1)
                                                                                            // Kilometres by default. Unit and distance are both
                                                                                            // reassigned below for miles countries.
                                                                                            var unit = context.getString(R.string.km)
                                                                                            // The conversion works on this copy, so the
                                                                                            // PublicTransport entry keeps distanceInKM in
                                                                                            // kilometres.
                                                                                            var distance: Double = distanceInKm
                                                                                            // The locale from LocaleUtils.getLocale decides the
                                                                                            // unit. isO3Country is the three-letter country
                                                                                            // code, compared ignoring case.
                                                                                            val locale = LocaleUtils.getLocale(context)
                                                                                            // Distances are shown in miles for the USA and Myanmar
                                                                                            if (locale.isO3Country.equals("usa", true) || locale.isO3Country.equals("mmr", true)) {
                                                                                                // One mile is 1.609344 km, so 16.09344 km becomes
                                                                                                // 10.0 before formatting.
                                                                                                distance /= 1.609344
                                                                                                // Only the unit label and the number change, so 8 km
                                                                                                // in such a locale reads as about 4.97 miles after
                                                                                                // formatting.
                                                                                                unit = context.getString(R.string.miles)
                                                                                            }
                                                                                            // Appended after the vehicle name: for a 5 km option
                                                                                            // in a kilometre locale this gives the Distance
                                                                                            // string, the formatted 5 and the km string.
                                                                                            stringBuilder
                                                                                                    .append(", ")
                                                                                                    .append(context.getString(R.string.Distance))
                                                                                                    .append(" ")
                                                                                                    .append(distanceFormat.format(distance))
                                                                                                    .append(" ")
                                                                                                    .append(unit)
                                                                                        }
                                                                                    }
                                                                                    .append(", ")
                                                                                    .append(context.getString(R.string.Duration))
                                                                                    .append(" ")
                                                                                    .append(option.durationInMinutes
                                                                                            ?.let { durationInMinutes ->
                                                                                                Duration.standardMinutes(durationInMinutes.toLong()).let { duration ->
                                                                                                    duration.toStandardHours().let { durationInHours ->
                                                                                                        duration.minus(durationInHours.toStandardDuration()).let { durationInMinutes ->
                                                                                                            StringBuilder("")
                                                                                                                    .also {
                                                                                                                        // Minutes are split into whole hours and a
                                                                                                                        // remainder. 135 gives 2 and 15, read via the Hrs
                                                                                                                        // then Min strings; 45 gives only the Min part with
                                                                                                                        // 45; and 120 gives Hrs 2 and Min 0. A null duration
                                                                                                                        // reads as the Unknown string.
                                                                                                                        if (durationInHours.hours > 0) {
                                                                                                                            // Hrs receives the hour count as a String format
                                                                                                                            // argument.
                                                                                                                            it.append(context.getString(R.string.Hrs, durationInHours.hours.toString()))
                                                                                                                            // The space is added only with an hour part, so a
                                                                                                                            // minutes-only duration has no leading space.
                                                                                                                            it.append(" ")
                                                                                                                        }
                                                                                                                    }
                                                                                                                    .append(context.getString(R.string.Min, durationInMinutes.standardMinutes.toString()))
                                                                                                                    .toString()
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            ?: context.getString(R.string.Unknown))
                                                                                    .toString()
                                                                    )
                                                                },
                                                        TransportSuggestionSlice.Route(
                                                                departureLocation = coordinateMapper.toCoordinateViewModel(transitSuggestion.fromCoordinate),
                                                                departureName = transitSuggestion.fromName,
                                                                destinationLocation = coordinateMapper.toCoordinateViewModel(transitSuggestion.toCoordinate),
                                                                destinationName = transitSuggestion.toName,
                                                                timelineItemId = tripItemId,
                                                                startDateTime = transitSuggestion.startDateTime
                                                        )
                                                )
                                        )
                                    }
                        }
                                ?: emptyList()
                    }
}
