/*
 * Converts ActionableEnterpriseModel to and from StoredActionable rows. Writing turns the whole
 * model into JSON with Gson, encrypts that text with the injected StringCipher, and stores it with
 * several ids copied into plain columns. Reading reverses this, decrypting the json column and
 * parsing it back into the model.
 */
package com.ixsatix.travel.storage.mapper

import app.crypto.StringCipher
import app.database.stored.StoredActionable
import com.ixsatix.travel.enterprise.model.ActionableEnterpriseModel
import com.google.gson.GsonBuilder
import javax.inject.Inject
import org.joda.time.DateTime

class ActionableMapper @Inject constructor() : StorageMapper<StoredActionable, ActionableEnterpriseModel> {

    /**
     * Set by field injection after construction; calling either mapping method before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var crypto: StringCipher

    private val gson = GsonBuilder()
        .apply {
            registerTypeAdapter(DateTime::class.java, DateTimeIsoAdapter.instance)
            registerTypeAdapter(DateTime::class.java, DateTimeAdapter.instance)
        }
        .create()

    override fun toStorageModel(enterpriseModel: ActionableEnterpriseModel): StoredActionable {
        val json = gson.toJson(enterpriseModel)
        val cipherText = crypto.encrypt(json)
        return StoredActionable(
            timelineItemId = enterpriseModel.timelineItemId,
            id = enterpriseModel.id,
            tripItemId = enterpriseModel.tripItemId,
            dayId = enterpriseModel.dayId,
            dayIndex = enterpriseModel.dayIndex,
            json = cipherText
        )
    }

    override fun toEnterpriseModel(storageModel: StoredActionable): ActionableEnterpriseModel {
        // Unlike CurrencyMapper and SurveyMapper, this method does not catch a failed decrypt or
        // parse, so the exception reaches the caller.
        val decrypted = crypto.decrypt(storageModel.json)
        return gson.fromJson(decrypted, ActionableEnterpriseModel::class.java)
    }
}
