/*
 * Holds a name, package name and URL read by Gson from matching JSON keys, each null when absent.
 */
package punchout.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PunchOut(
    @SerializedName("name") @Expose val name: String? = null,
    @SerializedName("packageName") @Expose val packageName: String? = null,
    @SerializedName("url") @Expose val url: String? = null
)
