/*
 * Describes the JSON body for a manually entered timeline entry, mapped by Gson through the
 * @SerializedName keys. A ManualTimelineRequest pairs a type string, start and end date-time
 * strings and two coordinate pairs with one TimelineData payload. That payload is one of seven
 * sealed subclasses: Hotel, Place, Flight, PrireTroRoute, Meeting, RentalCar or Train. The classes
 * only hold data and no member checks or converts a value, so date-times stay raw strings in
 * whatever format the sender used.
 */
package app.requests

import com.ixsatix.travel.enterprise.model.AddressEnterpriseModel
import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys case-sensitively, and this file mixes PascalCase and camelCase keys, so each
 * key must be spelled exactly as annotated. Type is a free string: nothing here ties its value to
 * the subclass held in data.
 */
data class ManualTimelineRequest(
    @SerializedName("Type") val type: String,
    @SerializedName("DateTimeStart") val startDateTime: String,
    @SerializedName("DateTimeEnd") val endDateTime: String,
    @SerializedName("LocationStart") val startLocation: Location2,
    @SerializedName("LocationEnd") val endLocation: Location2,
    @SerializedName("Data") val data: TimelineData
) {
    /**
     * Latitude and longitude are primitive doubles, so a missing key is read by Gson as 0.0 rather
     * than null, which is itself a valid coordinate.
     */
    data class Location2(
        @SerializedName("Latitude") val latitude: Double,
        @SerializedName("Longitude") val longitude: Double
    )


    /**
     * A field declared as TimelineData carries no key naming its subclass. The JSON under Data
     * holds only the fields of whichever subclass was chosen.
     */
    sealed class TimelineData {
        /**
         * The hotel address is flattened into separate line, postal, city, state and country
         * fields rather than a nested object. Only Name is declared non-null, but Gson does not
         * enforce Kotlin nullability, so senders must supply it.
         */
        data class Hotel(
            @SerializedName("Name") val name: String,
            @SerializedName("Description") val description: String?,
            @SerializedName("PhoneNumber") val phoneNumber: String?,
            @SerializedName("Mail") val email: String?,
            @SerializedName("Website") val website: String?,
            @SerializedName("placeId") val placeId: String?,
            @SerializedName("AddressLine1") val addressLine1: String?,
            @SerializedName("AddressLine2") val addressLine2: String?,
            @SerializedName("PostalCode") val postalCode: String?,
            @SerializedName("City") val city: String?,
            @SerializedName("stateCode") val stateCode: String?,
            @SerializedName("Country") val country: String?,
            @SerializedName("countryCode") val countryCode: String?,
            @SerializedName("amenities") val amenities: AmenitiesRequest?,
        ) : TimelineData()

        /**
         * Unlike Hotel, the address is a nested AddressRequest object. Keys here are mostly
         * camelCase, but Description is capitalised, matching the Hotel key.
         */
        data class Place(
            @SerializedName("name") val name: String,
            @SerializedName("category") val category: String? = null,
            @SerializedName("rating") val rating: Double?,
            @SerializedName("summary") val summary: String?,
            @SerializedName("Description") val description: String?,
            @SerializedName("phone") val phone: String?,
            @SerializedName("website") val website: String?,
            @SerializedName("visitingHours") val visitingHours: String? = null,
            @SerializedName("copyright") val copyright: String?,
            @SerializedName("externalId") val externalId: String?,
            @SerializedName("externalUrl") val externalUrl: String? = null,
            @SerializedName("address") val address: AddressRequest?,
            @SerializedName("photoUrls") val photoUrls: List<String>?,
            @SerializedName("filterName") val filterName: String?,
        ) : TimelineData()

        /**
         * Only the airline code is required. Airport codes and flight number may be absent.
         */
        data class Flight(
            @SerializedName("AirlineCode") val airlineCode: String,
            @SerializedName("ArrivalAirportCode") val arrivalAirportCode: String?,
            @SerializedName("DepartureAirportCode") val departureAirportCode: String?,
            @SerializedName("FlightNumber") val flightNumber: String?,
        ) : TimelineData()

        /**
         * The route keeps its own named start and end positions, independent of the request's
         * LocationStart and LocationEnd. Route distance and duration are boxed nullable types, so
         * a missing key stays null.
         */
        data class PrireTroRoute(
            @SerializedName("name") val name: String?,
            @SerializedName("startPosition") val startPosition: TransportPosition,
            @SerializedName("endPosition") val endPosition: TransportPosition,
            @SerializedName("distance") val distance: Double?,
            @SerializedName("duration") val duration: Int?,
            @SerializedName("prices") val prices: List<TransportPrice>?,
            @SerializedName("segments") val segments: List<TransportSegment>,
        ) : TimelineData() {
            // Unlike Location2, each position also carries a required name next to its
            // coordinates.
            data class TransportPosition(
                @SerializedName("name") val name: String,
                @SerializedName("latitude") val latitude: Double,
                @SerializedName("longitude") val longitude: Double
            )

            // Every field is nullable, so a price may give a single value, a min and max range, or
            // neither.
            data class TransportPrice(
                @SerializedName("name") val name: String?,
                @SerializedName("price") val price: Double?,
                @SerializedName("currency") val currency: String?,
                @SerializedName("minPrice") val minPrice: Double?,
                @SerializedName("maxPrice") val maxPrice: Double?,
                @SerializedName("data") val data: String?
            )

            // Distance and duration here are non-null primitives, so a missing key becomes 0.0 or
            // 0, not null. Prices is a non-null list, unlike the route-level list. The polyline
            // key is read under either spelling, but Gson writes it back only as "polyLine".
            data class TransportSegment(
                @SerializedName("vehicle") val vehicle: TransportVehicle,
                @SerializedName("startPosition") val startPosition: TransportPosition,
                @SerializedName("endPosition") val endPosition: TransportPosition,
                @SerializedName("distance") val distance: Double,
                @SerializedName("duration") val duration: Int,
                @SerializedName("prices") val prices: List<TransportPrice>,
                @SerializedName("polyLine", alternate = ["polyline"]) val polyLine: String?,
                @SerializedName("frequency") val frequency: Double?,
                @SerializedName("agency") val agency: String?,
                @SerializedName("lineName") val lineName: String?,
                @SerializedName("website") val website: Link?,
                @SerializedName("isPreferred") val preferred: Boolean?
            ) {
                // Name has a default, but url does not, so Kotlin makes no no-arg constructor;
                // Gson then skips the default, and a missing name stays null.
                data class Link(
                    @SerializedName("name") val name: String? = null,
                    @SerializedName("url") val url: String
                )

                // Both name and kind are required strings. Kind is not restricted to any fixed set
                // here.
                data class TransportVehicle(
                    @SerializedName("name") val name: String,
                    @SerializedName("kind") val kind: String,
                )
            }
        }

        /**
         * Every parameter has a default, so Kotlin also generates a no-arg constructor, which Gson
         * uses. A missing isAllDay key therefore stays false instead of null. The address reuses
         * AddressEnterpriseModel from the enterprise model package rather than a request type.
         */
        data class Meeting(
            @SerializedName("externalId") val externalId: String? = null,
            @SerializedName("title") val title: String? = null,
            @SerializedName("organizer") val organizer: String? = null,
            @SerializedName("isAllDay") val isAllDay: Boolean? = false,
            @SerializedName("summary") val summary: String? = null,
            @SerializedName("location") val location:String? = null,
            @SerializedName("url") val url:String? = null,
            @SerializedName("StartDateTime") val startDateTime:String? = null,
            @SerializedName("EndDateTime") val endDateTime:String? = null,
            @SerializedName("address") val address: AddressEnterpriseModel? = null,
        ) : TimelineData()

        /**
         * Pick-up and drop-off addresses are flattened into parallel PascalCase fields. Only the
         * two vendor names are non-null, so both must be present even when they are the same.
         */
        data class RentalCar(
            @SerializedName("PickUpDateTime") val pickUpDateTime: String?,
            @SerializedName("PickUpLocationAddressLine1") val pickUpLocationAddressLine1: String?,
            @SerializedName("PickUpLocationAddressLine2") val pickUpLocationAddressLine2: String?,
            @SerializedName("PickUpLocationPostalCode") val pickUpLocationPostalCode: String?,
            @SerializedName("PickUpLocationCity") val pickUpLocationCity: String?,
            @SerializedName("PickUpLocationCountry") val pickUpLocationCountry: String?,
            @SerializedName("DropOffDateTime") val dropOffDateTime: String?,
            @SerializedName("DropOffLocationAddressLine1") val dropOffLocationAddressLine1: String?,
            @SerializedName("DropOffLocationAddressLine2") val dropOffLocationAddressLine2: String?,
            @SerializedName("DropOffLocationPostalCode") val dropOffLocationPostalCode: String?,
            @SerializedName("DropOffLocationCity") val dropOffLocationCity: String?,
            @SerializedName("DropOffLocationCountry") val dropOffLocationCountry: String?,
            @SerializedName("ConfirmationNumber") val confirmationNumber: String?,
            @SerializedName("CarVendorName") val carVendorName: String,
            @SerializedName("DropOffVendorName") val dropOffVendorName: String,
        ) : TimelineData()

        /**
         * Mirrors RentalCar's flattened departure and arrival address layout, but with camelCase
         * keys. Only the two station names are non-null, and seat details are plain strings.
         */
        data class Train(
            @SerializedName("departureStationName") val departureStationName: String,
            @SerializedName("departureLocationAddressLine1") val departureLocationAddressLine1: String?,
            @SerializedName("departureLocationAddressLine2") val departureLocationAddressLine2: String?,
            @SerializedName("departureLocationPostalCode") val departureLocationPostalCode: String?,
            @SerializedName("departureLocationCity") val departureLocationCity: String?,
            @SerializedName("departureLocationCountry") val departureLocationCountry: String?,
            @SerializedName("arrivalStationName") val arrivalStationName: String,
            @SerializedName("arrivalLocationAddressLine1") val arrivalLocationAddressLine1: String?,
            @SerializedName("arrivalLocationAddressLine2") val arrivalLocationAddressLine2: String?,
            @SerializedName("arrivalLocationPostalCode") val arrivalLocationPostalCode: String?,
            @SerializedName("arrivalLocationCity") val arrivalLocationCity: String?,
            @SerializedName("arrivalLocationCountry") val arrivalLocationCountry: String?,
            @SerializedName("classOfService") val classOfService: String?,
            @SerializedName("coachNumber") val coachNumber: String?,
            @SerializedName("seatNumber") val seatNumber: String?,
            @SerializedName("carrierName") val carrierName: String?,
            @SerializedName("confirmationNumber") val confirmationNumber: String?,
        ) : TimelineData()
    }
}
