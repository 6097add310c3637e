/*
 * Mutable Gson model holding a required token string and an optional merchant id.
 */
package app.token.model

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("token")
    var token: String,
    @SerializedName("merchantId")
    var merchantId: String? = null
)
