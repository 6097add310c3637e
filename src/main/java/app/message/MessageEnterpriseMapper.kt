/*
 * Converts an enterprise message into the application message model by copying each field in
 * constructor order. Reordering MessageApplicationModel's parameters therefore needs a matching
 * change to the return line.
 */
package app.message

import app.mapper4.ModelMapper
import com.ixsatix.travel.enterprise.model.MessageEnterpriseModel
import javax.inject.Inject
import message.MessageApplicationModel

class MessageEnterpriseMapper @Inject constructor() : ModelMapper<MessageEnterpriseModel, MessageApplicationModel> {

    override fun map(enterpriseModel: MessageEnterpriseModel): MessageApplicationModel {
        val id = enterpriseModel.id
        val visibleFromDateTimeUtc = enterpriseModel.visibleFromDateTimeUtc
        val type = enterpriseModel.type
        val supplier = enterpriseModel.supplier
        val title = enterpriseModel.title
        val body = enterpriseModel.body
        // A missing action stays null, and a present one is rebuilt through toAction below.
        val action = enterpriseModel.action?.toAction()
        val isRead = enterpriseModel.read
        val isUrgent = enterpriseModel.urgent
        val labels = enterpriseModel.labels
        val imageUrl = enterpriseModel.imageUrl

        return MessageApplicationModel(id, visibleFromDateTimeUtc, type, supplier, title, body, action, isRead, isUrgent, labels, imageUrl)
    }

    /**
     * Copies the five action fields into the application Action in its constructor order.
     */
    private fun MessageEnterpriseModel.Action.toAction() = MessageApplicationModel.Action(title, backgroundColor, websiteUrl, deeplinkUrl, packageName)
}
