/*
 * Animator listener that makes a view visible at alpha 0 when its animation starts, so a hidden
 * view fades in from transparent.
 */
package com.ixsatix.travel.mobileui.discover.bottomSheet

import android.animation.Animator
import android.view.View
import android.animation.AnimatorListenerAdapter as BaseAnimatorListener

class ShowOnStartListener(private val view: View) : BaseAnimatorListener() {

    override fun onAnimationStart(animator: Animator) {
        view.alpha = 0F
        view.visibility = View.VISIBLE
    }
}
