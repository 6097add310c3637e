/*
 * Screen operations the presenter calls: showing loading, contact logos and questions, and errors
 * with a retry flag, and leaving by navigation, a link or close.
 */
package app.lorvalor

import app.contact2.ContactPresentationModel
import app.presenter.BaseView

interface LorvaLorView : BaseView<LorvaLorPresenter> {
    fun showLoading()
    fun showContacts(contactLogos: List<ContactPresentationModel.ContactLogo>)
    fun showActions(questions: List<ContactPresentationModel.Question>)
    fun showError(canRetry: Boolean)
    fun navigateToContact(contactLogo: ContactPresentationModel.ContactLogo, info: ContactPresentationModel.ContactInfo)
    fun openLink(link: String)
    override fun close()
}
