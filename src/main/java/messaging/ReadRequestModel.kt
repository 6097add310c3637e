/*
 * Gson request body that sets the read flag on the given message ids.
 */
package messaging


import com.google.gson.annotations.SerializedName
data class ReadRequestModel(
        @SerializedName("messageIds") val messageIds: List<String>,
        @SerializedName("read") val read: Boolean
)
