/*
 * Persists a message as its id, notification reference, visible-from time in epoch milliseconds
 * and the encrypted Gson JSON of the full model. Reading does not catch exceptions, so a decrypt
 * or parse failure reaches the caller instead of becoming null.
 */
package com.ixsatix.travel.storage.mapper

import app.crypto.StringCipher
import app.database.stored.StoredMessage
import app.network.VariantDeserializer
import com.ixsatix.travel.enterprise.model.MessageEnterpriseModel
import com.google.gson.GsonBuilder
import org.joda.time.DateTime
import javax.inject.Inject

class MessageMapper @Inject constructor(): StorageMapper<StoredMessage, MessageEnterpriseModel> {

    @Inject
    lateinit var crypto: StringCipher

    private val gson = GsonBuilder()
        .registerTypeAdapter(DateTime::class.java, DateTimeSerializer.DEFAULT)
        .registerTypeAdapter(DateTime::class.java, VariantDeserializer.dateTimeDeserializer)
        .create()

    override fun toEnterpriseModel(storageModel: StoredMessage): MessageEnterpriseModel {
        val decryptedJson = crypto.decrypt(storageModel.json)
        return gson.fromJson(decryptedJson, MessageEnterpriseModel::class.java)
    }

    override fun toStorageModel(enterpriseModel: MessageEnterpriseModel): StoredMessage {
        val json = gson.toJson(enterpriseModel)
        val encryptedJson = crypto.encrypt(json)
        // The id, the notification reference and the visible-from millis are copied out in plain
        // form beside the encrypted JSON, which also holds the full model.
        return StoredMessage(enterpriseModel.id, enterpriseModel.notificationReference, enterpriseModel.visibleFromDateTimeUtc.millis, encryptedJson)
    }
}
