/*
 * Turns a messages response into enterprise message models, skipping any single message that is
 * incomplete or malformed instead of failing the whole list.
 */
package messages2

import android.graphics.Color
import app.logging.Logger2 as Logger
import com.ixsatix.travel.enterprise.model.MessageEnterpriseModel
import com.ixsatix.travel.remote.utils.ApiDateFormatter
import javax.inject.Inject
import mapping.Mapper
import messaging.MessagesResponseModel

class MessageMapper @Inject constructor(
    private val dateTimeMapper: ApiDateFormatter
) : Mapper<MessagesResponseModel, List<MessageEnterpriseModel>?> {

    override fun map(remoteModel: MessagesResponseModel): List<MessageEnterpriseModel>? {
        // A null messages list yields null rather than an empty list; each null or failed entry is
        // dropped by mapNotNull, so three messages with one bad entry give two models.
        return remoteModel.messages?.mapNotNull { message ->
            try {
                // id, visible-from time, type, title and body are required: requireNotNull throws
                // when one is null, as does a date the formatter cannot parse into a non-null
                // value, and Color.parseColor throws for a button colour it rejects; the catch
                // below then drops just this message, while read and urgent default to false and
                // labels without a title are left out.
                MessageEnterpriseModel(
                    id = requireNotNull(message?.id),
                    notificationReference = message?.notificationReference,
                    visibleFromDateTimeUtc = requireNotNull(message?.visibleFromDateTimeUtc).let { visibleFrom ->
                        requireNotNull(dateTimeMapper.formatter.withOffsetParsed().parseDateTime(visibleFrom))
                    },
                    type = requireNotNull(message?.messageType),
                    supplier = message?.supplier,
                    title = requireNotNull(message?.messageTitle),
                    body = requireNotNull(message?.messageBody),
                    action = message?.deeplinkButton?.let { deeplink ->
                        MessageEnterpriseModel.Action(
                            deeplinkUrl = deeplink.deeplinkUrl,
                            packageName = deeplink.packageName,
                            websiteUrl = deeplink.websiteUrl,
                            title = deeplink.title,
                            backgroundColor = deeplink.backgroundColor?.let { Color.parseColor(it) }
                        )
                    },
                    read = message?.read ?: false,
                    urgent = message?.urgent ?: false,
                    labels = message?.labels?.mapNotNull { label -> label?.title } ?: emptyList(),
                    imageUrl = message?.imageUrl
                )
            } catch (e: Exception) {
                Logger.debug("MessageMapper error: $e")
                null
            }
        }
    }
}
