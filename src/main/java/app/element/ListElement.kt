/*
 * Gson-mapped list element whose items each carry a title, subtitle, image URL and deep link.
 */
package app.element

import com.google.gson.annotations.SerializedName

/**
 * The items are read from the JSON key "listItems" and may be null.
 */
data class ListElement(@SerializedName("listItems") val listItems: List<Item>?,
                       @SerializedName("type") override val type: String?) : Element {
    data class Item(@SerializedName("deepLink") val deepLink: String?,
                    @SerializedName("imageUrl") val imageUrl: String?,
                    @SerializedName("subtitle") val subtitle: String?,
                    @SerializedName("title") val title: String?)
}
