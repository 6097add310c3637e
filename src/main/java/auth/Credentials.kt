/*
 * Holds a token set that Gson maps from snake_case JSON keys. The id token, access token, type and
 * expiry are non-null in Kotlin, while the refresh token and scope may be absent.
 */
package auth

import com.google.gson.annotations.SerializedName
import java.util.Date

class Credentials(
        @SerializedName("id_token")
        val idToken: String,
        @SerializedName("access_token")
        val accessToken: String,
        @SerializedName("token_type")
        val type: String,
        @SerializedName("refresh_token")
        val refreshToken: String?,
        @SerializedName("expires_at")
        val expiresAt: Date,
        @SerializedName("scope")
        val scope: String?) {

    /**
     * Declared outside the constructor and mutable, so it can be set after the credentials are
     * built.
     */
    @SerializedName("recovery_code")
    var recoveryCode: String? = null
}
