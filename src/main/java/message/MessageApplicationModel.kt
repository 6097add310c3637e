/*
 * Describes an in-app message with its visibility time, content, urgency, labels and an optional
 * Action. The read flag is the only mutable field.
 */
package message

import org.joda.time.DateTime

data class MessageApplicationModel(
    val id: String,
    val visibleFromDateTimeUtc: DateTime,
    val type: String,
    val supplier: String?,
    val title: String,
    val body: String,
    val action: Action?,
    var read: Boolean,
    val urgent: Boolean,
    val labels: List<String>,
    val imageUrl: String?)
{
    /**
     * Every field is nullable, so an action may carry any mix of link, deeplink and package name,
     * or none.
     */
    data class Action(
            val title: String?,
            val backgroundColor: Int?,
            val websiteUrl: String?,
            val deeplink: String?,
            val packageName: String?
    )
}
