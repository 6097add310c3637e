/*
 * Stores a possibly null home location as one encrypted JSON string and reads it back by
 * decrypting, then parsing with Gson. Reading gives null for a null record, and also for any
 * decrypt or parse failure, which is logged.
 */
package com.ixsatix.travel.storage.mapper

import app.crypto.StringCipher
import app.database.stored.StoredHomeLocation
import app.logging.Logger2
import com.ixsatix.travel.enterprise.model.HomeLocationModel
import com.google.gson.Gson
import javax.inject.Inject

class HomeLocationMapper @Inject constructor(
    private val crypto: StringCipher
) : StorageMapper<StoredHomeLocation?, HomeLocationModel?> {
    private val gson = Gson()

    override fun toStorageModel(enterpriseModel: HomeLocationModel?): StoredHomeLocation {
        // A null model is serialized as the JSON of an empty string instead of JSON null, so a
        // stored record is produced even when there is no location.
        val decodedJson = gson.toJson(enterpriseModel ?: "")
        val encodedJson = crypto.encrypt(decodedJson)

        return StoredHomeLocation(encodedJson)
    }

    override fun toEnterpriseModel(storageModel: StoredHomeLocation?): HomeLocationModel? =
        if (storageModel != null) {
            try {
                gson.fromJson(
                    crypto.decrypt(storageModel.json),
                    HomeLocationModel::class.java
                )
            } catch (ex: Exception) {
                Logger2.error(ex)
                null
            }
        } else {
            null
        }
}
