/*
 * Stream observer for the searching flag: each value becomes the presenter's isSearching, and
 * refresh is enabled only while the value is false. Completion and errors are ignored.
 */
package app.tasks2

import io.reactivex.observers.DisposableObserver as ValueCallback

class ToggleSubscriber(private val presenter: TimelinePresenter) : ValueCallback<Boolean>() {
    override fun onComplete() {
        // NOOP
    }

    override fun onNext(value: Boolean) {
        presenter.isSearching = value
        presenter.view.setRefreshEnabled(!value)
    }

    override fun onError(e: Throwable) {
        // NOOP
    }
}
