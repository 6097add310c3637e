/*
 * Turns a MessagePresentationModel into a MessageViewModel, filling gaps with string resources
 * read through the injected Context. Only the supplier, the action and the action's title can
 * change on the way, and every other field passes through as it is.
 */
package app.messages.mapper

import android.content.Context
import app.message2.MessagePresentationModel
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.messages.model.MessageViewModel
import javax.inject.Inject

class MessageViewModelMapper @Inject constructor(
    private val context: Context
) {

    fun map(presentationModel: MessagePresentationModel): MessageViewModel {
        val id = presentationModel.id
        val sentTime = presentationModel.sentTime
        // A null supplier is shown as the app's in-app name string instead.
        val supplier = presentationModel.supplier ?: context.getString(R.string.inAppName)
        val title = presentationModel.title
        val body = presentationModel.body
        // An action is kept only if it has somewhere to go: a deeplink, a website URL or a package
        // name. A missing action becomes null, and so does one that has only a title or a
        // background color.
        val action = presentationModel.action.let { actionModel ->
            if (actionModel != null && (actionModel.deeplink != null || actionModel.websiteUrl != null || actionModel.packageName != null)) {
                // A null action title falls back to the LetsGo string.
                val actionTitle = actionModel.title ?: context.getString(R.string.LetsGo)
                val backgroundColor = actionModel.backgroundColor
                val websiteUrl = actionModel.websiteUrl
                val deeplink = actionModel.deeplink
                val packageName = actionModel.packageName
                MessageViewModel.Action(actionTitle, backgroundColor, websiteUrl, deeplink, packageName)
            } else {
                null
            }
        }
        val urgent = presentationModel.urgent
        val read = presentationModel.read
        val labels = presentationModel.labels
        val imageUrl = presentationModel.imageUrl
        return MessageViewModel(id, sentTime, supplier, title, body, action, urgent, read, labels, imageUrl)
    }
}
