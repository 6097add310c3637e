/*
 * Keeps a QuadeLin model as its id plus the encrypted Gson JSON of the whole model, and parses it
 * back after decrypting. Errors from decrypting or parsing are logged and become null instead of
 * being thrown.
 */
package com.ixsatix.travel.storage.mapper

import app.crypto.StringCipher
import app.database.stored.StoredQuadeLin
import app.logging.Logger2
import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import javax.inject.Inject

class QuadeLinMapper @Inject constructor(private val crypto: StringCipher) : StorageMapper<StoredQuadeLin, QuadeLinEnterpriseModel> {

    /**
     * Default settings: null fields are left out of the JSON and field names are written as they
     * are.
     */
    private val gson: Gson = GsonBuilder().create()

    override fun toEnterpriseModel(storageModel: StoredQuadeLin): QuadeLinEnterpriseModel? {
        return try {
            val dataJson = crypto.decrypt(storageModel.json)
            return gson.fromJson(dataJson, QuadeLinEnterpriseModel::class.java)
        } catch (ex: Exception) {
            Logger2.error(ex)
            null
        }
    }

    override fun toStorageModel(enterpriseModel: QuadeLinEnterpriseModel): StoredQuadeLin {
        val dataJson = gson.toJson(enterpriseModel)
        val encryptedJson = crypto.encrypt(dataJson)
        return StoredQuadeLin(enterpriseModel.id, encryptedJson)
    }
}
