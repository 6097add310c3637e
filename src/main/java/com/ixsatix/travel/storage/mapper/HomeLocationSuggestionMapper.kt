/*
 * Persists a home location suggestion as a single encrypted Gson JSON string. Writing serializes
 * and then encrypts; reading decrypts and then parses, and any exception from either step is
 * logged and becomes a null result instead of propagating.
 */
package com.ixsatix.travel.storage.mapper

import app.crypto.StringCipher
import app.database.stored.StoredHomeLocationSuggestion
import app.logging.Logger2
import com.ixsatix.travel.enterprise.model.HomeLocationSuggestionModel
import com.google.gson.Gson
import javax.inject.Inject

class HomeLocationSuggestionMapper @Inject constructor(private val crypto: StringCipher)
    : StorageMapper<StoredHomeLocationSuggestion, HomeLocationSuggestionModel> {
    private val gson = Gson()

    override fun toEnterpriseModel(storageModel: StoredHomeLocationSuggestion): HomeLocationSuggestionModel? {
        return try {
            val dataJson = crypto.decrypt(storageModel.json)
            // This inner return leaves the function with the parsed model; the try expression's
            // own value is only used on the catch path.
            return gson.fromJson(dataJson, HomeLocationSuggestionModel::class.java)
        } catch (ex: Exception) {
            Logger2.error(ex)
            null
        }
    }

    override fun toStorageModel(enterpriseModel: HomeLocationSuggestionModel): StoredHomeLocationSuggestion {
        val dataJson = gson.toJson(enterpriseModel)
        val encryptedJson = crypto.encrypt(dataJson)
        return StoredHomeLocationSuggestion(encryptedJson)
    }
}
