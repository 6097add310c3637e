/*
 * Gson data holder: each @SerializedName key names the JSON field that fills the matching nullable
 * property.
 */
package directions

import com.google.gson.annotations.SerializedName

data class AddressComponent(
    @SerializedName("long_name")
    val longName: String?,
    @SerializedName("short_name")
    val shortName: String?,
    @SerializedName("types")
    val types: List<String>?
)
