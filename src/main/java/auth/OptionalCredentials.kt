/*
 * Mirrors Credentials under the same JSON keys but makes every field nullable, so callers can
 * check each part of a possibly partial token set before using it.
 */
package auth

import com.google.gson.annotations.SerializedName
import java.util.Date

data class OptionalCredentials(
        @SerializedName("id_token")
        val idToken: String?,
        @SerializedName("access_token")
        val accessToken: String?,
        @SerializedName("token_type")
        val type: String?,
        @SerializedName("refresh_token")
        val refreshToken: String?,
        @SerializedName("expires_at")
        val expiresAt: Date?,
        @SerializedName("scope")
        val scope: String?)
