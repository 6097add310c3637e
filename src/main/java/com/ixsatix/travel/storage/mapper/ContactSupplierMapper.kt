/*
 * Stores contact supplier models as encrypted Gson JSON keyed by the model id, and restores them
 * by decrypting and parsing that same JSON.
 */
package com.ixsatix.travel.storage.mapper

import app.crypto.StringCipher
import app.database.stored.StoredContactSupplier
import app.logging.Logger2
import com.ixsatix.travel.enterprise.model.ContactSupplierEnterpriseModel
import com.google.gson.Gson
import javax.inject.Inject

class ContactSupplierMapper @Inject constructor(
    private val crypto: StringCipher
) : StorageMapper<StoredContactSupplier, ContactSupplierEnterpriseModel> {

    private val gson = Gson()

    /**
     * Any failure in decrypting or parsing is logged and reported as null, so a null result means
     * the row could not be read.
     */
    override fun toEnterpriseModel(storageModel: StoredContactSupplier): ContactSupplierEnterpriseModel? {
        return try {
            crypto.decrypt(storageModel.json).let {
                gson.fromJson(it, ContactSupplierEnterpriseModel::class.java)
            }
        } catch (exception: Exception) {
            Logger2.error(exception)
            null
        }
    }

    override fun toStorageModel(enterpriseModel: ContactSupplierEnterpriseModel): StoredContactSupplier {
        val json = crypto.encrypt(gson.toJson(enterpriseModel))
        // The id is copied out as the row key. Every other field exists only inside the encrypted
        // JSON.
        return StoredContactSupplier(enterpriseModel.id, json)
    }
}
