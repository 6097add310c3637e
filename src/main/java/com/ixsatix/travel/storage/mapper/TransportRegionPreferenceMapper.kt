/*
 * Stores one transport preference per region as encrypted Gson JSON, with the region copied out as
 * the row key.
 */
package com.ixsatix.travel.storage.mapper

import app.crypto.StringCipher
import app.database.stored.StoredTransportPreference
import app.logging.Logger2
import com.ixsatix.travel.enterprise.model.TransportRegionPreferenceEnterpriseModel
import com.google.gson.Gson
import javax.inject.Inject

class TransportRegionPreferenceMapper @Inject constructor(
    private val crypto: StringCipher
) : StorageMapper<StoredTransportPreference, TransportRegionPreferenceEnterpriseModel> {

    private val gson = Gson()

    /**
     * Decrypt or parse failures are logged and give null instead of throwing.
     */
    override fun toEnterpriseModel(storageModel: StoredTransportPreference): TransportRegionPreferenceEnterpriseModel? {
        return try {
            crypto.decrypt(storageModel.json).let {
                gson.fromJson(it, TransportRegionPreferenceEnterpriseModel::class.java)
            }
        } catch (exception: Exception) {
            Logger2.error(exception)
            null
        }
    }

    override fun toStorageModel(enterpriseModel: TransportRegionPreferenceEnterpriseModel): StoredTransportPreference {
        val json = crypto.encrypt(gson.toJson(enterpriseModel))
        // Only region is stored outside the encryption. Restoring a model relies entirely on the
        // JSON.
        return StoredTransportPreference(enterpriseModel.region, json)
    }
}
