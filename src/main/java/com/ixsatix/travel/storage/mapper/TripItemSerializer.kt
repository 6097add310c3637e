package com.ixsatix.travel.storage.mapper

import com.ixsatix.travel.enterprise.model.BookedCarRentalEnterpriseModel
import com.ixsatix.travel.enterprise.model.BookedCarServiceEnterpriseModel
import com.ixsatix.travel.enterprise.model.BookedFlightEnterpriseModel
import com.ixsatix.travel.enterprise.model.BookedHotelEnterpriseModel
import com.ixsatix.travel.enterprise.model.BookedOfficeEnterpriseModel
import com.ixsatix.travel.enterprise.model.BookedPlaceEnterpriseModel
import com.ixsatix.travel.enterprise.model.BookedPublicTransportEnterpriseModel
import com.ixsatix.travel.enterprise.model.BookedTrainEnterpriseModel
import com.ixsatix.travel.enterprise.model.MeetingEnterpriseModel
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * TripItemEnterpriseModel is an interface, so Gson cannot read it by itself. Each item is written
 * as its concrete class with its type in a "type" member, and that type picks the class on
 * reading. mapper is the TripItemMapper registering the adapter; it is not read.
 */
class TripItemSerializer(
    private val mapper: TripItemMapper
) : JsonSerializer<TripItemEnterpriseModel>, JsonDeserializer<TripItemEnterpriseModel> {

    override fun serialize(src: TripItemEnterpriseModel, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val json = context.serialize(src, src.javaClass).asJsonObject
        // Written here too, as a type fixed by a getter has no field for Gson to write.
        json.add(TYPE_KEY, context.serialize(src.type, TripItemEnterpriseType::class.java))
        return json
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): TripItemEnterpriseModel {
        val type: TripItemEnterpriseType? = context.deserialize(json.asJsonObject.get(TYPE_KEY), TripItemEnterpriseType::class.java)
        val itemClass = when (type) {
            TripItemEnterpriseType.BookedFlight -> BookedFlightEnterpriseModel::class.java
            TripItemEnterpriseType.BookedHotel -> BookedHotelEnterpriseModel::class.java
            TripItemEnterpriseType.Meeting -> MeetingEnterpriseModel::class.java
            TripItemEnterpriseType.BookedTrain -> BookedTrainEnterpriseModel::class.java
            TripItemEnterpriseType.BookedCarService -> BookedCarServiceEnterpriseModel::class.java
            TripItemEnterpriseType.BookedCarRental -> BookedCarRentalEnterpriseModel::class.java
            TripItemEnterpriseType.BookedPublicTransport -> BookedPublicTransportEnterpriseModel::class.java
            TripItemEnterpriseType.BookedOffice -> BookedOfficeEnterpriseModel::class.java
            is TripItemEnterpriseType.BookedPlace -> BookedPlaceEnterpriseModel::class.java
            null -> throw JsonParseException("trip item without a known type: $json")
        }
        return context.deserialize(json, itemClass)
    }

    companion object {
        private const val TYPE_KEY = "type"
    }
}
