/*
 * Persists suggestion models of several kinds in one table. The enum name of the kind goes into
 * the type column, and the whole model goes into json after it is serialised with a configured
 * Gson and encrypted. Reading uses the type column to choose the concrete class Gson should build,
 * because the JSON is parsed into whatever class is chosen here. The cipher is field-injected, so
 * injection must finish before either method runs.
 */
package com.ixsatix.travel.storage.mapper

import app.crypto.StringCipher
import app.database.stored.StoredSuggestion
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroAddHotelEnterpriseModel
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroBannerCollectionEnterpriseModel
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseModel
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroEnterpriseType
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroSharingEnterpriseModel
import com.ixsatix.travel.enterprise.model.suggestions.PriteTroTransportOptionsEnterpriseModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import javax.inject.Inject
import org.joda.time.DateTime

open class PriteTroMapper @Inject constructor() : StorageMapper<StoredSuggestion, PriteTroEnterpriseModel> {

    /**
     * Banner offline data is polymorphic. The factory uses a "type" field to tell the two
     * registered subtypes apart, and it handles no other subtype.
     */
    private var gson: Gson = GsonBuilder()
        .registerTypeAdapter(DateTime::class.java, PriteTroDateTimeAdapter)
        .registerTypeAdapter(DateTime::class.java, PriteTroDateTimeAdapterAlt)
        .registerTypeAdapterFactory(
            RuntimeTypeAdapterFactory<PriteTroBannerCollectionEnterpriseModel.Banner.OfflineData>(
                PriteTroBannerCollectionEnterpriseModel.Banner.OfflineData::class.java,
                "type"
            ).also {
                it.registerSubtype(PriteTroBannerCollectionEnterpriseModel.Banner.OfflineData.OfflinePromotion::class.java)
                it.registerSubtype(PriteTroBannerCollectionEnterpriseModel.Banner.OfflineData.OfflineLocation::class.java)
            }
        )
        .create()

    /**
     * Until this field is injected, toStorageModel throws UninitializedPropertyAccessException.
     * toEnterpriseModel returns null instead, because its catch takes that exception.
     */
    @Inject
    internal lateinit var crypto: StringCipher

    /**
     * The type column stores the enum constant name, which toEnterpriseModel later passes to
     * valueOf. Renaming a constant therefore makes older rows unreadable.
     */
    override fun toStorageModel(enterpriseModel: PriteTroEnterpriseModel) = StoredSuggestion(
        id = enterpriseModel.id,
        type = enterpriseModel.type.name,
        json = crypto.encrypt(gson.toJson(enterpriseModel))
    )

    /**
     * An unknown type name, a failed decrypt or bad JSON give null, as StorageMapper promises.
     */
    override fun toEnterpriseModel(storageModel: StoredSuggestion): PriteTroEnterpriseModel? = try { crypto.decrypt(storageModel.json).let {
        // Each enum constant maps to exactly one concrete model class. The when has no else
        // branch, so a new constant must be added here before the code compiles.
        when (PriteTroEnterpriseType.valueOf(storageModel.type)) {
            PriteTroEnterpriseType.AddTransport -> gson.fromJson(it, PriteTroTransportOptionsEnterpriseModel::class.java)
            PriteTroEnterpriseType.Sharing -> gson.fromJson(it, PriteTroSharingEnterpriseModel::class.java)
            PriteTroEnterpriseType.AddHotel -> gson.fromJson(it, PriteTroAddHotelEnterpriseModel::class.java)
            PriteTroEnterpriseType.Banner -> gson.fromJson(it, PriteTroBannerCollectionEnterpriseModel::class.java)
        }
    } } catch (e: Exception) { null }
}
