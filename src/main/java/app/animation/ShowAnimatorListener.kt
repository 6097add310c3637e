package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Asks the given listener to refresh once a show (slide down) animation ends; null does nothing.
 */
class ShowAnimatorListener(private val listener: Refreshable?) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        listener?.refresh()
    }
}
