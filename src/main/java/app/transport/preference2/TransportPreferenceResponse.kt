/*
 * Maps one region's transport preferences from JSON: the region plus a list of entries, each
 * giving a transport type, its order, and exclude and preferred flags.
 */
package app.transport.preference2

import com.google.gson.annotations.SerializedName

data class TransportPreferenceResponse(
    @SerializedName("region")
    val region: String?,
    @SerializedName("transport")
    val transport: List<Transport>?
) {
    data class Transport(
        @SerializedName("exclude")
        val exclude: Boolean?,
        @SerializedName("order")
        val order: Int?,
        @SerializedName("preferred")
        val preferred: Boolean?,
        @SerializedName("type")
        val type: String?
    )
}
