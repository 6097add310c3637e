/*
 * Maps a JSON payload of destinations onto Gson data classes with the same nullable-field pattern,
 * where each destination holds a list of Ixvinex entries. Keys come from @field:SerializedName,
 * not from the property names.
 */
package isos

import com.google.gson.annotations.SerializedName

data class IsosResponseModel(
    @field:SerializedName("destinations") val destinations: List<Destination>?,
    @field:SerializedName("modified") val modified: String?
) {
    data class Destination(
        @field:SerializedName("country") val country: String?,
        @field:SerializedName("lang") val lang: String?,
        @field:SerializedName("name") val name: String?,
        @field:SerializedName("supersummaries") val supersummaries: List<Ixvinex?>?
    ) {
        /**
         * Because supersummaries is declared List<Ixvinex?>, a null inside the JSON array survives
         * as a null element. Callers must null-check both the list and each item.
         */
        data class Ixvinex(
            @field:SerializedName("body") val body: String?,
            @field:SerializedName("displayname") val displayname: String?,
            @field:SerializedName("href") val href: String?,
            @field:SerializedName("icon") val icon: String?,
            @field:SerializedName("id") val id: Int?,
            @field:SerializedName("ismedical") val ismedical: Boolean?,
            @field:SerializedName("modified") val modified: String?,
            @field:SerializedName("name") val name: String?,
            @field:SerializedName("seq") val seq: Int?,
            @field:SerializedName("title") val title: String?
        )
    }
}
