package com.ixsatix.travel.storage.mapper

import com.ixsatix.travel.enterprise.model.SurveyQuestionEnterpriseType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Reads what SurveyQuestionTypeAdapter writes: the "type" member, matched against the names given
 * here, picks the subtype the rest is read as. An unknown name throws JsonParseException.
 * mapper is the SurveyMapper registering the adapter; it is not read.
 */
class SurveyQuestionTypeAdapterAlt(
    private val rating: String,
    private val mapper: SurveyMapper,
    private val multiSelect: String,
    private val starRating: String,
    private val text: String,
    private val smileyRating: String,
    private val yesNo: String,
    private val freeText: String
) : JsonDeserializer<SurveyQuestionEnterpriseType> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): SurveyQuestionEnterpriseType {
        val name = json.asJsonObject.get(SurveyQuestionTypeAdapter.TYPE_KEY)?.asString
        val subtype = when (name) {
            rating -> SurveyQuestionEnterpriseType.Rating::class.java
            multiSelect -> SurveyQuestionEnterpriseType.MultiSelect::class.java
            starRating -> SurveyQuestionEnterpriseType.StarRating::class.java
            text -> SurveyQuestionEnterpriseType.Text::class.java
            smileyRating -> SurveyQuestionEnterpriseType.SmileyRating::class.java
            yesNo -> SurveyQuestionEnterpriseType.YesNo::class.java
            freeText -> SurveyQuestionEnterpriseType.FreeText::class.java
            else -> throw JsonParseException("unknown survey question type: $name")
        }
        return context.deserialize(json, subtype)
    }
}
