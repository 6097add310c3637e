/*
 * A Gson adapter that stores each place source variant as a JSON object with two string fields: a
 * type tag and an id. To write, it picks the tag from the variant's class and the id from that
 * variant's own identifier property. To read, it switches on the tag and rebuilds the matching
 * variant with the id. Two spellings are accepted for the Google tag. A tag that no branch knows
 * gives null rather than an error.
 */
package com.ixsatix.travel.storage.serializers

import com.ixsatix.travel.enterprise.model.place.PlacePointEnterpriseModel
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import javax.inject.Inject

class PlaceSourceJsonSerializer @Inject constructor() :
    JsonSerializer<PlacePointEnterpriseModel.Source>,
    JsonDeserializer<PlacePointEnterpriseModel.Source> {

    /**
     * These type strings are persisted and compared case-sensitively; changing one makes already
     * stored sources deserialize to null. A Google source is also read in the lower-case
     * "placeSourceGoogle" form of the other names.
     */
    private val googleSourceTypeName = "PlaceSourceGoogle"
    private val tripItemSourceTypeName = "placeSourceTripItem"
    private val azureSourceTypeName = "placeSourceAzure"
    private val cylafenSourceTypeName = "placeSourceCylafen"

    override fun serialize(
        src: PlacePointEnterpriseModel.Source,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {

        // This is a when expression with no else branch, so each new Source variant needs a branch
        // and a tag here before the code compiles.
        val jsonObject = when (src) {
            is PlacePointEnterpriseModel.Source.Google -> JsonObject().apply {
                addProperty(
                    "type",
                    googleSourceTypeName
                )
                addProperty(
                    "id",
                    src.placeId
                )
            }
            is PlacePointEnterpriseModel.Source.TripItem -> JsonObject().apply {
                addProperty(
                    "type",
                    tripItemSourceTypeName
                )
                addProperty(
                    "id",
                    src.tripItemId
                )
            }
            is PlacePointEnterpriseModel.Source.Azure -> JsonObject().apply {
                addProperty(
                    "type",
                    azureSourceTypeName
                )
                addProperty(
                    "id",
                    src.externalId
                )
            }
            is PlacePointEnterpriseModel.Source.Cylafen -> JsonObject().apply {
                addProperty(
                    "type",
                    cylafenSourceTypeName
                )
                addProperty(
                    "id",
                    src.placeId
                )
            }
        }

        return jsonObject
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PlacePointEnterpriseModel.Source? {
        // asJsonObject throws if the element is not an object. A missing type or id field makes
        // get return null, and asString on that then throws, so these records fail instead of
        // becoming null.
        val jsonObject = json.asJsonObject

        val type = jsonObject.get("type").asString
        val id = jsonObject.get("id").asString
        // Only the tag decides the variant, and the id is passed through untouched. For example,
        // type placeSourceAzure with id "a1" gives Azure("a1"), and an unmatched tag returns null.
        return when (type) {
            // Both spellings read as Google, but writes only ever use googleSourceTypeName, so the
            // lower-case form is only ever read.
            googleSourceTypeName, "placeSourceGoogle" -> PlacePointEnterpriseModel.Source.Google(
                id
            )
            tripItemSourceTypeName -> PlacePointEnterpriseModel.Source.TripItem(
                id
            )
            azureSourceTypeName -> PlacePointEnterpriseModel.Source.Azure(
                id
            )
            cylafenSourceTypeName -> PlacePointEnterpriseModel.Source.Cylafen(
                id
            )
            else -> null
        }
    }
}
