/*
 * Gson model of a messages response: a list of messages, each with an optional deeplink button and
 * labels. Every field is nullable, so a key that is absent or null in the JSON yields null, and
 * callers must check each value before use.
 */
package messaging


import com.google.gson.annotations.SerializedName
data class MessagesResponseModel(@SerializedName("messages") val messages: List<Message>?) {

    /**
     * One message; visibleFromDateTimeUtc is kept as a raw string and is not parsed here.
     */
    data class Message(
        @SerializedName("deeplinkButton") val deeplinkButton: DeeplinkButton?,
        @SerializedName("id") val id: String?,
        @SerializedName("imageUrl") val imageUrl: String?,
        @SerializedName("labels") val labels: List<Label>?,
        @SerializedName("messageBody") val messageBody: String?,
        @SerializedName("messageTitle") val messageTitle: String?,
        @SerializedName("messageType") val messageType: String?,
        @SerializedName("notificationId") val notificationId: String?,
        @SerializedName("notificationReference") val notificationReference: String?,
        @SerializedName("read") val read: Boolean?,
        @SerializedName("supplier") val supplier: String?,
        @SerializedName("urgent") val urgent: Boolean?,
        @SerializedName("visibleFromDateTimeUtc") val visibleFromDateTimeUtc: String?
    ) {

        /**
         * Holds the button's title, background color and link targets, all as plain nullable
         * strings.
         */
        data class DeeplinkButton(
            @SerializedName("appScheme") val appScheme: String?,
            @SerializedName("backgroundColor") val backgroundColor: String?,
            @SerializedName("deeplinkUrl") val deeplinkUrl: String?,
            @SerializedName("packageName") val packageName: String?,
            @SerializedName("title") val title: String?,
            @SerializedName("websiteUrl") val websiteUrl: String?
        )

        /**
         * A label reduced to its title text.
         */
        data class Label(@SerializedName("title") val title: String?)
    }
}
