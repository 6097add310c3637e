/*
 * Animator listener that, when its animation starts, makes the view visible at zero alpha for a
 * fade-in.
 */
package app.home.viewholders

import android.animation.Animator
import android.view.View
import android.animation.AnimatorListenerAdapter as BaseAnimatorListener

internal class ShowOnStartListener(private val view: View) : BaseAnimatorListener() {
    override fun onAnimationStart(animation: Animator) {
        view.alpha = 0.0f
        view.visibility = View.VISIBLE
    }
}
