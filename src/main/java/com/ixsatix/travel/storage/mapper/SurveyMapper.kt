/*
 * Maps SurveyEnterpriseModel to StoredSurvey by turning the model into JSON with Gson and
 * encrypting that text. The survey and trip item ids are kept beside the ciphertext in plain
 * columns. Reading decrypts the stored text and parses it back into the model. Gson gets adapters
 * for Joda DateTime and for SurveyQuestionEnterpriseType, the latter built from question type
 * names and this mapper. The cipher is set either by injection or by the second constructor, and
 * must be in place before any mapping runs.
 */
package com.ixsatix.travel.storage.mapper

import app.crypto.StringCipher
import app.database.stored.StoredSurvey
import app.logging.Logger2 as Logger
import com.ixsatix.travel.enterprise.model.SurveyEnterpriseModel
import com.ixsatix.travel.enterprise.model.SurveyQuestionEnterpriseType
import com.google.gson.GsonBuilder
import javax.inject.Inject
import org.joda.time.DateTime

class SurveyMapper @Inject constructor() : StorageMapper<StoredSurvey, SurveyEnterpriseModel> {

    @Inject
    lateinit var crypto: StringCipher

    /** Built by hand with its cipher already set, as MappingProvider does. */
    constructor(crypto: StringCipher) : this() {
        // This runs after the primary constructor, so gson is already built by the time the cipher
        // is assigned.
        this.crypto = crypto
    }

    private val gson = GsonBuilder()
        .apply {
            registerTypeAdapter(DateTime::class.java, PriteTroDateTimeAdapter.instance)
            registerTypeAdapter(DateTime::class.java, PriteTroDateTimeAdapterAlt.instance)
            // The adapter receives this mapper while the mapper is still being constructed, along
            // with the question type names listed here.
            registerTypeAdapter(
                SurveyQuestionEnterpriseType::class.java,
                SurveyQuestionTypeAdapter(
                    "rating",
                    this@SurveyMapper,
                    "multiselect",
                    "starrating",
                    "text",
                    "smileyRating",
                    "yesNo",
                    "freeText"
                )
            )
            registerTypeAdapter(
                SurveyQuestionEnterpriseType::class.java,
                SurveyQuestionTypeAdapterAlt(
                    "rating",
                    this@SurveyMapper,
                    "multiselect",
                    "starrating",
                    "text",
                    "smileyRating",
                    "yesNo",
                    "freeText"
                )
            )
        }
        .create()

    override fun toEnterpriseModel(storageModel: StoredSurvey): SurveyEnterpriseModel? {
        var model: SurveyEnterpriseModel? = null
        // Any failure in decryption or parsing is logged and gives null.
        try {
            val decrypted = crypto.decrypt(storageModel.json)
            model = gson.fromJson(decrypted, SurveyEnterpriseModel::class.java)
        } catch (e: Exception) {
            Logger.error(e)
        }
        return model
    }

    override fun toStorageModel(enterpriseModel: SurveyEnterpriseModel): StoredSurvey {
        val json = gson.toJson(enterpriseModel)
        val cipherText = crypto.encrypt(json)
        // The tripItemId column never receives null; a missing tripItemId becomes an empty string
        // there, while the encrypted JSON omits it because this Gson does not serialize nulls.
        return StoredSurvey(
            surveyId = enterpriseModel.surveyId,
            tripItemId = enterpriseModel.tripItemId ?: "",
            json = cipherText,
        )
    }
}
