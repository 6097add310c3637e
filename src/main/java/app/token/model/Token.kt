package app.token.model

import dl.Expose
import dl.SerializedName

/**
 * Every field may be null, so readers must check before use.
 */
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
