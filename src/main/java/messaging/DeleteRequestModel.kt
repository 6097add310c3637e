package messaging

/**
 * messageIds is nullable here, unlike ReadRequestModel, which requires a list.
 */
data class DeleteRequestModel(@dl.c("messageIds") val messageIds: List<String>?)
