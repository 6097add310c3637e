/*
 * Holds a spacing element read from JSON by Gson; both fields are nullable, so missing keys are
 * allowed.
 */
package app.element

import com.google.gson.annotations.SerializedName

data class SpacingElement(
    @SerializedName("spacingMultiplier")
    val spacingMultiplier: Double?,
    @SerializedName("type")
    override val type: String?
) : Element
