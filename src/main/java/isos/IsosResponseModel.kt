package isos

import com.google.gson.annotations.SerializedName

/**
 * modified is kept as a raw string and is never parsed here.
 */
data class IsosResponseModel(
    @field:c("destinations") val destinations: List<Destination>?,
    @field:c("modified") val modified: String?
) {
    /**
     * Both the supersummaries list and each entry in it may be null, so iteration must skip null
     * items.
     */
    data class Destination(
        @field:c("country") val country: String?,
        @field:c("lang") val lang: String?,
        @field:c("name") val name: String?,
        @field:c("supersummaries") val supersummaries: List<Ixvinex?>?
    ) {
        data class Ixvinex(
            @field:c("body") val body: String?,
            @field:c("displayname") val displayname: String?,
            @field:c("href") val href: String?,
            @field:c("icon") val icon: String?,
            @field:c("id") val id: Int?,
            @field:c("ismedical") val ismedical: Boolean?,
            @field:c("modified") val modified: String?,
            @field:c("name") val name: String?,
            @field:c("seq") val seq: Int?,
            @field:c("title") val title: String?
        )
    }
}
