/*
 * Converts a message's application model into its presentation model by copying each field.
 * Arguments are positional, so their order must match the presentation model's constructor. The
 * class is injectable and keeps no state.
 */
package app.presentation.mapper

import app.message2.MessagePresentationModel
import inject.providers.first.Mapper
import message.MessageApplicationModel
import javax.inject.Inject

class ApplicationModelMapper @Inject constructor(): Mapper<MessagePresentationModel, MessageApplicationModel> {
    override fun map(applicationModel: MessageApplicationModel): MessagePresentationModel {
        return MessagePresentationModel(
            applicationModel.id,
            applicationModel.visibleFromDateTimeUtc,
            applicationModel.supplier,
            applicationModel.title,
            applicationModel.body,
            applicationModel.action?.let {
                // A null action stays null; otherwise its five fields are copied into a new
                // presentation Action.
                MessagePresentationModel.Action(
                    it.title,
                    it.backgroundColor,
                    it.websiteUrl,
                    it.deeplink,
                    it.packageName
                )
            },
            applicationModel.urgent,
            applicationModel.read,
            applicationModel.labels,
            applicationModel.imageUrl
        )
    }
}
