package messaging

/**
 * Every field is nullable, so readers must handle a null for any of them, including the messages
 * list itself.
 */
data class MessagesResponseModel(@dl.c("messages") val messages: List<Message>?) {

    /**
     * visibleFromDateTimeUtc stays a raw string here; parsing it is left to readers of this model.
     */
    data class Message(
        @dl.c("deeplinkButton") val deeplinkButton: DeeplinkButton?,
        @dl.c("id") val id: String?,
        @dl.c("imageUrl") val imageUrl: String?,
        @dl.c("labels") val labels: List<Label>?,
        @dl.c("messageBody") val messageBody: String?,
        @dl.c("messageTitle") val messageTitle: String?,
        @dl.c("messageType") val messageType: String?,
        @dl.c("notificationId") val notificationId: String?,
        @dl.c("notificationReference") val notificationReference: String?,
        @dl.c("read") val read: Boolean?,
        @dl.c("supplier") val supplier: String?,
        @dl.c("urgent") val urgent: Boolean?,
        @dl.c("visibleFromDateTimeUtc") val visibleFromDateTimeUtc: String?
    ) {

        data class DeeplinkButton(
            @dl.c("appScheme") val appScheme: String?,
            @dl.c("backgroundColor") val backgroundColor: String?,
            @dl.c("deeplinkUrl") val deeplinkUrl: String?,
            @dl.c("packageName") val packageName: String?,
            @dl.c("title") val title: String?,
            @dl.c("websiteUrl") val websiteUrl: String?
        )

        data class Label(@dl.c("title") val title: String?)
    }
}
