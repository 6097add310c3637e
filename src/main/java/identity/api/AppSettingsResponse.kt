/*
 * Gson-mapped settings payload with an email template list and a tracker id, either of which may
 * be null.
 */
package identity.api

import com.google.gson.annotations.SerializedName

data class AppSettingsResponse(
    @SerializedName("emailTemplates")
    val emailTemplates: List<String>?,
    @SerializedName("googleTrackerId")
    val googleTrackerId: String?
)
