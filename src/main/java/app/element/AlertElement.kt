/*
 * Gson-mapped model of an alert element: its alert kind, message text and type tag.
 */
package app.element

import com.google.gson.annotations.SerializedName

data class AlertElement(@SerializedName("alertType") val alertType: String?,
                        @SerializedName("text") val text: String?,
                        @SerializedName("type") override val type: String?) : Element
