/*
 * Holds the single id field that Gson parses from a JSON response.
 */
package com.ixsatix.travel.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IdResponse(
    @SerializedName("id") val id: String
)
