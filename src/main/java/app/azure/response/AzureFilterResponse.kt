/*
 * Holds one filter record that Gson fills from JSON, matching each field to the key named in its
 * SerializedName annotation.
 */
package app.azure.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves null. The private fields are
 * filled but can't be read outside the class.
 */
data class AzureFilterResponse(
    @SerializedName("charCode")
    private val charCode: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("createdAt")
    private val createdAt: String?,
    @SerializedName("deleted")
    private val deleted: Boolean?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("imageURL")
    val imageURL: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("sortOrder")
    val sortOrder: Int?,
    @SerializedName("updatedAt")
    private val updatedAt: String?,
    @SerializedName("version")
    private val version: String?
)
