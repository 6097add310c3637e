package app.itinerary

import app.values.ValueWrapper
import com.google.gson.annotations.SerializedName

/**
 * The answer to posting trip item ids: the URL to share them by.
 */
data class FenvoVioResponse(
    @SerializedName("value")
    override val value: String?
) : ValueWrapper<String?>
