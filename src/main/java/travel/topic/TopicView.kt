/*
 * Display operations the topic presenter and its observer call on the screen.
 */
package travel.topic

import app.presenter.BaseView

interface TopicView : BaseView<TopicPresenter> {

    fun showContent()
    fun showTitle(title: String)
    fun showSubtitle(subtitle: String)
    fun showError()
    fun showLoading()
    fun hideLoading()

}
