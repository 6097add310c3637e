/*
 * Converts TripItemEnterpriseType values to and from a Gson JsonObject that holds the kind under
 * the "name" key. Gson's serialize and deserialize pass straight through to writeTripItem and
 * readTripItem. Eight fixed kinds map one-to-one to the string constants below. Any other name
 * goes to the injected PlaceTypeJsonSerializer, which handles both directions for BookedPlace.
 * Because readTripItem checks the fixed names first, a place object whose name equals one of the
 * eight strings is read back as that fixed kind.
 */
package com.ixsatix.travel.storage.serializers

import com.ixsatix.travel.enterprise.model.TripItemEnterpriseType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import javax.inject.Inject

class TripItemTypeJsonSerializer @Inject constructor(
    private val placeTypeJsonSerializer: PlaceTypeJsonSerializer
): JsonDeserializer<TripItemEnterpriseType?>, JsonSerializer<TripItemEnterpriseType> {
    /**
     * These strings are what is stored. Renaming one makes JSON already written for that kind fall
     * through to the place serializer on read.
     */
    private val bookedFlightType: String = "BookedFlight"
    private val bookedHotelType: String = "BookedHotel"
    private val meetingType: String = "Meeting"
    private val bookedTrainType: String = "BookedTrain"
    private val bookedCarServiceType: String = "BookedCarService"
    private val bookedCarRentalType: String = "BookedCarRental"
    private val bookedPublicTransportType: String = "BookedPublicTransport"
    private val bookedOfficeType: String = "BookedOffice"

    val nameKey: String = "name"

    /**
     * Deserialises the TripItemType. Returns null if the trip item type could not be recognised.
     */
    fun readTripItem(json: JsonObject): TripItemEnterpriseType? {
        // The input must contain a "name" property holding a primitive. JsonObject.get returns
        // null for a missing key, and calling asString on that null throws here.
        val name = json.get(nameKey).asString
        return when (name) {
            bookedFlightType -> {
                TripItemEnterpriseType.BookedFlight
            }
            bookedHotelType -> {
                TripItemEnterpriseType.BookedHotel
            }
            meetingType -> {
                TripItemEnterpriseType.Meeting
            }
            bookedTrainType -> {
                TripItemEnterpriseType.BookedTrain
            }
            bookedCarServiceType -> {
                TripItemEnterpriseType.BookedCarService
            }
            bookedCarRentalType -> {
                TripItemEnterpriseType.BookedCarRental
            }
            bookedPublicTransportType -> {
                TripItemEnterpriseType.BookedPublicTransport
            }
            bookedOfficeType -> {
                TripItemEnterpriseType.BookedOffice
            }
            else -> {
                // Unrecognised names are delegated to the place serializer. If it returns null,
                // readTripItem returns null rather than throwing.
                placeTypeJsonSerializer.deserializePlaceType(json)?.let { TripItemEnterpriseType.BookedPlace(it) }
            }
        }
    }

    /**
     * The when is used as an expression, so it must cover every subtype. A new
     * TripItemEnterpriseType case will not compile until it gets a branch here. Each fixed kind
     * produces a fresh object with a single property, for example BookedHotel becomes
     * {"name":"BookedHotel"}.
     */
    fun writeTripItem(type: TripItemEnterpriseType): JsonObject {
        return when (type) {
            TripItemEnterpriseType.BookedFlight -> {
                val json = JsonObject()
                json.addProperty(nameKey, bookedFlightType)
                json
            }
            TripItemEnterpriseType.BookedHotel -> {
                val json = JsonObject()
                json.addProperty(nameKey, bookedHotelType)
                json
            }
            TripItemEnterpriseType.Meeting -> {
                val json = JsonObject()
                json.addProperty(nameKey, meetingType)
                json
            }
            TripItemEnterpriseType.BookedTrain -> {
                val json = JsonObject()
                json.addProperty(nameKey, bookedTrainType)
                json
            }
            TripItemEnterpriseType.BookedCarService -> {
                val json = JsonObject()
                json.addProperty(nameKey, bookedCarServiceType)
                json
            }
            TripItemEnterpriseType.BookedCarRental -> {
                val json = JsonObject()
                json.addProperty(nameKey, bookedCarRentalType)
                json
            }
            TripItemEnterpriseType.BookedPublicTransport -> {
                val json = JsonObject()
                json.addProperty(nameKey, bookedPublicTransportType)
                json
            }
            TripItemEnterpriseType.BookedOffice -> {
                val json = JsonObject()
                json.addProperty(nameKey, bookedOfficeType)
                json
            }
            is TripItemEnterpriseType.BookedPlace -> {
                // The place serializer's output is returned unchanged, with no name added here.
                placeTypeJsonSerializer.serializePlaceType(type.placeType)
            }
        }
    }

    /**
     * The element must be a JSON object, because asJsonObject throws for arrays and primitives.
     * typeOfT and context are not used.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): TripItemEnterpriseType? {
        return readTripItem(json.asJsonObject)
    }

    override fun serialize(
        src: TripItemEnterpriseType,
        typeOfT: Type,
        context: JsonSerializationContext
    ): JsonElement {
        return writeTripItem(src)
    }
}
