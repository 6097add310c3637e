package identity.api

import dl.c

/**
 * Both fields are nullable, so either may be absent from the response.
 */
data class AppSettingsResponse(
    @c("emailTemplates")
    val emailTemplates: List<String>?,
    @c("googleTrackerId")
    val googleTrackerId: String?
)
