/*
 * Gson-serialized body pairing an email address with the verification code to check.
 */
package identity.api

import com.google.gson.annotations.SerializedName

data class EmailCodeVerificationRequest(
    @SerializedName("emailAddress")
    val emailAddress: String,
    @SerializedName("verificationCode")
    val verificationCode: String
)
