/*
 * Converts a Relation into the mode string reported with analytics events. A single when picks a
 * fixed literal for plain cases or reads a field from cases that carry data, and
 * ViewUtils.normalize is applied once to whatever it picked. No branch calls toModeName again, so
 * each result is one level deep, and the class keeps no state.
 */
package analytics2

import app.analytics2.AnalyticsProviderEvent
import util.ViewUtils
import javax.inject.Inject

/**
 * Maps [AnalyticsProviderEvent.Relation] to mode and travel mode strings.
 */
class ModeNames @Inject constructor() {

    /**
     * The when has no else branch, so it compiles only while every Relation case is listed. Raw
     * and Keyed put caller text into the output as given, leaving normalize as the only shaping
     * step.
     */
    fun toModeName(relation: AnalyticsProviderEvent.Relation) = ViewUtils.normalize(
            when (relation) {

                is AnalyticsProviderEvent.Relation.Raw -> relation.value
                // Place, further down, reports the label of its placeType rather than a literal,
                // so two Place values with the same type report the same string.
                AnalyticsProviderEvent.Relation.Hotel -> "hotel"
                AnalyticsProviderEvent.Relation.Flight -> "flight"
                AnalyticsProviderEvent.Relation.Poi -> "poi"
                AnalyticsProviderEvent.Relation.Meeting -> "meeting"
                AnalyticsProviderEvent.Relation.Train -> "train"
                AnalyticsProviderEvent.Relation.CarService -> "car_service"
                AnalyticsProviderEvent.Relation.CarRental -> "car_rental"
                is AnalyticsProviderEvent.Relation.Place -> relation.placeType.label
                AnalyticsProviderEvent.Relation.Office -> "office"

                AnalyticsProviderEvent.Relation.PublicTransport -> "public_transport"
                AnalyticsProviderEvent.Relation.Helicopter -> "helicopter"
                AnalyticsProviderEvent.Relation.Car -> "car"
                AnalyticsProviderEvent.Relation.Bus -> "bus"
                AnalyticsProviderEvent.Relation.Rideshare -> "rideshare"
                AnalyticsProviderEvent.Relation.Shuttle -> "shuttle"
                AnalyticsProviderEvent.Relation.Towncar -> "towncar"
                AnalyticsProviderEvent.Relation.Tram -> "tram"
                AnalyticsProviderEvent.Relation.Cablecar -> "cablecar"
                AnalyticsProviderEvent.Relation.Subway -> "subway"
                AnalyticsProviderEvent.Relation.Ferry -> "ferry"
                AnalyticsProviderEvent.Relation.Foot -> "foot"
                AnalyticsProviderEvent.Relation.Animal -> "animal"
                AnalyticsProviderEvent.Relation.Bicycle -> "bicycle"
                AnalyticsProviderEvent.Relation.Uber -> "uber"
                AnalyticsProviderEvent.Relation.Lyft -> "lyft"
                AnalyticsProviderEvent.Relation.TripsOnTimeline -> "trips_on_timeline"

                AnalyticsProviderEvent.Relation.Profile -> "profile"
                AnalyticsProviderEvent.Relation.Trip -> "trip"
                AnalyticsProviderEvent.Relation.Departure -> "departure"
                AnalyticsProviderEvent.Relation.Destination -> "destination"
                AnalyticsProviderEvent.Relation.Recommended -> "recommended"
                AnalyticsProviderEvent.Relation.AddFlight -> "add_flight"
                AnalyticsProviderEvent.Relation.AddHotel -> "add_hotel"
                AnalyticsProviderEvent.Relation.AddMeeting -> "add_meeting"
                // AddTagged, just below, prefixes "add_" to its tag's label, so a tag labelled
                // train gives "add_train" before normalization, matching the form of the fixed Add
                // cases around it.
                AnalyticsProviderEvent.Relation.AddRentalCar -> "add_rental_car"
                is AnalyticsProviderEvent.Relation.AddTagged -> "add_${relation.tag.label}"

                AnalyticsProviderEvent.Relation.ManageYourData -> "manage_your_data"
                is AnalyticsProviderEvent.Relation.Keyed -> relation.key
            }
    )

}
