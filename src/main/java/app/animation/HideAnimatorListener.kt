package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Tells the given listener once a hide (slide up) animation ends; null does nothing.
 */
class HideAnimatorListener(private val listener: AnimationEndListener?) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        listener?.onAnimationEnd()
    }
}
