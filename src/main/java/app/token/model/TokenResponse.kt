package app.token.model

import dl.SerializedName

/**
 * token must always be supplied; merchantId is optional with a null default.
 */
data class TokenResponse(
    @SerializedName("token")
    var token: String,
    @SerializedName("merchantId")
    var merchantId: String? = null
)
