/*
 * Holds one message ready for display: content, sender, time, labels, optional image and action;
 * read is the only mutable field, so it can be changed in place.
 */
package app.message2

import org.joda.time.DateTime

data class MessagePresentationModel(
        val id: String,
        val sentTime: DateTime,
        val supplier: String?,
        val title: String,
        val body: String,
        val action: Action?,
        val urgent: Boolean,
        var read: Boolean,
        val labels: List<String>,
        val imageUrl: String?
) {
    /**
     * Every field is nullable, so an action may carry only some of its parts.
     */
    data class Action(
            val title: String?,
            val backgroundColor: Int?,
            val websiteUrl: String?,
            val deeplink: String?,
            val packageName: String?
    )
}
