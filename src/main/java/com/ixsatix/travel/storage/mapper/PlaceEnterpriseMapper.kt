/*
 * Stores a place under a filter. The place model is turned into JSON by Gson, using custom
 * serializers for its type and its point source, then encrypted and saved with the place's
 * externalId and the filter id. Reading reverses these steps and pairs the parsed place with the
 * stored filter id; failures are logged and give null.
 */
package com.ixsatix.travel.storage.mapper

import app.crypto.StringCipher
import app.database.stored.StoredCustomPlace
import app.logging.Logger2
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseModel
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType
import com.ixsatix.travel.enterprise.model.place.PlacePointEnterpriseModel
import com.ixsatix.travel.storage.serializers.PlaceSourceJsonSerializer
import com.ixsatix.travel.storage.serializers.PlaceTypeJsonSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import javax.inject.Inject

class PlaceEnterpriseMapper @Inject constructor(
    private val crypto: StringCipher,
    private val placeTypeJsonSerializer: PlaceTypeJsonSerializer,
    private val placeSourceJsonSerializer: PlaceSourceJsonSerializer
    ) : StorageMapper<StoredCustomPlace, PlaceEnterpriseMapper.Params> {

    /**
     * The enterprise side of this mapper: the filter id sits beside the place and is not written
     * into the place's JSON.
     */
    data class Params(
        val filterId: String,
        val model: PlaceEnterpriseModel
    )

    private val gson: Gson = GsonBuilder()
        .apply {
            /**
             * Hierarchy adapters also handle subclasses of PlaceEnterpriseType and Source, which a
             * plain registerTypeAdapter would not match.
             */
            registerTypeHierarchyAdapter(PlaceEnterpriseType::class.java, placeTypeJsonSerializer)
            registerTypeHierarchyAdapter(PlacePointEnterpriseModel.Source::class.java, placeSourceJsonSerializer)
        }
        .create()

    override fun toEnterpriseModel(storageModel: StoredCustomPlace): Params? {
        return try {
            val decryptedJson = crypto.decrypt(storageModel.json)
            val place = gson.fromJson(decryptedJson, PlaceEnterpriseModel::class.java)
            Params(storageModel.filterId, place)
        } catch (e: Exception) {
            Logger2.error(e)
            return null
        }
    }

    override fun toStorageModel(enterpriseModel: Params): StoredCustomPlace {
        // Throws IllegalArgumentException with this message when externalId is null, before
        // anything is serialized or encrypted.
        val id = requireNotNull(enterpriseModel.model.externalId) { "externalId can't be null" }
        val dataJson = gson.toJson(enterpriseModel.model)
        val encryptedJson = crypto.encrypt(dataJson)
        return StoredCustomPlace(id, enterpriseModel.filterId, encryptedJson)
    }
}
