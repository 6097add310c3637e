/*
 * Gson-mapped model of a banner element that holds a nullable list of banners, each with a title,
 * subtitle, image URL and deep link.
 */
package app.element

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property listItems is filled from the JSON key "banners".
 */
data class BannerElement(@SerializedName("banners") val listItems: List<Banner>?,
                         @SerializedName("type") override val type: String?) : Element {
    data class Banner(@SerializedName("deepLink") val deepLink: String?,
                      @SerializedName("imageUrl") val imageUrl: String?,
                      @SerializedName("subtitle") val subtitle: String?,
                      @SerializedName("title") val title: String?)
}
