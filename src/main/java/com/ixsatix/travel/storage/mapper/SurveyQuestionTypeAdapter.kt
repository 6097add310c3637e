package com.ixsatix.travel.storage.mapper

import com.ixsatix.travel.enterprise.model.SurveyQuestionEnterpriseType
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Writes a question type as its subtype's fields plus a "type" member holding the name given here
 * for that subtype. SurveyQuestionTypeAdapterAlt, built with the same names, reads it back.
 * mapper is the SurveyMapper registering the adapter; it is not read.
 */
class SurveyQuestionTypeAdapter(
    private val rating: String,
    private val mapper: SurveyMapper,
    private val multiSelect: String,
    private val starRating: String,
    private val text: String,
    private val smileyRating: String,
    private val yesNo: String,
    private val freeText: String
) : JsonSerializer<SurveyQuestionEnterpriseType> {

    override fun serialize(src: SurveyQuestionEnterpriseType, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val name = when (src) {
            is SurveyQuestionEnterpriseType.Rating -> rating
            is SurveyQuestionEnterpriseType.MultiSelect -> multiSelect
            is SurveyQuestionEnterpriseType.StarRating -> starRating
            is SurveyQuestionEnterpriseType.Text -> text
            is SurveyQuestionEnterpriseType.SmileyRating -> smileyRating
            is SurveyQuestionEnterpriseType.YesNo -> yesNo
            is SurveyQuestionEnterpriseType.FreeText -> freeText
        }
        // Serialized as the concrete class, which has no adapter of its own, so this does not
        // come back here.
        val json = context.serialize(src, src.javaClass).asJsonObject
        json.addProperty(TYPE_KEY, name)
        return json
    }

    companion object {
        const val TYPE_KEY = "type"
    }
}
