/*
 * View operations for displaying a URL, its host, its security flag and progress.
 */
package language.picker

import app.presenter.BaseView

interface UrlView : BaseView<UrlContract> {

  fun showUrl(url: String)

  fun showProgress()

  fun showHost(host: String)

  fun setSecure(isSecure: Boolean)
}
