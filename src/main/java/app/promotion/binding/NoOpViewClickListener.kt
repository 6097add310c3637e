/*
 * A single shared stateless (View) -> Unit that ignores every click it receives.
 */
package app.promotion.binding

import android.view.View

object NoOpViewClickListener : (View) -> Unit {

    override fun invoke(view: View) = Unit

}
