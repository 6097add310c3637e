/*
 * Gson model of one named token with its value and UTC expiry string; every field is nullable and
 * marked @Expose.
 */
package app.token.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Token(
    @Expose
    @SerializedName("name")
    val name: String?,
    @Expose
    @SerializedName("value")
    val value: String?,
    @Expose
    @SerializedName("expirationDateTimeUtc")
    val expirationDateTimeUtc: String?
)
