/*
 * Gson request body listing the ids of the messages to delete.
 */
package messaging


import com.google.gson.annotations.SerializedName
data class DeleteRequestModel(@SerializedName("messageIds") val messageIds: List<String>?)
