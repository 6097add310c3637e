/*
 * Converts trip items to encrypted rows and back. It uses a Gson built from the injected
 * serializers for dates, item types, place types and place sources, plus a TripItemSerializer that
 * is given this mapper. Besides the encrypted JSON, each row gets plain id columns, a type name
 * taken from the type serializer's output, the day id, and a timestamp derived from the day id, so
 * rows can be filtered without decrypting.
 */
package com.ixsatix.travel.storage.mapper

import app.crypto.StringCipher
import app.database.stored.StoredTripItem
import app.logging.Logger2
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseModel
import com.ixsatix.travel.enterprise.model.TripItemEnterpriseType
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType
import com.ixsatix.travel.enterprise.model.place.PlacePointEnterpriseModel
import com.ixsatix.travel.storage.serializers.DateTimeJsonSerializer
import com.ixsatix.travel.storage.serializers.PlaceSourceJsonSerializer
import com.ixsatix.travel.storage.serializers.PlaceTypeJsonSerializer
import com.ixsatix.travel.storage.serializers.TripItemTypeJsonSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

open class TripItemMapper @Inject constructor(
    private val crypto: StringCipher,
    private val dateTimeSerializer: DateTimeJsonSerializer,
    private val tripItemTypeSerializer: TripItemTypeJsonSerializer,
    private val placeTypeSerializer: PlaceTypeJsonSerializer,
    private val placeSourceSerializer: PlaceSourceJsonSerializer
) : StorageMapper<StoredTripItem, TripItemEnterpriseModel> {

    /**
     * The type and source adapters are registered as hierarchy adapters, so subclasses are covered
     * too. TripItemEnterpriseModel itself gets an exact-type adapter.
     */
    private var gson: Gson = GsonBuilder()
        .registerTypeAdapter(DateTime::class.java, dateTimeSerializer)
        .registerTypeHierarchyAdapter(TripItemEnterpriseType::class.java, tripItemTypeSerializer)
        .registerTypeHierarchyAdapter(PlaceEnterpriseType::class.java, placeTypeSerializer)
        .registerTypeHierarchyAdapter(PlacePointEnterpriseModel.Source::class.java, placeSourceSerializer)
        .registerTypeAdapter(TripItemEnterpriseModel::class.java, TripItemSerializer(this))
        .create()

    override fun toEnterpriseModel(storageModel: StoredTripItem): TripItemEnterpriseModel? {
        return try {
            crypto.decrypt(storageModel.json).let { gson.fromJson(it, TripItemEnterpriseModel::class.java) }
        } catch (exception: Exception) {
            Logger2.error(exception)
            null
        }
    }

    override fun toStorageModel(enterpriseModel: TripItemEnterpriseModel): StoredTripItem {
        // The declared type is passed so that Gson picks the adapter registered for
        // TripItemEnterpriseModel even when the runtime object is a subclass.
        val json = crypto.encrypt(gson.toJson(enterpriseModel, TripItemEnterpriseModel::class.java))
        // The dayId text is read as eight digits for year, month and day. Parsing gives midnight
        // in the formatter's default zone, and withZone keeps that instant, so the millis are that
        // local midnight. A dayId whose text does not match the pattern throws here, and nothing
        // catches it.
        val dayId = DateTimeFormat.forPattern("yyyyMMdd")
            .parseDateTime(enterpriseModel.dayId.toString())
            .withZone(DateTimeZone.UTC)
            .millis
        return StoredTripItem(
            id = enterpriseModel.uid,
            tripId = enterpriseModel.tripId,
            itemId = enterpriseModel.tripItemId,
            timelineItemId = enterpriseModel.timelineItemId,
            type = tripItemTypeSerializer.writeTripItem(enterpriseModel.type)[tripItemTypeSerializer.nameKey].asString,
            dayId = enterpriseModel.dayId,
            timestamp = dayId,
            json = json
        )
    }
}
