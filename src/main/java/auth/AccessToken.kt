package auth

import com.google.gson.annotations.SerializedName

/**
 * Uber's OAuth client-credentials token; expiresIn is in seconds.
 */
data class AccessToken(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("token_type")
    val tokenType: String?,
    @SerializedName("expires_in")
    val expiresIn: Long?,
    @SerializedName("scope")
    val scope: String?
)
