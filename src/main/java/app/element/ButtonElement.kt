/*
 * Gson-mapped model of a button with a title, a colour string and a deep link target.
 */
package app.element

import com.google.gson.annotations.SerializedName

data class ButtonElement(@SerializedName("buttonColor") val buttonColor: String?,
                         @SerializedName("deeplink") val deeplink: String?,
                         @SerializedName("title") val title: String?,
                         @SerializedName("type") override val type: String?) : Element
