package identity.api

import dl.c

/**
 * Both fields are non-nullable and must always be supplied together.
 */
data class EmailCodeVerificationRequest(
    @c("emailAddress")
    val emailAddress: String,
    @c("verificationCode")
    val verificationCode: String
)
