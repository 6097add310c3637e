/*
 * Callback that forwards the nullable note unchanged to the presenter view's showNote.
 */
package app.tasks2

class OnTripNoteChanged(private val presenter: TimelinePresenter) : (String?) -> Unit {
    override fun invoke(note: String?) {
        presenter.view.showNote(note)
    }
}
