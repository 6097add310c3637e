/*
 * A function object that logs, at debug level under the tag "custom", each view it is invoked
 * with.
 */
package app.adapter

import android.view.View
import app.logging.Logger2

object FakeViewClickLogger : (View) -> Unit {
    override fun invoke(view: View) {
        Logger2.tag("custom").debug("getFakeViewModels: $view")
    }
}
