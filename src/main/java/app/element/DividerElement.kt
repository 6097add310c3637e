/*
 * Gson-mapped divider element that carries nothing but its type tag.
 */
package app.element

import com.google.gson.annotations.SerializedName

data class DividerElement(@SerializedName("type") override val type: String?) : Element
