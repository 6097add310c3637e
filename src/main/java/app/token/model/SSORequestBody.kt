/*
 * Gson request body carrying an optional type with a required user id and access token.
 */
package app.token.model

import com.google.gson.annotations.SerializedName

data class SSORequestBody(
    @SerializedName("Type")
    val type: String?,
    @SerializedName("UserId")
    val userId: String,
    @SerializedName("AccessToken")
    val accessToken: String
)
