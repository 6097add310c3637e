package identity.api

import dl.c

/**
 * Carries only the address; no verification code belongs in this request.
 */
data class RequestEmailCodeRequest(
    @c("emailAddress")
    val emailAddress: String
)
