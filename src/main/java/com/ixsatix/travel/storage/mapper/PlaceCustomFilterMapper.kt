/*
 * Saves a custom place filter as its id plus the encrypted Gson JSON of the whole filter, and
 * restores it by decrypting and parsing that JSON. Any exception while restoring is logged and
 * gives null, so callers must handle a missing filter.
 */
package com.ixsatix.travel.storage.mapper

import app.crypto.StringCipher
import app.database.stored.StoredCustomPlaceFilter
import app.logging.Logger2
import com.ixsatix.travel.enterprise.model.place.PlaceEnterpriseType
import com.google.gson.Gson
import javax.inject.Inject

class PlaceCustomFilterMapper @Inject constructor(private val crypto: StringCipher) : StorageMapper<StoredCustomPlaceFilter, PlaceEnterpriseType.CustomFilter> {

    private val gson = Gson()

    override fun toEnterpriseModel(storageModel: StoredCustomPlaceFilter): PlaceEnterpriseType.CustomFilter? {
        return try {
            val dataJson = crypto.decrypt(storageModel.json)
            return gson.fromJson(dataJson, PlaceEnterpriseType.CustomFilter::class.java)
        } catch (e: Exception) {
            Logger2.error(e)
            null
        }
    }

    override fun toStorageModel(enterpriseModel: PlaceEnterpriseType.CustomFilter): StoredCustomPlaceFilter {
        val dataJson = gson.toJson(enterpriseModel)
        val encryptedJson = crypto.encrypt(dataJson)
        // The id is kept unencrypted beside the ciphertext; reading ignores this column and uses
        // only the decrypted JSON.
        return StoredCustomPlaceFilter(enterpriseModel.id, encryptedJson)
    }
}
