/*
 * Lets activities fade the view with id leftViewContainer in or out. Showing resets its alpha to
 * 0, makes it VISIBLE and animates to 1. Hiding animates from 1 to 0, and a private listener marks
 * the view INVISIBLE once the fade ends.
 */
package app.card

import android.animation.Animator
import android.os.Bundle
import android.view.View
import com.ixsatix.mcdonalds.travel.R

abstract class BaseActivity : BaseErrorActivity() {

    /**
     * Show or hide the left view container by fading it in or out.
     */
    fun setLeftViewVisible(visible: Boolean) {

        val leftViewContainer = findViewById<View>(R.id.leftViewContainer)
        if (visible) {
            leftViewContainer.alpha = 0f
            leftViewContainer.visibility = View.VISIBLE
            // The listener is cleared because a view reuses one ViewPropertyAnimator. Otherwise a
            // fade-out listener left from an earlier hide would set the view INVISIBLE at the end
            // of this fade-in.
            leftViewContainer.animate()
                .alpha(1f)
                .setListener(null)
        } else {
            leftViewContainer.alpha = 1f
            leftViewContainer.animate()
                .alpha(0f)
                .setListener(FadeOutAnimatorListener(leftViewContainer))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private class FadeOutAnimatorListener constructor(private val view: View) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            view.visibility = View.INVISIBLE
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }

}
