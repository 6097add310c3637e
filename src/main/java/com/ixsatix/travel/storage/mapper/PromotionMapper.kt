/*
 * Stores a promotion as its template id, content id and the encrypted Gson JSON of the whole
 * model. Reading decrypts and parses it back, logging any failure and returning null.
 */
package com.ixsatix.travel.storage.mapper

import app.crypto.StringCipher
import app.database.stored.StoredPromotion
import app.logging.Logger2
import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import javax.inject.Inject

class PromotionMapper @Inject constructor(private val crypto: StringCipher) : StorageMapper<StoredPromotion, PromotionEnterpriseModel> {

    /**
     * Element values are written and read through GenericSerializeAdapter instead of Gson's
     * default reflection, so a change to that adapter changes how already stored promotions are
     * parsed.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(PromotionEnterpriseModel.Element::class.java, GenericSerializeAdapter<PromotionEnterpriseModel.Element>())
        .create()

    override fun toEnterpriseModel(storageModel: StoredPromotion): PromotionEnterpriseModel? {
        return try {
            val dataJson = crypto.decrypt(storageModel.json)
            return gson.fromJson(dataJson, PromotionEnterpriseModel::class.java)
        } catch (ex: Exception) {
            Logger2.error(ex)
            null
        }
    }

    override fun toStorageModel(enterpriseModel: PromotionEnterpriseModel): StoredPromotion {
        val dataJson = gson.toJson(enterpriseModel)
        val encryptedJson = crypto.encrypt(dataJson)
        return StoredPromotion(enterpriseModel.templateId, enterpriseModel.contentId, encryptedJson)
    }
}
