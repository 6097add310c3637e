/*
 * Validates a request id, puts the view into loading state, and starts the authentication use case
 * with an observer that reports back to this presenter's view.
 */
package travel.topic

import io.reactivex.observers.DisposableSingleObserver
import app.injection.sessions.GetSamlAuthenticationUseCase
import javax.inject.Inject

class TopicPresenterImpl @Inject constructor(val view: TopicView,
                                             val interactor: GetSamlAuthenticationUseCase)
    : TopicPresenter {
    override fun submitRequest(requestId: String?, subtitle: String?) {

        // Null or empty ids fail at once, before loading is shown or the use case runs.
        if (requestId == null || requestId.isEmpty()) {
            view.showError()
            return
        }

        view.showLoading()
        if (subtitle != null) {
            view.showSubtitle(subtitle)
        }

        val observer = TopicObserver(this)
        val params = GetSamlAuthenticationUseCase.Params(requestId)
        // The use case is typed Any but emits the title string.
        @Suppress("UNCHECKED_CAST")
        interactor.execute(observer as DisposableSingleObserver<Any>, params)
    }
}
