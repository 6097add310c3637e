/*
 * Animator listener that sets its view to INVISIBLE when the animation ends, keeping its layout
 * space.
 */
package app.home.viewholders

import android.animation.Animator
import android.view.View
import android.animation.AnimatorListenerAdapter as BaseAnimatorListener

internal class HideOnEndListener(private val view: View) : BaseAnimatorListener() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.INVISIBLE
    }
}
