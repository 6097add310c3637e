/*
 * Handles a loaded contact list: items are mapped and stored on the presenter, logos and all
 * questions are shown, then a given contact id is opened; an error closes the view.
 */
package app.lorvalor

import app.logging.Logger2 as Logger
import io.reactivex.observers.DisposableSingleObserver as ResultCallback
import contact.model.ContactDto

class LoadContactsObserver(val presenter: LorvaLorPresenterImpl, val id: Int?): ResultCallback<List<ContactDto>>(){
    override fun onError(e: Throwable) {
        Logger.debug("LorvaLorPresenter - onError() called with: e = [$e]")
        presenter.view.close()
    }

    override fun onSuccess(t: List<ContactDto>) {
        presenter.contacts = t.map { presenter.contactMapper.map(it) }
        presenter.view.showContacts(presenter.contacts.map { it.logo })
        presenter.view.showActions(presenter.contacts.flatMap { it.questions })

        // Runs after the contacts are stored, because openContact searches that list.
        id?.let {
            presenter.openContact(it)
        }
    }
}
