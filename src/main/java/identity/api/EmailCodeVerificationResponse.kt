/*
 * Gson-mapped verification reply holding a token and a nullable merchant id.
 */
package identity.api

import com.google.gson.annotations.SerializedName

data class EmailCodeVerificationResponse(
    @SerializedName("token")
    val token: String,
    @SerializedName("merchantId")
    val merchantId: String?
)
