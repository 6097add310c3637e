package messaging

/**
 * read is the state applied to every listed message, either read or unread.
 */
data class ReadRequestModel(
        @dl.c("messageIds") val messageIds: List<String>,
        @dl.c("read") val read: Boolean
)
