package identity.api

import dl.c

/**
 * token is non-nullable, while merchantId may be null in the response.
 */
data class EmailCodeVerificationResponse(
    @c("token")
    val token: String,
    @c("merchantId")
    val merchantId: String?
)
