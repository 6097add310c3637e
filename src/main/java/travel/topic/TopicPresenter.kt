/*
 * Presenter contract for starting a topic request with an optional title.
 */
package travel.topic

import app.presenter.BasePresenter

interface TopicPresenter : BasePresenter {
    fun submitRequest(requestId: String?, title: String?)
}
