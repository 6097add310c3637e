/*
 * Shows a URL on its view: loadUrl keeps it for refresh, shows the host when java.net.URL parses
 * it, then sets the secure flag and the text.
 */
package language.picker

import app.logging.Logger2
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject

class UrlPresenter @Inject constructor(private val view: UrlView) : UrlContract {
  init {
    view.setPresenter(this)
  }

  /** The URL of the last loadUrl, for refresh. */
  private var url: String? = null

  override fun loadUrl(url: String) {
    this.url = url
    try {
      val urlObject = URL(url)
      view.showHost(urlObject.host)
    } catch (e: MalformedURLException) {
      // Malformed input only skips showHost; the lines below still run.
      Logger2.error(e)
    }

    view.setSecure(url.startsWith("https://"))
    view.showUrl(url)
  }

  override fun refresh() {
    url?.let { loadUrl(it) }
  }

  override fun onStopRequested() {
    view.showProgress()
  }

  override fun start() {
  }

  override fun stop() {
  }
}
