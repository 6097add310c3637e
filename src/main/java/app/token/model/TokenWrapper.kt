/*
 * Gson model that groups a list of Token entries with optional merchant and traveller ids; only
 * tokens has no default.
 */
package app.token.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TokenWrapper(
    @Expose
    @SerializedName("merchantId")
    var merchantId: String? = null,
    @Expose
    @SerializedName("travellerId")
    var travellerId: String? = null,
    @Expose
    @SerializedName("tokens")
    var tokens: List<Token>
)
